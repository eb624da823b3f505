// Stand-in for AppLovin MAX's AppLovinSdkUtils (com.applovin.sdk): dp conversion and the ad size
// type that MaxAdFormat reports.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {

    /** Width and height in dp. */
    public static class Size {
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static int dpToPx(Context context, int dp) {
        return (int) Math.ceil(dp * context.getResources().getDisplayMetrics().density);
    }
}
