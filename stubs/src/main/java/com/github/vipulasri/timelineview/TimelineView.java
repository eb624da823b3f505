// Stand-in for the TimelineView library (com.github.vipulasri.timelineview), which no registry
// serves: a vertical timeline cell drawing a marker in its middle, a line above it (start line)
// and a line below it (end line). The line type passed with a line colour hides the start line
// for START (1), the end line for END (2) and both for ONLYONE (3).
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    private static final int START = 1;
    private static final int END = 2;
    private static final int ONLYONE = 3;

    private final Paint startLinePaint = new Paint();
    private final Paint endLinePaint = new Paint();
    private Drawable marker;
    private int markerSize;
    private boolean showStartLine = true;
    private boolean showEndLine = true;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markerSize = (int) (20 * density);
        startLinePaint.setColor(Color.GRAY);
        startLinePaint.setStrokeWidth(2 * density);
        endLinePaint.setColor(Color.GRAY);
        endLinePaint.setStrokeWidth(2 * density);
    }

    public Drawable getMarker() {
        return marker;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLinePaint.setColor(color);
        showStartLine = viewType != START && viewType != ONLYONE;
        invalidate();
    }

    public void setEndLineColor(int color, int viewType) {
        endLinePaint.setColor(color);
        showEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        int size = Math.min(markerSize, Math.min(width, height));
        float centerX = left + width / 2f;
        int markerTop = top + (height - size) / 2;
        if (showStartLine) {
            canvas.drawLine(centerX, top, centerX, markerTop, startLinePaint);
        }
        if (showEndLine) {
            canvas.drawLine(centerX, markerTop + size, centerX, top + height, endLinePaint);
        }
        if (marker != null) {
            int markerLeft = (int) (centerX - size / 2f);
            marker.setBounds(markerLeft, markerTop, markerLeft + size, markerTop + size);
            marker.draw(canvas);
        }
    }
}
