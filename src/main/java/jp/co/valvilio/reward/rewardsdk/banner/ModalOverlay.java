/*
 * Builds a centred modal card over a dimmed backdrop that absorbs taps. The card shows a mission's
 * name, a fixed heading, its point value and a downloaded icon, above a dark action bar, with a
 * close button overlapping its top-right corner. The constructor passes the mission and listener
 * to OverlayView and then builds every view in setupViews, whose helpers size elements from
 * inherited screen fields and isSmallScreen. Building the icon section starts an ImageDownloadTask
 * with this object as callback, so the bitmap arrives later through downloadBitmapImage. Taps on
 * the card or the bar report onHeaderClick with the mission, and the close button reports onClose.
 */
package jp.co.valvilio.reward.rewardsdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;
import java.util.UUID;

import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.model2.ImageResponse;
import jp.co.valvilio.reward.rewardsdk.network.callback.BitmapDownloadCallback;
import jp.co.valvilio.reward.rewardsdk.network.task.ImageDownloadTask;
import jp.co.valvilio.reward.rewardsdk.ui.Base64Drawable;
import jp.co.valvilio.reward.rewardsdk.ui.ViewUtils;

/**
 * The {@link ModalOverlay} class provides the view of the mission.
 */
public class ModalOverlay extends OverlayView implements BitmapDownloadCallback {
  /**
   * Dark bar built by createDismissLayer. createModalBody creates it before the labels but adds it
   * last, so it sits at the bottom of the card.
   */
  private FrameLayout actionLayout;
  /**
   * Assigned in createIconSection before the download starts, and filled later by
   * downloadBitmapImage.
   */
  private ImageView iconView;
  private ImageButton closeButton;
  private ImageDownloadTask imageTask;

  /**
   * Prepare ModalOverlay instance.
   *
   * @param context  The context of the Application
   * @param mission  the mission object which holds various information
   *                 like missionid, ICON-URL etc.
   * @param l        The listener for the overlay
   */
  public ModalOverlay(Context context, MissionAchievementData mission, BannerListener l) {
    // setupViews reads the inherited mission, listener and screen-size fields, so it runs only
    // after the superclass constructor.
    super(context, mission, l);
    setupViews(context);
  }

  @Override
  public void downloadBitmapImage(ImageResponse response) {
    // Guards against a callback arriving before createIconSection has assigned the view. The
    // response's bitmap replaces whatever the view showed before.
    if (iconView != null) {
      iconView.setImageBitmap(response.getBitmap());
    }
  }

  @Override
  public void downloadBitmapImageFailed(String missionId) {
    // On failure the icon view gets no image and stays a transparent square of the icon size. No
    // retry is made.
    Log.w("ModalOverlay", "Image download failed");
  }

  /**
   * Called once from the constructor. Each further call would add another dimmed root frame with
   * its own card, close button and download.
   */
  public void setupViews(Context context) {
    // Making the overlay clickable with no listener absorbs taps on the dimmed area, so those taps
    // neither close the overlay nor reach views beneath it.
    setClickable(true);
    // Alpha 102 of 255 gives a black veil about 40% opaque.
    setBackgroundColor(Color.argb(102, 0, 0, 0));

    FrameLayout rootLayout = createRootLayout(context);
    rootLayout.addView(createModalBody(context));
    // The close button is added after the body, so the FrameLayout draws it on top where the two
    // overlap.
    closeButton = createCloseButton(context);
    rootLayout.addView(closeButton);

    setGravity(Gravity.CENTER);
    addView(rootLayout);
  }

  private FrameLayout createRootLayout(Context context) {
    FrameLayout frameLayout = new FrameLayout(context);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.TOP;
    // The fixed width from getModalWidth replaces MATCH_PARENT, and children that match their
    // parent measure against this width.
    params.width = getModalWidth(context);
    frameLayout.setLayoutParams(params);
    return frameLayout;
  }

