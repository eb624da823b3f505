package jp.co.valvilio.reward.rewardsdk.ui.gallery;

import android.graphics.drawable.Drawable;

/**
 * One page of the gallery.
 */
public class GalleryItem {

    private final Drawable drawable;

    public GalleryItem(final Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
