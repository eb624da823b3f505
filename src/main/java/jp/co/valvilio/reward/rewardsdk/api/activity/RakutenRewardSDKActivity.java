/*
 * Builds an in-app browser screen entirely in code: a white header row of square slots around a
 * title, a one-pixel divider, a thin progress bar and a WebView below them, or an error text when
 * the WebView cannot be built. WebView client callbacks drive the header, so each page start and
 * finish updates the progress bar, title and button visibility by URL type, and also enables or
 * disables the back-press callback. Navigation requests are checked for deep links, intent URIs
 * and external or store links before the base client handles them. The rpga cookie value read when
 * the screen first opens is kept for the activity's life and compared again in onDestroy.
 */
package jp.co.valvilio.reward.rewardsdk.api.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.LinearLayoutCompat;

import jp.co.valvilio.reward.rewardsdk.R;
import jp.co.valvilio.reward.rewardsdk.core2.RewardActionManager;
import jp.co.valvilio.reward.rewardsdk.api.cookie.CookieUtil;
import jp.co.valvilio.reward.rewardsdk.api.js.RakutenRewardSDKJS;
import jp.co.valvilio.reward.rewardsdk.api.web.DefaultChromeClient;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.config.Environment;
import jp.co.valvilio.reward.rewardsdk.core.SdkManager;
import jp.co.valvilio.reward.rewardsdk.exception.InvalidKeySizeException;
import jp.co.valvilio.reward.rewardsdk.network.connection.UrlBuilder;
import jp.co.valvilio.reward.rewardsdk.ui.Base64Drawable;
import jp.co.valvilio.reward.rewardsdk.ui.ViewUtils;
import jp.co.valvilio.reward.rewardsdk.util.DebugLog;
import jp.co.valvilio.reward.rewardsdk.util.DeepLinks;
import jp.co.valvilio.reward.rewardsdk.util.FileTypes;
import jp.co.valvilio.reward.rewardsdk.util.UrlUtils;

public class RakutenRewardSDKActivity extends RakutenRewardBrowserBaseActivity {

    /**
     * Shown and reset to zero when a page starts, hidden when it finishes or on any error; the
     * chrome client feeds its value in between.
     */
    private ProgressBar progressBar;
    private TextView titleView;
    private ImageButton settingButton, backButton, closeButton;
    /**
     * Pixel size of every header slot, set in createHeaderLayout; updateTitleWidth depends on it,
     * so the header must be built first.
     */
    private int buttonSize;
    /**
     * Cookie value taken at first open or restored from saved state; checkRpgaCookies compares the
     * current cookie against it at destroy.
     */
    private String rpgaCookie;