  /**
   * Builds the transparent label that fills the dark bar underneath the indicator.
   */
  private TextView createAcquireButton(Context context) {
    TextView textView = ViewUtils.createWhiteTextView(context);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.CENTER;
    textView.setLayoutParams(params);
    textView.setGravity(Gravity.CENTER);
    textView.setBackgroundColor(Color.TRANSPARENT);
    // The label text comes from the AppConfig key rewarduiacquire, not from the mission.
    textView.setText(AppConfig.getInstance().getProperty("rewarduiacquire"));
    // getButtonTitleSize picks 13 or 18 dip depending on isSmallScreen.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getButtonTitleSize());
    return textView;
  }

  private FrameLayout createDismissLayer(Context context) {
    FrameLayout frameLayout = new FrameLayout(context);
    frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    // Alpha 229 of 255 makes this bar about 90% opaque black.
    frameLayout.setBackgroundColor(Color.argb(229, 0, 0, 0));
    frameLayout.setClickable(true);
    // DismissListener calls onHeaderClick, so tapping this dark bar acts on the mission rather
    // than closing the overlay.
    frameLayout.setOnClickListener(new DismissListener());
    LinearLayout linearLayout = createIndicatorLayout(context);
    // The indicator is a 40dp square pinned to the top-right corner. With its 3dp margins above
    // and below, the bar, which wraps its content, ends up 46dp tall, and the acquire label
    // stretches to that height.
    int size = ViewUtils.dpToPx(context.getResources(), 40);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
    params.gravity = Gravity.TOP|Gravity.END;
    params.setMargins(0, ViewUtils.dpToPx(getResources(), 3), ViewUtils.dpToPx(getResources(), 10),
        ViewUtils.dpToPx(getResources(), 3));
    linearLayout.setLayoutParams(params);
    // The label is added before the indicator, so the indicator draws above it in the corner.
    frameLayout.addView(createAcquireButton(context));
    frameLayout.addView(linearLayout);
    return frameLayout;
  }

