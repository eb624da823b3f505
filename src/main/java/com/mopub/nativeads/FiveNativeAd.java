/*
 * Adapts a loaded FiveAdNative to MoPub's BaseNativeAd. Its text getters, video check, main view
 * and icon loads forward straight to the wrapped ad. The renderer reads these values, gives it
 * ImageViews to fill asynchronously, and registers views through registerViewForInteraction. The
 * nested AdEventNotifier lets the custom event report clicks and impressions through the ad's
 * inherited notify calls.
 */
package com.mopub.nativeads;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAdNative;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FiveNativeAd extends BaseNativeAd implements FiveNativeAdProps {
    private final FiveAdNative fiveAd;
    /**
     * getExtras returns this map itself, so getExtra finds whatever entries a caller puts there;
     * this class adds none.
     */
    private final Map<String, Object> extras;

    public FiveNativeAd(FiveAdNative fiveAd) {
        this.fiveAd = fiveAd;
        extras = new HashMap<String, Object>();
    }

    @Override
    public String getTitle() {
        return fiveAd.getAdTitle();
    }

    @Override
    public String getText() {
        return fiveAd.getDescriptionText();
    }

    @Override
    public String getCallToAction() {
        return fiveAd.getButtonText();
    }

    @Override
    public String getSponsored() {
        return fiveAd.getAdvertiserName();
    }

    @Override
    public Object getExtra(String key) {
        return extras.get(key);
    }

    @Override
    public Map<String, Object> getExtras() {
        return extras;
    }

    @Override
    public void prepare(View view) {
    }

    @Override
    public void clear(View view) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isVideoAd() {
        // True only for the MOVIE creative type; every other type counts as non-video.
        return (fiveAd.getCreativeType() == CreativeType.MOVIE);
    }

    @Override
    public View getVideoView() {
        return fiveAd.getAdMainView();
    }

    @Override
    public void loadIconImageAsync(ImageView iconImageView) {
        // The callback captures the ImageView and sets the bitmap whenever the wrapped ad finishes
        // loading it, so this method returns before the image appears.
        fiveAd.loadIconImageAsync(new FiveAdNative.LoadImageCallback() {
            @Override public void onImageLoad(Bitmap bitmap) {
                iconImageView.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public void loadInformationIconImageAsync(ImageView iconImageView) {
        fiveAd.loadInformationIconImageAsync(new FiveAdNative.LoadImageCallback() {
            @Override public void onImageLoad(Bitmap bitmap) {
                iconImageView.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public void registerViewForInteraction(View mainView, View privacyInformationIconView, List<View> clickableViews) {
        fiveAd.registerViews(mainView, privacyInformationIconView, clickableViews);
    }

    @Override
    public FiveNativeAd.AdEventNotifier getEventNotifier() {
        // Each call builds a new notifier bound to this ad; the custom event keeps the one made at
        // load time.
        return new FiveNativeAd.AdEventNotifier(this);
    }

    /**
     * Forwards click and impression reports to the ad's inherited notify methods, so code outside
     * the ad can trigger them.
     */
    public static class AdEventNotifier {
        private final FiveNativeAd adAdapter;

        public AdEventNotifier(FiveNativeAd adAdapter) {
            this.adAdapter = adAdapter;
        }

        public void notifyAdClicked() {
            adAdapter.notifyAdClicked();
        }

        public void notifyAdImpressed() {
            adAdapter.notifyAdImpressed();
        }
    }
}
