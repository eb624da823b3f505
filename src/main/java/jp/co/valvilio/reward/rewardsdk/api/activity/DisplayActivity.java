/*
 * Base activity that records screen metrics for subclasses in onCreate. It stores the width, a
 * usable height and a density scale. The height is the real display height, minus the navigation
 * bar height when the device is not in landscape.
 */
package jp.co.valvilio.reward.rewardsdk.api.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;

public class DisplayActivity extends ComponentActivity {
    protected int width;
    protected int height;
    protected float density;

    private int getUsableHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Real metrics give the full physical height, including system bar areas, which is why the
        // navigation bar is subtracted afterwards.
        display.getRealMetrics(realDisplayMetrics);

        int x = 0;
        // For example, a 2400 px real height with a 126 px navigation bar gives 2274 in portrait
        // and 2400 in landscape.
        if (!isLandscape()) {
            // outside landscape mode the navigation bar height is subtracted from the real height
            x = getNavigationBarHeight(context);
        }
        return realDisplayMetrics.heightPixels - x;
    }

    /**
     * Reads the platform dimension named navigation_bar_height. Returns 0 when the context or its
     * resources are null, or when the identifier lookup yields 0.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        if( context != null && context.getResources() != null) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen",
                "android");
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Width comes from getSize, the app-usable size, while height comes from the real metrics
        // minus the navigation bar.
        display.getSize(size);
        width = size.x;
        height = getUsableHeight(this);
        // 160 dpi is the Android baseline density, so 480 dpi gives a scale of 3.0 and 320 dpi
        // gives 2.0.
        density = metrics.densityDpi / 160f;
    }
}