  private ImageButton createCloseButton(Context context) {
    ImageButton button = new ImageButton(context);
    // Despite its name, this listener only calls onClose; the close button in the
    // top-right corner dismisses the overlay rather than acting on the mission.
    AcquireListener acquireListener = new AcquireListener();
    button.setOnClickListener(acquireListener);
    int margin = ViewUtils.dpToPx(getResources(), 10);
    // The button side is 40dp plus 10dp. At a density of 2 that is 80 + 20 = 100 px square, and
    // the margin set below adds a further 20 px on the right.
    int closeSize = getCloseSize(context) + margin;
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(closeSize, closeSize);
    // END combined with the frame's default top placement pins the button to the top-right corner
    // of the root frame.
    params.gravity = Gravity.END;
    button.setScaleType(ImageView.ScaleType.FIT_CENTER);
    button.setImageDrawable(new Base64Drawable("iVBORw0KGgoAAAANSUhEUgAAAJQAAACUCAYAAAB1PADUAAASHUlEQVR4Xu2djXXVuhJG5Q6ggkAFgQpyqSChgkAFuVRAqACoAKgAUgGkAkgFQAU3Hfit7XjO07H1a8u2ZFtrZR1IfGxZ2vpmNPqr1J72EkhYAlXCe63iVnVd/9N5kUdKqWfa734ppe61/99XVcXv9qSU2hxQdV0LIEBy0sLShWYoHAIbn3+VUnz+qqpKB3DovYv43uqBqusacFCdsxaeJwvUzB+l1A+l1B2fa1a01QHVKtBFCxCfqE9uSQC7aQFbjYKtAigNonOlFBCVlr4ppYDrW+nmsWigWgf6Uin1qjSCLPlFqYDrS1VVmMjiUnFAaWr0Vik12h+6v79Xv379Un/+/FF//+JHq+b//N6XHj16pJ49e+gAnpycqCdPnjT/5/cJEmbxXWmqVQxQLUj/KqWuhvpFgMLP3d1d8/njx7EI/PPPQ8QAMPjxJR08072A6/T0tIFMwPPd0/B3yP6olPpQgjnMHqgxIKE63759U7e3tw08ojqAI5UNOALSgMo++oqudl1oUS2ec35+3nyGANvJTxFgZQvUUJBQjS9fvjQA8W+pyLOzs6YiRyjFYN5EDXWwycfl5aW6uLiIhasBq6qq68EZmvCLWQJV1zU9tfehPhLK8Pnz5wYkKo/WT0UBEZ+5JVTz5uamUU/yLnC9evUqxv/Cx3pTVRVOfDYpK6DqusZx+dQGIr2FhAoBETChRMBDq09lwrwZSHBBFy6gurq6ilFSHMHXVVUB2OIpG6DqukbC6bl5EyC9e/euMWuo0du3bxuYEvWuvM+f4gKUCrh4L3w/GgXvFdg4MIPvqqr6MEXeYu65OFDt0AiqpA/AGt8BgF6/fj2kwGPKZPFr9QYTCdbiarUoUHVdE5DEV3IGbkYU8OJwjMnAwPdGrfCtPo959tDvLgJU24MDJGeEG+nHBOAjRbbUoeWR5fcA682bN02HAx/r/fv3IeYdoADLH6FN+NazA9U63l99Ju7Dhw8NTCQKkILceqJhARYJ/+rff4nzOhPTZ17O6bDPClQ79gZMVhOHKuEn0SopMAquZGfbV+Oxf8d5p6HR4FDtT58++eJYKNSLuabMzAZU6y/hfFuTqBIAUVCBPZzYOlnF9dJBAbBABSe0MLlfNQtQdV2jzfhMxkShoEp0m3dVCuedcsMEYgoDfavJoZocqLquUSWrA4Sj+fLlyyZijCrlGNkOr+JlrqQh0iCJyVGGnuElBpkfHLEJ0qRA+WASJ5OC+Pr1q88XmOD113NLfE8aJp8BDfNzVVWvp3j7yYDywYS/hFwHSvUU7766e+omEKg8PeNJoJoEKB9MyDPqdH193fTi9pS2BGioNFiAAixHYrgm6ayF5ED5enMCU0ALSlvKG7sbDZayDoAqqaOeFKgdpryoXQKqZEC1g7w/bUW6K9MysAVClSz4mQSodjgFmIwR8B2mZWCSp0ZA9XTs2F8qoIDJOP1kh2lZmLpQETgmsm5JLJt/PibHo4Fy9eikZewO+JgqSvfdwPoYFfgcBVQ795vB3l4iekugzdMi0pXWfqegEhCL8f37d9dYKTMUBs1VHwyUy29iOOXFixfNMIonDhJUCPtFaUuAhs7g8s+fP22jEzjpg/ypMUB9Ny0mIFoLTCRawT71JC0MKe6m1xFQWRL7LLyMfd4goFyzB2TWADAtsQYutgC2er1YERn6spRDtOmLBspl6sRv2p3wMjAVJ52Becssj2jTNwQonPDe6klGuZ8/f777TWWwdMil+FO/f/+2uSdRg8hRQLVTePGdegm/CaiwybvfVA5V+FNPnz5tenwolSUxhThoe6FYoH6bloeLqfN0Rcsp5Y3lVOrPYfqCA57BQNkGfgMJT1pFKCEquHYlxHGeq2OD6eN5DgsTNCshCKh2HR39y96mSTKn2WGDk8IkvRNmea45LDH3kJX4wDKn31Bpf6qqeuqrzFCgjPsOkAnsL2NDAWvEfHnx/l1gkn2eaL1rhEpgkgKZq9fM8iwmPSIOlv2rvCoVCtR/ppkEIpNkYOrUhUmetzaoujDNDZU46JYRDq9KeYGy+U6E7unZzdF6bDCtDSobTHNCJbGpoSoVApSxZ6cPr0ytTjyru4dl95mlK5UPJt6XTsh//2Espk1jVMoJlG02gaiTo5uZ9I1l7AmlcqVSoQqFaa7hrACVssalfEAZB4Bl74E5fCcBaK1Q5QaTlLdHpawDx1ag2jG7nrctPbs5fKeuGoVCRdSX1px7yhUmyi1ApZje0tuG0QUU80R7+8VI3GkOW24CIhSqgOVDi/KWM0wUjASsHXEp45o+F1BGZ/zx48eHDS2WqpHSocodJqlXxINhGYtrYwwhGIGyDQIHyOBsjJUKVSkwUZHi3jg6X8+7+07ZgDLumCK7pOTin5QGVUkwiTIwJYnesyXQ2VvQYAOqZ+6oPMzdEs64S/ZKgapEmHTnHJ/ZMBjfM3s9oGwrgMXcWW48m6kr0VEvFSZxzj1CcmT2TEAZB4IxdyTHJKwdKkMJlAyTvA4jFbKZmeEV2Wn4sOG+CShjMLOqquzM3dA41VwhhTXARBnL3qeWUBFnKD8sc+qeit7Oe+oNFsmMPseA4aLqpD88F59qLTDpvT3bjNwKtbEAxQmEvRAz8QhZGJgNOY6MLA3VmmCSYmYoBmW3bBB3GNs7Mnm2A3zoOjKc4dhkITvOloJqjTBRuXLGjiVkdIiad4Gy+k9zzSxISebcUK0VJj18UNe1qYoOg8VdoHozM2WqSgn+05IhhTXDpPtRLGIwLJw4xKMOQNkcco+Hn1JQJrvX1Eq1dpikYohH2U5tEMdcB8rokHts52QQpL7xVFBtBSbqg3gU6mTxpRvHXAfKeHwGN5GjxVJX8tz3Sw3VlmCiruSINYtj3qyI0YEyRshLCGjGgJkKqq3BFBDgbHp6OlDWHt7alpiPhWqLMAGUdNBcPT0nUHKDHAeEY1QpZe9vqzBRhiwSISZp6ek1QzA6UNaQgYXIsXW6+PdjlWrLMB2GVqqqma9vOMuw2VBDB6oXsVpDyMBHbShUjLYzg9GVmC8011In33tN9Xd8aluQm9CBEyjWumP2cpmhOVUhhUK1dZh4f9lUzjSmdwDKFtTcClAU1BiotqBM0phcYSQdKGNQc0tADYVqSzBJcNMRl3zcmDzbKpetARUL1dZgCgDqoZdnA2otwy6xvldIb457lrqXQmx56Nd7Rk7cQHnGbsbkK9vvhsIkL7A1qEYBtTWTFwvTFqHagQrUwqEwbQ0qD1APgU3bWrytKNRYmLYEVVDYoIWqFynfAlAhMOEnER2WPUVdord2n2o0UCyhcpxYFGhQ8rwsFCbZaTg0+LlmqFj9cnV1Zdz12Tv0Iuvx1jg4HAuTNImtQ8VonWt9nj6W1zs32DP/JU/ZCcjVUJh2qJRyANWbvtKbYOeZ/xJQdfldMhamLUPlmR/XA8q4J5RL4vLDxZ2jEJhihlO2Zv48LlCzV5R3TrlnCXIxTKWGaYtKRa/f0UnrzSl/pZRCpY6SZyuXIoCaCqatQeXZ0qm3jGqVU1imhmlLULkm1zH3jv02u0vRe8FN2bmuxNDBXDBtBSrf9F/KoQtUL3QgO8FaVjpka/LmhmntUHn2uDhsOtYFytjTY007c4jnOBMvBaFLwbRmqHDIsVaWPcsPuwF3gTIuR899f00dwqVhWitUns7Z4WDGLlDPlFKYvaNUynKqXGBaI1SeLQkO576YNm3tLfgswY/KDaY1QeXZY/Vor3ITUF+VUhddlSLAeXFxkeW2iLnCtBaoPHusfq6q6rW8qwkoY4DTc5BMCl960D1yh2kNUHnE5OhgaxNQj5RSva2lcxwoLgWmkqEKqPfHVVXdWxWKP9R13YtH8fuczF5pMJUKlccy9U72tB0eZAwf5GL2SoWpRKg85yMembtepFxe2Hc87JJbTJcOU0lQBZygcWTurEC1Zs+4ox0BLuYMLXGI0FpgKgUq6ppk2X3HeJC10eS1QBl7e0ud6rk2mHKHKuA0z565cypUC1UvyLmEc75WmIZANdcKJMqcAWHL2N19VVWPTXEeq0K1QBlPRmegkOEYHmY45XFQPMn1JVFF2zUx03aTZy7RDUOmE891LJuoE/uRWyYEGE9ED1GoJ0opjos9SgFHsCcq5v/fxgbVGmAKUaq5YCIvAYJxGLvrVrRToVqVMg7FBDx0cqjWBJMLqjlhEnW6vr62HWV2NNQyBCjj1GBRKV52zmPPRKnWCJMJqjlh4vn4ToQLHO6MVZ28Jk9esK5rYwgBlYLkuU+qAiqWextORUquikvdkAb78eNHm0pMki1RJ8fJ90fHwUY75RpQRpWSHp9sJjHJW+43na0EiDsBlaVnRz4OJ3faMuX1oXwqJdHUtR3fMVstZvKggHp0+k7yGjFAGXt8DbYt2cRI5ggjZFIHq8kG5pUlUh5L4/SdooFqe3zGRQzIJBma20FfTY0u/CIM+uOXIgicGGFIh0UIvqwGK1QLFHOliEvxeZQIdJKx3fT5ijyvv8vyKEcQk7lOqNNhzpPrDaKAaqEyTm3ZTV9eoITkRkI/skGa5TvGMbvRTrl+A1sYQUwfO+0vMRshpBD3a/5fAiyPk/E6i+/rDRN0yzNaoVqVMi634m/SW3BI6F6nGZRAgIuCiWO/AvcRXJ13GQSUz/ThS5Hh0pavZ1DPs2RB/CbH8Ar5eFNV1YfYDA0GqoXKGEEXf4oJ7o6eQ2xe9+sTlAB1Ijv5OtwS4+S5kMePBcra65PpGGRCdtENydB+zXQlEFgnUb26JD5Ux0G3DstIayC2sUM1HSghdxaY6Dh5rIZ3eMX1vFEKJTeu6/paKfXW9CCBilXHDDruaZkSwMxRF54jbAf5TfobJQGq9aeMUXT+Jk7g3FMxlqm6/J4qU1I8MAWN1fneLiVQ+FM46YQUeknmMe1Q+aok7d8DYfrVziQIioZPbvI00wdUrDo2DggJVGL+9oHktPDod9N9Jo8yJYOJ5ydTKA0qFAql6o33cc3uqE8Hkdw5AiYUCSccqJKk5EC1/lQwVDjqa555maSWIm5Cg2VIBag8ypQcpkkUKlSp6L7y4nwSYGP8b0/jSoBhL3ymgDDNJDBNClSIUtGKxGn0DAOMK+kNfFvm9wf4p5PBNDlQIVBxjRSGzFLYnfXwFkCjlFkDAQPyk8I0C1AaVMSpjCEFriFWJbsN41fR0vbkLgExcTRAyszjNuB4v4ydPRBbB5M45aZM1HXtjFPxHd0EBkh37Luu5voB5ZQ0NOAqyNmAapUKqNgvgZ1drElaHhcg4wRD9/RQArLFN/8OVPIkEfDQ8p8VKMlUXdfWacRyDa1QJs8j5ZzksOWeIC4B5UFYgA0sKI8AXzNq+m4oNNkolJ6Ruq7xp9g3wRhVl2spSDmdHaWiIC0rM1KUR3b3IKwiW1FGNCxmWeIvJQtYhhbMIgqlKRUmEGfd64EzbANYFPAWwOI95XwVGhANKdD0f2OLgtBVKqGghF63KFAaWDhJ+FbG4Rr9ZXSwcNw58n1NplBX5EiQCAkAEkAtlrIAqnXYMX1A5VUrrgcsNpPAp6DgAYsWHOBXLFbYtgfjL8r7oEw0kMvLy1BF4raLqpL+XtkApakVQAGW07fSfawvX740FUJCtaiM3ONYQERv9ubmpvmkIYjiRoxt4iuhSj9yaSXZAdWqFaaPnuBViBnkO1JBwIXZELjOz8+bFp+DI4/6kDeBSM8jMEWoK+btY1VVzJTNKmUJlKZWqBRTi6MCUaaKAyjAOjs7m21vKcwxP7e3tw1I5GsERFIsSDFTdUdPhpuCxKyBGguWbhalUkW9+JsoF7Cdnp42CsFPhMlpgEEdgeXv37/NpwAtz+c5AvOIDgQgsVlq1MLLKaBx3bMIoDpgYQZRLG+P0PbiQECl393dHYDQQet+T4fAd50ACaCAGgOnIb+NaaMPkjtIkveigNLAAiagAq4g5z20pYriyPWiPPL/k5OTI38sVtEC80FAEpBYcJmlabO9R5FA6S/TRtwBi97hYNUKrOgpLwMcuv8427NHuFO9WPFAdeACqvOC4BKIbpYOSO5AeUqgVS4AO8P/TlVgCe5DTOO2NWfFKtFqTV5oBdd1DVQMSJ+2n9bJfqH3DLgOYPi54zOnAGRA3gddsiqTF1sCrYrhd4mCAZv4YXy6oAMUcZj5BBoSCsThOqtTn5Dy3TRQIQW0XxNXAv8D0UFphpCivXAAAAAASUVORK5CYII=").getDrawable(context));
    button.setBackgroundColor(Color.TRANSPARENT);
    params.setMargins(0, 0, margin, 0);
    button.setLayoutParams(params);
    return button;
  }

