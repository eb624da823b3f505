/*
 * A banner ad view that holds one WebView sized from an RAdSize given in dp. The size comes from
 * the adSize XML attribute or from setSize, and each change rebuilds the view through setupView,
 * which replaces any previous WebView.
 */
package jp.co.valvilio.reward.rewardsdk.ui.ads.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.LinearLayout;

import jp.co.valvilio.reward.rewardsdk.R;
import jp.co.valvilio.reward.rewardsdk.view.ViewUtil;
import jp.co.valvilio.reward.rewardsdk.ui.ads.api.v2.RAdSize;
import jp.co.valvilio.reward.rewardsdk.ui.ads.api.v2.RakutenAdCommonView;

public class RakutenADBannerView extends RakutenAdCommonView {

    /**
     * Stays null until set from XML or setSize; while null, setupView adds no WebView and the
     * banner shows only its white background.
     */
    private RAdSize size = null;

    public RakutenADBannerView(final Context context) {
        super(context);
        setupView();
    }

    public RakutenADBannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before setupView so that size and the context choice are known when
        // the WebView is built.
        readAttributes(attrs);
        setupView();
    }

    public RakutenADBannerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        setupView();
    }

    public RakutenADBannerView(Context context, boolean isUIAppContext) {
        super(context);
        this.loaded = isUIAppContext;
        setupView();
    }


    private void readAttributes(AttributeSet attrs) {
        TypedArray attrArray = getContext().obtainStyledAttributes(attrs, R.styleable.RakutenAdCommonView);
        String val = attrArray.getString(R.styleable.RakutenAdCommonView_adSize);
        if (val != null) {
            size = RAdSize.fromValue(val);
            adSize = size.toAPI();
        }

        // whether the web view is created with the application context
        loaded = attrArray.getBoolean(R.styleable.RakutenAdCommonView_uiappcontext, false);

        attrArray.recycle();
    }

    @Override
    protected void setupView() {
        setBackgroundColor(Color.WHITE);
        // Clearing children and destroying the old WebView first lets setupView run again on each
        // size change without keeping a second WebView alive.
        removeAllViews();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

        if (this.size != null) {
            // loaded selects the application context instead of the view's own context for the
            // WebView.
            webView = new WebView((this.loaded) ? getContext().getApplicationContext() : getContext());
            // Width and height are the RAdSize values in dp, converted to pixels by
            // ViewUtil.dpToPx.
            LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(ViewUtil.dpToPx(getResources(), size.getW()), ViewUtil
                    .dpToPx(getResources(), size.getH()));
            webView.setLayoutParams(webParams);
            configureWebView(getContext());
            webView.setBackgroundColor(Color.WHITE);
            addView(webView);
        }
    }

    public RAdSize getSize() {
        return size;
    }

    /**
     * Keeps the inherited adSize in step with size before rebuilding, so a later call replaces the
     * current WebView.
     */
    public void setSize(RAdSize size) {
        this.size = size;
        this.adSize = size.toAPI();
        setupView();
    }
}
