/*
 * Fills an inflated layout with a FiveNativeAd's data. createAdView inflates the binder's layout.
 * renderAdView then finds or builds a view holder for that view, cached per view so recycled views
 * skip the lookup. It copies the title, text, call to action, sponsor, video view and icons into
 * the layout. It ends by registering the main view, privacy icon and clickable views with the ad
 * and making the main view visible.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class FiveNativeAdRenderer implements MoPubAdRenderer<FiveNativeAd> {
    private final FiveViewBinder viewBinder;
    /**
     * Weak keys let the cache drop holders for views nothing else references, while a recycled
     * view reuses its holder.
     */
    private final WeakHashMap<View, FiveNativeViewHolder> viewHolderCache;

    public FiveNativeAdRenderer(FiveViewBinder viewBinder) {
        this.viewBinder = viewBinder;
        this.viewHolderCache = new WeakHashMap<>();
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller adds
        // the view itself.
        return LayoutInflater
                .from(context)
                .inflate(viewBinder.layoutId, parent, false);
    }

    @Override
    public void renderAdView(View view, FiveNativeAd ad) {
        final FiveNativeViewHolder holder = getViewHolder(view);
        renderAdViewHolder(holder, ad);
    }

    private void renderAdViewHolder(FiveNativeViewHolder holder, FiveNativeAd ad) {
        List<View> clickableViews = new ArrayList<>();
        View mainView = holder.getMainView();
        // The main view is always clickable and always first in the list; the call-to-action view
        // joins only when the layout has one.
        mainView.setClickable(true);
        clickableViews.add(mainView);
        NativeRendererHelper.addTextView(holder.getTitleView(), ad.getTitle());
        NativeRendererHelper.addTextView(holder.getTextView(), ad.getText());
        TextView callToActionView = holder.getCallToActionView();
        if (callToActionView != null) {
            NativeRendererHelper.addCtaButton(callToActionView, mainView, ad.getCallToAction());
            clickableViews.add(callToActionView);
        }
        NativeRendererHelper.addSponsoredView(ad.getSponsored(), holder.getSponsoredTextView());
        ViewGroup adVideoContainerView = holder.getVideoViewContainer();
        if (adVideoContainerView != null) {
            // Clears any earlier video from the container, then detaches the new video view from
            // its old parent, since an Android view can have only one parent and addView fails
            // otherwise.
            adVideoContainerView.removeAllViews();
            View videoView = ad.getVideoView();
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            adVideoContainerView.addView(videoView);
        }
        ImageView iconImageView = holder.getIconImageView();
        if (iconImageView != null) {
            ad.loadIconImageAsync(iconImageView);
        }
        ImageView privacyInformationIconImageView = holder.getPrivacyInformationIconImageView();
        if (privacyInformationIconImageView != null) {
            ad.loadInformationIconImageAsync(privacyInformationIconImageView);
        }
        NativeRendererHelper.updateExtras(holder.getMainView(), viewBinder.getExtras(),
                ad.getExtras());
        // The privacy icon view may be null when the layout lacks one. Registration comes after
        // all content is set, and the view is shown only at the end.
        ad.registerViewForInteraction(mainView, privacyInformationIconImageView, clickableViews);
        mainView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean supports(BaseNativeAd nativeAd) {
        return (nativeAd instanceof FiveNativeAd);
    }

    /**
     * Retrieve the view holder from the recycled view or generate a new one.
     *
     * @param view View that was passed to renderAdView. Possibly recycled.
     * @return A valid NativeViewHolder
     */
    private FiveNativeViewHolder getViewHolder(View view) {
        // Example: the first render of a view builds its holder from the binder and stores it; a
        // later render of the same recycled view returns the stored holder.
        FiveNativeViewHolder holder = viewHolderCache.get(view);
        if (holder != null) {
            return holder;
        }
        holder = FiveNativeViewHolder.fromViewBinder(view, viewBinder);
        viewHolderCache.put(view, holder);
        return holder;
    }
}
