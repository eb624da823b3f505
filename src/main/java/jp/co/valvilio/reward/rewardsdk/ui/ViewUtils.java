/*
 * Static helpers the SDK's views use to convert units, read screen and configuration facts, check
 * an activity's state, and build plain layouts and text views. None of them keeps state, so they
 * can be called in any order.
 */
package jp.co.valvilio.reward.rewardsdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ViewUtils {

    public static float getDensity(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.density;
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int dpToPx(Resources res, int dp) {
        // The result is cast to int, which drops any fraction: 44 dp at density 2.625 gives 115.5,
        // returned as 115.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                res.getDisplayMetrics());
    }

    public static LinearLayout createRootLayout(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(rootParams);
        // Children are centred vertically inside this full-size vertical layout.
        root.setGravity(Gravity.CENTER_VERTICAL);
        return root;
    }

    public static void setStrikeThrough(TextView itemText) {
        TextPaint paint = itemText.getPaint();
        // OR-ing into the current flags keeps every flag the text view already had and adds only
        // the strike-through.
        paint.setFlags(itemText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setAntiAlias(true);
    }

    public static boolean isActivityAlive(Activity activity) {
        // An activity that is finishing counts as not alive, even before it is destroyed.
        if (activity.isFinishing()) {
            return false;
        }

        return !activity.isDestroyed();
    }

    public static TextView createDefaultTextView(Context context) {
        return createTextView(context, Color.BLACK);
    }

    public static TextView createWhiteTextView(Context context) {
        return createTextView(context, Color.WHITE);
    }

    public static TextView createGrayTextView(Context context) {
        return createTextView(context, Color.GRAY);
    }

    /**
     * Only the text colour is set; size, font and layout params stay at the TextView defaults.
     */
    public static TextView createTextView(Context context, int color) {
        TextView view = new TextView(context);
        view.setTextColor(color);
        return view;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // The width is in pixels of the default display, not in dp.
        display.getSize(size);
        return size.x;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isTablet(Context context) {
        // A smallest width of 600 dp or more counts as a tablet, whatever the current orientation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