  private LinearLayout createIconSection(Context context) {
    LinearLayout layout = new LinearLayout(context);
    layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    layout.setOrientation(LinearLayout.VERTICAL);

    iconView = new ImageView(context);
    iconView.setBackgroundColor(Color.TRANSPARENT);
    int size = getIconSize(context);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
    params.gravity = Gravity.CENTER;
    params.setMargins(0, ViewUtils.dpToPx(getResources(), 10), 0, ViewUtils.dpToPx(getResources(), 15));
    // FIT_XY stretches the downloaded bitmap to fill the square, whatever its aspect ratio.
    iconView.setScaleType(ImageView.ScaleType.FIT_XY);
    iconView.setLayoutParams(params);
    layout.addView(iconView);
    // The download starts as soon as the section is built, using the mission's icon URL and a
    // fresh random UUID string as the second argument. Results come back to this overlay through
    // the two BitmapDownloadCallback methods.
    imageTask = new ImageDownloadTask(this.mission.getIconurl(), UUID.randomUUID().toString(), this);
    imageTask.execute();
    return layout;
  }

  private LinearLayout createModalBody(Context context) {
    LinearLayout modalBox = new LinearLayout(context);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.TOP;
    int side = ViewUtils.dpToPx(getResources(), 26);
    // A top margin of half the close size (20dp) lowers the card. The close button, 50dp tall at
    // the top of the root, therefore straddles the card's upper edge.
    params.setMargins(side, getCloseSize(context) / 2, side, 0);
    modalBox.setLayoutParams(params);
    modalBox.setOrientation(LinearLayout.VERTICAL);
    GradientDrawable shape = new GradientDrawable();
    // The radius of 5 or 15 goes to setCornerRadius unconverted, so it is measured in pixels
    // rather than dp.
    shape.setCornerRadius(getModalCornerRadius());
    // Alpha 229 of 255 makes the card a nearly opaque white.
    shape.setColor(Color.argb(229, 255, 255, 255));
    modalBox.setBackground(shape);

    // Title view
    TextView titleView = createTitleView(context);
    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    titleParams.setMargins(0, ViewUtils.dpToPx(getResources(), 25), 0, ViewUtils.dpToPx(getResources(), 4));
    titleView.setLayoutParams(titleParams);
    // A single line with an end ellipsis keeps a long mission name from making the card taller.
    titleView.setSingleLine(true);
    titleView.setEllipsize(TextUtils.TruncateAt.END);
    modalBox.addView(titleView);

    // Created here but added after the icon section, so it ends the column: title, heading,
    // points, icon, bar.
    actionLayout = createDismissLayer(context);
    modalBox.addView(createLabel(context, AppConfig.getInstance().getProperty("rewarduimodaltitle")));
    // %d requires getPoint to give an integral value. Locale.JAPAN fixes number formatting
    // regardless of the device locale. For example, 50 followed by a configured suffix S prints as
    // 50S.
    modalBox.addView(createLabel(context, String.format(Locale.JAPAN, "%d%s", mission.getPoint(),
        AppConfig.getInstance().getProperty("rewarduimodalpoint"))));

    modalBox.addView(createIconSection(context));
    modalBox.addView(actionLayout);
    modalBox.setClickable(true);
    // The whole white box also calls onHeaderClick, so a tap anywhere on the body, not only on
    // the black bar, acts on the mission.
    modalBox.setOnClickListener(new DismissListener());
    return modalBox;
  }