    /**
     * Starts disabled, so a system back press falls through to the default handling until
     * onPageFinished enables it for a claim page or a page with history; while enabled, back
     * navigates inside the WebView instead.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            goBackOrHome();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout mainLayout = new LinearLayout(this);
        LinearLayout.LayoutParams mainParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mainLayout.setBackgroundColor(Color.WHITE);
        mainLayout.setLayoutParams(mainParam);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout headerLayout = createHeaderLayout();
        mainLayout.addView(headerLayout);

        View view1 = new View(this);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A fixed one-pixel-high gray line separates the header from the progress bar.
        layoutParam.height = 1;
        view1.setLayoutParams(layoutParam);
        view1.setBackgroundColor(Color.GRAY);
        mainLayout.addView(view1);

        progressBar = createProgressBar();
        mainLayout.addView(progressBar);

        // If createWebView could not construct the WebView, the error text fills the space instead
        // and prepareWebView is skipped below.
        createWebView();
        mainLayout.addView(webView == null ? createErrorView() : webView);

        setContentView(mainLayout);

        if (webView != null) {
            prepareWebView();
        }

        // Only a fresh start reads the cookie and loads webUrl; a restore takes the cookie from
        // the bundle. This matches onSaveInstanceState, which writes the cookie only into a
        // non-empty bundle.
        if (savedInstanceState == null || savedInstanceState.isEmpty()) {
            rpgaCookie = CookieUtil.getCookieValue(AppConfig.getInstance().getProperty("rewardhost"), "rpga");
            loadUrl(webUrl);
        } else {
            rpgaCookie = savedInstanceState.getString("rpgaCookie");
        }

        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    private TextView createErrorView() {
        TextView text = new TextView(this);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        text.setLayoutParams(layoutParam);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.GRAY);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        text.setSingleLine(false);
        text.setText(R.string.rakutenrewardsdk_webview_error);
        return text;
    }

    /**
     * Title width is the screen width minus four slot widths; for example a 1080 px screen with
     * 132 px slots (44dp at density 3) gives 1080 - 528 = 552 px.
     */
    private void updateTitleWidth() {
        int desiredWidth = ViewUtils.getScreenWidth(this) - (buttonSize * 4);
        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
        layoutParams.width = desiredWidth;
        titleView.setLayoutParams(layoutParams);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Recomputes the title width for the new screen width, for example after rotation; skipped
        // if the header was never built.
        if (titleView != null) {
            updateTitleWidth();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept only beside a saved page, so an empty state still reloads the page in onCreate.
        if (!outState.isEmpty()) {
            outState.putString("rpgaCookie", rpgaCookie);
        }
    }

    @Override
    protected void onDestroy() {
        // The cookie comparison runs first, then a member-info request goes to RewardActionManager
        // with its flag false and both other arguments null.
        super.onDestroy();
        checkRpgaCookies();
        RewardActionManager.getInstance().requestMemberInfo(false, null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 101 with RESULT_OK re-prepares the WebView: webViewPrepared is cleared
        // before prepareWebView is called again, then the current page is reloaded.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            webViewPrepared = false;
            prepareWebView();
            webView.reload();
        }
    }

    private ProgressBar createProgressBar() {
        ProgressBar progressBar = new ProgressBar(this, null,
                android.R.attr.progressBarStyleHorizontal);
        progressBar.setBackgroundColor(Color.WHITE);
        progressBar.setIndeterminate(false);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(getResources(), 2)));
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);

        progressBar.setProgressDrawable(createProgressDrawable(this));

        return progressBar;
    }

    /**
     * The blue fill sits in a ClipDrawable that shows only a fraction of its width from the start
     * edge, set by its level, so a progress of 40 of 100 reveals the left 40 percent. A
     * transparent layer is stacked above it.
     */
    private Drawable createProgressDrawable(Context context) {
        ShapeDrawable backgroundColor = new ShapeDrawable();
        backgroundColor.getPaint().setStyle(Paint.Style.FILL);
        backgroundColor.getPaint().setColor(ViewUtils.getColor(context, android.R.color.transparent));

        ShapeDrawable progressTrack = new ShapeDrawable();
        progressTrack.getPaint().setStyle(Paint.Style.FILL);
        progressTrack.getPaint().setColor(ViewUtils.getColor(context, android.R.color.holo_blue_bright));

        ClipDrawable progressDrawable = new ClipDrawable(progressTrack, Gravity.START,
                ClipDrawable.HORIZONTAL);

        return new LayerDrawable(new Drawable[]{progressDrawable, backgroundColor});
    }

    protected LinearLayout createHeaderLayout() {
        LinearLayout headerLayout = new LinearLayout(this);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setBackgroundColor(Color.WHITE);
        headerLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        // 44dp in pixels; at density 3 this is 132 px, and the same value sizes every header slot.
        buttonSize = ViewUtils.dpToPx(getResources(), 44);

        backButton = createIconButton(buttonSize);
        // Screens with a density above 2.0 get the first embedded image and all others get the
        // second; both are turned into a drawable by Base64Drawable.
        if (ViewUtils.getDensity(getResources()) > 2.0) {
            backButton.setImageDrawable(new Base64Drawable("iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAYAAACqaXHeAAADbUlEQVR4Xu2bWetOURSHn785Y1zzCdxIJIQkMss8ZZ4yD0kSMibJkCFTMoZCZjImUxJ3PgL3ZpmiX2112p1c7WFx3n35XrxnP89Za+991lmnjoqPuorzUxNQi4CKG6ilwD8QAEOBA0A9YA5wOeScrUfAaOAMUN9BvwHaVkXAKAffoAD8GmhXBQEjHXzDAuxPQBFx8X8XMBw4CzTy4CcDp0PC67+srQFa8M6VwE8FToWGtyZgMHChBH46cCIGvCUBA11u+2E/EzgWC96KgAHAJe/O/wJmAEdjwlsQ0N/BNy6ACn4WcCQ2fG4B/dyprokHr9Pe4RTwOQX0dXe+qQc/FziYCj6XgD7AFcCHnw/sTwmfQ0Bv4FoJ/EJgX2r41AJ6ATdK4BcDe3LApxTQE7jpwev6S4FdueBTCejh4Jt5oMuAnTnhUwjo7uBbeKDLge254WML6ObgW3qgK4BtFuBjCujq4Ft5oCuBrVbgYwnoAtwCfPhVwBZL8DEEdAbulMCvATZZgw8toBNwtwR+HbDeInxIAR0dfGsPVOASYHaEKIl1AO4BbTzKjcBas+RuYiEEvALae6CbgdXW4UOlwAegeQH2G6AzwMuqCNAKv8GDfQvomf+FdQkhUkCM2t91yCmOd4CqPs8tSwglQIzKex12fAmq+z2zKiGkADFq5fcXP0WCyt5PLUoILUCM2vv97e+9k/DEmoQYAsQoAf7pT7uFIuGxJQmxBIhRqaCUKI6PTsIjKxJiChCjFkUtjsXxyUl4aEFCbAFi1PboPwZ/BgYBD3JLSCFAjKoC+YUQSRgC3M8pIZUAMaoO6JfCJGGYe5LM4iGlAAGqEuwXQyVBXSG3cxhILUCMS4AdXnfKFydBpbSkI4cAAS5yL0SK1//qJOgFSrKRS4AAFwC7vUjQo/QI4HoqAzkFiHEesLdEgnoEr6aQkFuAGNUQodfixbkoEsaEbostE2pBgOalZqhDJRLGhW6M9CVYEaB5qR1OrTFqiv4zFAkTXPtclIywJECA05yEP83R+u27k3A+hgFrAsQ4xXWIFSX8cBLURRp0WBQgwEmuR7AoQc3SY0Ong1UBkjAROF74VkC/Vep7AQGPB04WJFTme4FinutQpMOSFsPZru8g2DpgOQWCQf7tj2oCkmg2fJFaBBi+OUmmVvkI+A2PLYxBBCWd3AAAAABJRU5ErkJggg==").getDrawable(this));
        } else {
            backButton.setImageDrawable(new Base64Drawable("iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAYAAABzenr0AAABoElEQVRYR93XuWsXQRjG8U96RUWNB1HjhUehIQeiWBhECfl/vTAkVUREUQko3okXxhjxaMRKXnhT2M3ODvmh22wzy/c7zzMzzA4Z8DM0YL7/TmA3ruE3Lpak2zKBgM/hDB5gcjMFdiX8LJ5gGp83S2BnwsfwNOGrJfAY07eCHQkfxzNcwqdSeF+B7QmfwPOc+ccu8D4C2xIeC+1Fwj90hdcKBPw2pvAy4e9r4DUCAb+Fc3iVnVfDuwoE/AbO43XC39XOfOO70l2wFTdxAW8S/rYvvDSBLTnzOFpXEr7cAl4qEJ1fRcw49nkk0OwpqSC22THcwQx+NqMXnoRHsICDWMQsfrSSKEkgWIdT4lAmERLfW0iUCgRrNCXifTfr6C3RRSAkIoGoIxK5l4uzl0RXgZCItRASsTbu4wq+1dZRIxCsAylxNG8/sU2/1kjUCgRrBPM4joeZxHpXiT4CwdqfEifwKCW+dJHoKxCsfSlxEo9TYq1UooVAsPamxCks4TKKJFoJhMSelDg9iGv5RuLDuI5fg/gxKa39r3EtK/g3Bf4AQ+dKIVIobJgAAAAASUVORK5CYII=").getDrawable(this));
        }
        backButton.setOnClickListener(new BackClickListener());
        // INVISIBLE rather than GONE keeps the slot's width, so showing or hiding the back button
        // never shifts the title.
        backButton.setVisibility(View.INVISIBLE);
        headerLayout.addView(backButton);

        // An empty fixed-size slot between the back button and the title.
        View spaceView = new View(this);
        spaceView.setLayoutParams(new LinearLayout.LayoutParams(buttonSize, buttonSize));
        spaceView.setBackgroundColor(Color.TRANSPARENT);
        headerLayout.addView(spaceView);

        titleView = new TextView(this);
        titleView.setTextColor(FileTypes.getDefaultTextColor());
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);

        // Title takes the screen width minus the four button-sized slots
        int desiredWidth = ViewUtils.getScreenWidth(this) - (buttonSize * 4);
        // The title height equals one slot, so it lines up with the square buttons.
        titleView.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                desiredWidth,
                buttonSize
        ));
        headerLayout.addView(titleView);

        settingButton = createIconButton(buttonSize);
        // Stays hidden until updateSettingButton finds a reward-host page that qualifies.
        settingButton.setVisibility(View.INVISIBLE);
        settingButton.setImageDrawable(new Base64Drawable("iVBORw0KGgoAAAANSUhEUgAAADYAAAA2CAYAAACMRWrdAAAE10lEQVRoQ92aj5GMQRDF+zIgAyJABmRABIgAESACRIAIyAARkAEZIALqt/W16uvr6e7Z3dlTN1VKlZ1vpl+//vNmxplc0XF2RXHJamDXROT2wHk/RIQ/S8ZqYF8TYL9E5M4qcCuBPRKRtwUd70Tk8QrKVgL7LiI3NqO/iQgMMXx43lzB2ipg90Xkg2HCG29BL2FtFph6+3MRPoACHCMy3IYpTAJcGfVL6578DvOtMQOM6vZpCyU2+Sgi70XEg8SQn2b3e8EcfmYOcxnkGQ6wg/2ebA7SeW12u8AsKO8xSvabzTAMeC4iMMLgN9iIxisReWrmAQ4n8S2ARm2iBa4DLANVhcVLEXkxmERhIdf2GSW4ClgECs8Sig9NHkXGdfqUZS1aAwaJBv4mDSyLKbgKmM2DKBfwOqEDSC3tNjRHBcGCuLt9r+HLbxgN21aZEOYe3Ch/S0lly3IWVhiDgVOVy1Gk1c/2PM8ijKFmdAx7YMUYykE9STjgocsc5CvFiYEDkGThqIB5D7FQu5cs8ICNoGci8npfYHxHXBNmGvtLtF3DCV57Xk+aeplj7FfJo4ZNR5ky5eAqFNWiQ7Qd1ZKQ1lKtBaaSZdYb0ynRBWb7TbeIEL4kuoaxpw2A9CjypGoLrAFjOkq7ywnbSu2k3eZXjdeCpBiRt1lRohVgQ6YtzzkuAxY130qJs7htEboZRsP0bxG5tbGoRjKHdWklGTi/LushwhHjFxiPgEG7qmofPpVGQ9TClgVEWY5OAMzVnsT8tC9tyibSlnrSIKz/OcYCI0ExapQTgMLI7Nxkw4VNYCHLH1/Co+OLdS4VGmeMlD/s7bSsBeZ1IQvO6L6Zw6M11h9fRsccXyXRp+xpQ5o5O/1ogf0xX4JcVXW3CdlTM5UOdjvDH19m70AAB4sqwlNg3WppDbcNdKi6B0jtNd3styx5Ye8RY6cGdohT/mtgJ2OMChhd1GQ5Y/vMITmWiltnQHRIvZBjWVWkmFT37L4qdq+vbdGpehm4qIKU/dGFz+5oZXMJ9Hhdq4tnhyZLj8gA+tvfqo/ZgyP7VX2M1hCVeG1NVGJICI8teGN0UVMpD3/EoTmzmb8zxHkYqZeq2FKJay+E1fF64bMDpKPSigrSdvqqz0QC2N6FRE9LHZVic5io0V4bRlC3rM9c6uC0zkuL9fiDQnr5Js78cwz5vOkCs7lQhYzugTEoAlj3soc5sKQ3yJVCOcl5bKaUq8FeWM++ZnrGqiLTuvPw3qpyrPL+vr/bHCvbQicUbZ8hronvyxietVRTVsCmFjsB2raTK2D2RJw9CZ0A026LdlpUwKzqzooGVY8Sr8f06tYpcgRG84eqO7qa84+KwyIyAyySPIQqms3KHAXnX0siMCPdR3Twvb2oiV5bhv2sAnbI+xhAqgpqIyICrk76skkw2w/Tkl8BYzPAUWpHFyhqkP3vDvpvmbaMXjQJwdFlkgV+lD7GglEY6EYaNip0rUrJ7iH9kxBhxVrRfeYUKCZ3GNNFPbjsMNq5Oe7MUREOi+xfMtVR96MSrpUrK/GWjahN+OPNzKm51VpmGGstuE2qtN3Uk9DMxocw1t0nusOPvt3nuq20YRVjbNz5fxzdI1AJxE9YCYy9suekzgvLNKBThOLeRh3jw9WMHcPGvdb4CyGyXEaowvAiAAAAAElFTkSuQmCC").getDrawable(this));

        settingButton.setOnClickListener(new SettingClickListener());
        headerLayout.addView(settingButton);

        closeButton = createIconButton(buttonSize);
        // Same density rule as the back icon: above 2.0 takes the first embedded image, otherwise
        // the second.
        if (ViewUtils.getDensity(getResources()) > 2.0) {
            closeButton.setImageDrawable(new Base64Drawable("iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAYAAACqaXHeAAACIUlEQVR4Xu3bMUrEQBTG8W/xFBYeyM5CELQUBMHzaKWdhWKhlRcST6EgDxIIkkxm3rz3zUwmtmbX+f/ysiuzmwM6/zl03o8dYJ+AzgX2SyAwAKcAHoff3wL4aGxYzgDcD2u+BvA5t/7QBHwDOB4e9AvgEsBrIwgXAJ4BHA3r/QJwkgMgj20F4X+8rF0FICP0NlFsAWEuXk7cOYD31AmQ45eesMbLYWmtVwBeli7dmHeBFhBU8YISA1D7JKjjUwBqRciKTwWoDSE7XgNQC4JJvBagNIJZfA5AKQTT+FwANoJ5vAUAC8El3grAG8Et3hLAC8E13hrAGsE93gPACoES7wWQi0CL9wTQIlDjvQFSEejxDIBYhCLxLIA1BNmTmG5gyvGyjRXcyZGDLH5iN0Qs/tbSWZbnHndvx3jalhsTYGkSprj0nWc2QAiBHs98DZie5blLgT7644LYE7AUP66HPgVMgK5fBEOfLWz+bTDmg5XN/iMUEz9e/0UQPF8DUuKLIXgBaOKLIHgA5MTTEawBLOKpCJYAlvE0BCsAj3gKggWAZ7w7Qi4AI94VIQeAGe+GoAUoEe+CoAEoGW+OkApQQ7wpQgpATfFmCLEANcabIMQA1ByfjbAG0EJ8FkIIoPsvS0/vFyi2ba34SGpualVfl+/+hgm5ZeYJwA+Au0ZvmXkY1n+juWVGMX3tPWTtXaC9osQV7wCJYJs7fJ+AzZ3SxKA/JvogUJaRkH4AAAAASUVORK5CYII=").getDrawable(this));
        } else {
            closeButton.setImageDrawable(new Base64Drawable("iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAYAAABzenr0AAABCklEQVRYR9WXMRLCIBBFXzovoJew1NbC1gNbamGrpafwApYOjplhkgB/mVViSrL8/wK7C+lo/HSN/ZkdwAVYAAfg4bw6S+AIPIFdrz1cgSuwAe7A3hEimJ+BNXADtimAFXD6BHpBxOYjzakc8ITImodVSCVhcaKQH5JGrgokgQSIPLdUhrJQBGKaUwIIuhZBS+ybWQFQIczmFoASRJW5FSAFEcb7JmPuHeoWxMk+/NrwLnQ4s3nNCvQgMUQYqzL/W4CmWzCV7T9Lwlypfb0MFQMlZnR0KGVoEbbESq3YLGg8O7JnQY35VJ/I9ohZXkiaXsk8zaXtmN21vPmPiXDZ9Q1RGpGv40CtOcALTZmKIQ7ivAkAAAAASUVORK5CYII=").getDrawable(this));
        }
        closeButton.setOnClickListener(new CloseClickListener());
        headerLayout.addView(closeButton);

        // A final empty square slot closes the row after the close button.
        View rightSpacer = new View(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonSize,
                buttonSize);
        layoutParams.gravity = Gravity.END;
        rightSpacer.setLayoutParams(new LinearLayout.LayoutParams(buttonSize, buttonSize));
        headerLayout.addView(rightSpacer);
        return headerLayout;
    }

    /**
     * Square transparent button of the given pixel size; FIT_CENTER scales the icon to fit inside
     * the square without cropping.
     */
    private ImageButton createIconButton(int size) {
        ImageButton button = new ImageButton(this);
        button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        button.setScaleType(ImageView.ScaleType.FIT_CENTER);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    /**
     * Settings and point-history pages use configured title strings; any other page shows its own
     * title, which may be null or empty.
     */
    private void setTitleForUrl(String url, String title) {
        if (UrlUtils.isSettingUrl(url)) {
            titleView.setText(AppConfig.getInstance().getProperty("rewardsettingtitle"));
        } else if (UrlUtils.isPointHistoryUrl(url)) {
            titleView.setText(AppConfig.getInstance().getProperty("rewardpointhistorytitle"));
        } else {
            titleView.setText(title);
        }
    }

    /**
     * Used after a page finishes or fails: back shows only when the WebView has history and the
     * URL is neither an ad nor the reward home page.
     */
    private void updateBackButtonState(boolean canGoWebViewBack, String url) {
        boolean showBackButton = canGoWebViewBack && !UrlUtils.isAdUrl(url) && !UrlUtils.isRewardHomeUrl(url);
        backButton.setVisibility(showBackButton ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Settings appears only on reward-host pages that are not point history, settings, claim or ad
     * pages.
     */
    private void updateSettingButton(String url) {
        boolean shouldShow = !UrlUtils.isPointHistoryUrl(url) && !UrlUtils.isSettingUrl(url) && !UrlUtils.isRewardClaimUrl(url)
                && !UrlUtils.isAdUrl(url) && UrlUtils.isRewardHostUrl(url);
        settingButton.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Used at page start, before history is known: back shows for any URL that is not an ad or
     * home page, and onPageFinished then applies the history rule.
     */
    private void updateBackButtonForUrl(String url) {
        boolean shouldHide = UrlUtils.isAdUrl(url) || UrlUtils.isRewardHomeUrl(url);
        backButton.setVisibility(shouldHide ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateCloseButton(String url) {
        // The close button is hidden only on ad URLs.
        boolean hideCloseButton = UrlUtils.isAdUrl(url);
        closeButton.setVisibility(hideCloseButton ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A plain substring test of the current URL against the configured reward host; a page with no
     * URL counts as off-host.
     */
    private boolean isRewardHostPage(WebView view) {
        return view.getUrl() != null && view.getUrl().contains(AppConfig.getInstance().getProperty("rewardhost"));
    }

    /**
     * Builds host, port and home path from configuration; if build throws InvalidKeySizeException
     * the warning is logged and nothing is loaded.
     */
    private void loadHomeUrl() {
        String homeUrl = null;
        try {
            homeUrl = new UrlBuilder()
                    .setHost(AppConfig.getInstance().getProperty("rewardhost"))
                    .setPort(AppConfig.getInstance().getProperty("rewardapiport"))
                    .addPathSegment(AppConfig.getInstance().getProperty("rewardhome"))
                    .build();
        } catch (InvalidKeySizeException e) {
            Log.w("RakutenRewardSDK", "Home URL is invalid");
        }

        if (homeUrl != null) {
            loadUrl(homeUrl);
        }
    }

    /**
     * A claim page goes to home rather than back through history; otherwise the WebView steps back
     * if it can, and with no history nothing happens. Both the back button and the back callback
     * use this.
     */
    private void goBackOrHome() {
        if (UrlUtils.isRewardClaimUrl(webView.getUrl())) {
            loadHomeUrl();
        } else if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    // Notifies the session when the RPGA cookie changed while the portal was open
    private void checkRpgaCookies() {
        // An empty stored value skips the check. A null stored value passes it, and then any
        // non-null current cookie counts as different; a null current cookie never reports a
        // change.
        if (!"".equals(rpgaCookie)) {
            DebugLog.logDebug("SDKPortal", "Comparing RPGA");
            String comparedRpga = CookieUtil.getCookieValue(AppConfig.getInstance().getProperty("rewardhost"), "rpga");
            if (comparedRpga != null && !comparedRpga.equals(rpgaCookie)) {
                DebugLog.logDebug("SDKPortal", "RPGA cookies are different");
                SdkManager.getInstance().onRpgaChanged();
            }
        }
    }

    private void createWebView() {
        try {
            // Any exception while building or configuring the WebView is caught and logged below,
            // so onCreate can fall back to the error view.
            webView = new WebView(this);
            webView.setBackgroundColor(Color.WHITE);
            configureWebView();
            // Passing true also clears disk-cached files, so every opening fetches fresh
            // resources.
            webView.clearCache(true);
            webView.setWebViewClient(new SDKWebViewClient());
            webView.setWebChromeClient(new ProgressManagedChromeClient());
            // Page scripts can reach a RakutenRewardSDKJS object under that same name.
            webView.addJavascriptInterface(new RakutenRewardSDKJS(this), "RakutenRewardSDKJS");
            // Initial height is height minus 90dp minus the one-pixel divider, used until the
            // posted resize runs.
            webView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height - ViewUtils.dpToPx(getResources(), 90 ) - 1));
            // Resize once the status bar height is known
            webView.post(() -> {
                Rect rect = new Rect();
                Window window = getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);

                int statusBarHeight = rect.top;
                webView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        height - statusBarHeight - ViewUtils.dpToPx(getResources(), 46 )));
            });

            // Turns on DOM storage, so pages can use localStorage and sessionStorage.
            webView.getSettings().setDomStorageEnabled(true);
        } catch (Exception e) {
            Log.w("RakutenRewardSDK", "Error creating WebView", e);
        }
    }

    /**
     * Posting makes loadUrl run on the UI thread, so this method can be called from another
     * thread.
     */
    public void loadWebViewWithURL(String url) {
        webView.post(() -> loadUrl(url));
    }

    private class ProgressManagedChromeClient extends DefaultChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress arrives as 0 to 100, which matches the bar's default maximum.
            progressBar.setProgress(newProgress);
        }
    }

    private class SDKWebViewClient extends DefaultWebViewClient {

        @Override
        public void onLoadResource(WebView webView, String s) {
            // Passes every resource load to the base client without extra handling.
            super.onLoadResource(webView, s);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            if (url != null) {
                Log.d("RakutenRewardSDK", url);
            }

            super.onPageStarted(webView, url, favicon);
            // Reset to zero before showing, so a new load never starts from the previous page's
            // value.
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
            updateBackButtonForUrl(url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            progressBar.setVisibility(View.INVISIBLE);
            setTitleForUrl(url, webView.getTitle());
            updateBackButtonState(webView.canGoBack(), url);
            updateSettingButton(url);
            updateCloseButton(url);
            // The back callback stays on for claim pages, and for other pages only when there is
            // history and the page is not home. On home it is off, so back closes the activity.
            boolean backEnabled = UrlUtils.isRewardClaimUrl(url)
                    || (RakutenRewardSDKActivity.this.webView.canGoBack() && !UrlUtils.isRewardHomeUrl(url));
            DebugLog.logDebug("RakutenRewardSDK", "Callback Enable: " + backEnabled);
            backCallback.setEnabled(backEnabled);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // Only reward-host pages get the base client's error handling; for any other page the
            // bar is simply hidden and the back button updated.
            if (isRewardHostPage(webView)) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }
            progressBar.setVisibility(View.INVISIBLE);
            // This older callback gives the failing URL; the newer ones below use the WebView's
            // current URL instead.
            updateBackButtonState(webView.canGoBack(), failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (isRewardHostPage(view)) {
                super.onReceivedError(view, request, error);
            }
            progressBar.setVisibility(View.INVISIBLE);
            updateBackButtonState(view.canGoBack(), view.getUrl());
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (isRewardHostPage(view)) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
            progressBar.setVisibility(View.INVISIBLE);
            updateBackButtonState(view.canGoBack(), view.getUrl());
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // The base client decides whether to proceed or cancel; this override only updates the
            // bar and back button.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            progressBar.setVisibility(View.INVISIBLE);
            updateBackButtonState(webView.canGoBack(), webView.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Checks run in order: staging host rewrite, deep link, intent URI, then store or
            // external link; anything unmatched, and any intent that fails, goes to the base
            // client.
            if (s != null) {
                Log.i("RakutenRewardSDK", s);
                // In the staging environment the staging login host is swapped for the regular one
                if(AppConfig.getInstance().getEnvironment() == Environment.STG) {
                    if (s.contains("staging.auth.example")) {
                        webView.stopLoading();
                        loadUrl(webView, s.replace("staging.auth.example","auth.example"));
                        // Returning true after stopLoading leaves the redirect to loadUrl;
                        // the original host is never loaded.
                        return true;
                    }
                }
                if (DeepLinks.isRppLink(s)) {
                    openRppLink(s);
                    return true;
                } else if (UrlUtils.isIntentUrl(s)) {
                    try {
                        // Parses the intent URI, then adds the browsable category and clears the
                        // component and selector. Only activities that accept browsable intents
                        // can resolve it, not a component named inside the URI.
                        Intent intent = Intent.parseUri(s, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        // Started only when some activity resolves it; otherwise, or on a parse
                        // error, handling falls through to the base client.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception ignored) {
                        Log.w("RakutenRewardSDK", "Cannot open intent protocol");
                    }
                } else if (UrlUtils.isGooglePlayUrl(s) || UrlUtils.isExternalUrl(s)) {
                    String externalProtocol = AppConfig.getInstance().getProperty("rewardadsdkexternalprotocol");
                    // URLs that start with the configured external prefix have the prefix stripped
                    // before opening; anything else is passed on unchanged.
                    String actualUrl = s.startsWith(externalProtocol) ? UrlUtils.substringAfter(s, externalProtocol) : s;
                    openExternalUrl(webView, actualUrl);
                    return true;
                }
            }

            return super.shouldOverrideUrlLoading(webView, s);
        }
    }

    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            goBackOrHome();
        }
    }

    private class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Cookies are flushed before finish, so the cookie store is written out before
            // onDestroy compares the rpga value.
            CookieUtil.flushCookies();
            finish();
        }
    }

    private class SettingClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Builds the settings URL from configured host, port and settings path, using the same
            // pattern and failure handling as loadHomeUrl.
            String settingUrl = null;
            try {
                settingUrl = new UrlBuilder()
                        .setHost(AppConfig.getInstance().getProperty("rewardhost"))
                        .setPort(AppConfig.getInstance().getProperty("rewardapiport"))
                        .addPathSegment(AppConfig.getInstance().getProperty("rewardsetting"))
                        .build();
            } catch (InvalidKeySizeException ex) {
                Log.w("RakutenRewardSDK", "Setting URL is invalid");
            }

            if (settingUrl != null) {
                loadUrl(settingUrl);
            }
        }
    }
}
