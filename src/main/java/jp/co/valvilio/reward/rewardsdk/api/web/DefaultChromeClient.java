/*
 * Supplies a WebChromeClient whose alert, confirm and prompt hooks hand straight back to the base
 * class, so JavaScript dialogs get the platform's default handling.
 */
package jp.co.valvilio.reward.rewardsdk.api.web;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class DefaultChromeClient extends WebChromeClient {

    /**
     * Each override returns what the base class returns, and the base returns false, which tells
     * the WebView to handle the dialog itself.
     */
    @Override
    public boolean onJsAlert(final WebView view, final String url,
                             final String message, final JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(final WebView view, final String url,
                               final String message, final JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(final WebView view, final String url,
                              final String message, final String defaultValue,
                              final JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