  private TextView createLabel(Context context, String message) {
    TextView label = new TextView(context);
    // The heading and points labels are small (11 dip), black and centred.
    label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
    label.setGravity(Gravity.CENTER);
    label.setText(message);
    label.setTextColor(Color.BLACK);
    return label;
  }

  private TextView createTitleView(Context context) {
    TextView titleView = new TextView(context);
    Typeface typeface = titleView.getTypeface();
    // Keeps the view's current font family and only adds bold.
    titleView.setTypeface(typeface, Typeface.BOLD);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
    titleView.setGravity(Gravity.CENTER);
    titleView.setText(mission.getName());
    titleView.setBackgroundColor(Color.TRANSPARENT);
    titleView.setTextColor(Color.BLACK);
    return titleView;
  }

  private float getButtonTitleSize() {
    if (isSmallScreen()) {
      return 13f;
    }

    return 18f;
  }

  /**
   * The close icon itself is 40dp. createCloseButton adds a 10dp margin to it, and createModalBody
   * offsets the card by half of it.
   */
  private int getCloseSize(Context context) {
    return ViewUtils.dpToPx(context.getResources(), 40);
  }

  private int getIconSize(Context context) {
    // Uses 80 dp on small screens and 100 dp otherwise, converted to pixels for the square icon.
    int size = isSmallScreen() ? 80 : 100;
    return ViewUtils.dpToPx(context.getResources(), size);
  }

  private int getModalCornerRadius() {
    if (isSmallScreen()) {
      return 5;
    }

    return 15;
  }

  private int getModalWidth(Context context) {
    // Tablets get a narrower card relative to the screen than phones do.
    float widthRatio = ViewUtils.isTablet(context) ? 0.45f : 0.85f;
    // Uses the shorter screen side so the card fits in either orientation. For example, a 1080 x
    // 1920 phone gives 1080 × 0.85 = 918 px, truncated by the int cast, and a tablet of the same
    // size would give 486 px.
    int width = (screenHeight > screenWidth) ? screenWidth : screenHeight;
    return (int) (width * widthRatio);
  }

  /**
   * Shared by the card and the action bar. It reports the mission itself to the listener.
   */
  private class DismissListener implements OnClickListener {
    @Override
    public void onClick(View v) {
      // Does nothing when no listener was supplied.
      if (listener != null) {
        listener.onHeaderClick(mission);
      }
    }
  }

  private class AcquireListener implements OnClickListener {
    @Override
    public void onClick(View v) {
      // Like DismissListener, this ignores taps when no listener was supplied.
      if (listener != null) {
        listener.onClose();
      }
    }
  }
}
