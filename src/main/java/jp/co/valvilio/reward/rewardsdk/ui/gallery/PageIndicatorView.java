/*
 * Draws a row of equal circular page dots with a fixed gap, highlighting the current page's dot;
 * onSizeChanged supplies the width that onDraw divides among the dots, and setCurrent changes the
 * highlight and forces a redraw.
 */
package jp.co.valvilio.reward.rewardsdk.ui.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class PageIndicatorView extends View{
    private int count;
    private int current;
    private int spacing;
    private int width;
    private final Paint paint = new Paint();

    public PageIndicatorView(Context context, int pageCount, int size) {
        super(context);

        configure(pageCount, size);
    }

    /**
     * Sets dot count and gap, and always starts with the first dot highlighted.
     */
    private void configure(int pageCount, int size) {
        count = pageCount;
        spacing = size;
        current = 0;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(-1);
        paint.setAntiAlias(true);
        // Dot diameter: the width left after the gaps around and between the dots, shared among the dots
        int position = (width - spacing * (1 + count)) / count;

        for (int i = 0; i < count; i++) {
            if (i == current) {
                paint.setColor(-16777216);
            } else {
                paint.setColor(-1);
            }
            // Example: width 100, spacing 10, count 3 gives diameter 20, so dot 1 centres at
            // 20+10+20=50; y equals the radius, so dots touch the top edge.
            canvas.drawCircle(i * position + position / 2 + spacing * (1 + i), position / 2, position / 2, paint);
        }

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes whatever their mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        this.width = width;
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    /**
     * An index outside 0 to count-1 highlights no dot.
     */
    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }
}
