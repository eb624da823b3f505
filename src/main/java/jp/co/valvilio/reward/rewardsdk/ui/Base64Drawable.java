/*
 * Decodes a Base64 string into a bitmap drawable the first time it is requested and keeps the
 * result, so decoding runs at most once per instance.
 */
package jp.co.valvilio.reward.rewardsdk.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.ByteArrayInputStream;

/**
 * Stores a drawable created from a base 64 encoded string
 */
public class Base64Drawable {

    private String encodedData;
    private BitmapDrawable drawable;

    public Base64Drawable(final String encodedData) {
        this.encodedData = encodedData;
    }

    public BitmapDrawable getDrawable(final Context context) {
        // Later calls return the cached drawable and ignore the context they pass in.
        if (this.drawable == null) {
            final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            final byte[] decoded = Base64.decode(this.encodedData, Base64.DEFAULT);
            this.drawable = (BitmapDrawable) BitmapDrawable
                    .createFromStream(new ByteArrayInputStream(decoded), null);
            // Scales the bitmap for the screen density of the first caller's context.
            this.drawable.setTargetDensity(displayMetrics);
        }

        return this.drawable;
    }
}
