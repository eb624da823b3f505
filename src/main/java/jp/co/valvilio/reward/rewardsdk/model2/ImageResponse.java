package jp.co.valvilio.reward.rewardsdk.model2;

import android.graphics.Bitmap;

/**
 * Internal class to carry over Bitmap and key
 */

public class ImageResponse {

    /**
     * Pairs a decoded image with the key it was requested under.
     */
    private Bitmap bitmap;
    private String key;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
