/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): a ring of slices with a hole and centre text. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Draws the slices as flat paths straight onto the canvas, and unlike the library it never draws
 * slice values, even though drawValues defaults to true.
 */
public class PieChart extends Chart<PieData> {

    private CharSequence mCenterText = "";
    private boolean mDrawEntryLabels = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.max(0f, set.getEntryForIndex(i).getValue());
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(4f);
        if (total <= 0f || radius <= 0f) {
            return;
        }
        RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF inner = new RectF(cx - radius / 2, cy - radius / 2, cx + radius / 2, cy + radius / 2);
        float gap = set.getEntryCount() > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        float angle = 270f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * Math.max(0f, set.getEntryForIndex(i).getValue()) / total;
            float drawn = sweep - gap;
            if (drawn > 0f) {
                Path slice = new Path();
                slice.arcTo(outer, angle + gap / 2, Math.min(drawn, 359.99f));
                slice.arcTo(inner, angle + gap / 2 + Math.min(drawn, 359.99f), -Math.min(drawn, 359.99f));
                slice.close();
                mPaint.setColor(set.getColor(i));
                canvas.drawPath(slice, mPaint);
            }
            String label = set.getEntryForIndex(i).getLabel();
            if (mDrawEntryLabels && !TextUtils.isEmpty(label)) {
                double mid = Math.toRadians(angle + sweep / 2);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextSize(dp(13f));
                canvas.drawText(label, cx + (float) Math.cos(mid) * radius * 0.75f,
                        cy + (float) Math.sin(mid) * radius * 0.75f, mPaint);
            }
            angle += sweep;
        }
        if (Color.alpha(mHoleColor) > 0) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius / 2, mPaint);
        }
        if (mTransparentCircleAlpha > 0) {
            mPaint.setColor(Color.argb(mTransparentCircleAlpha, 255, 255, 255));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(radius * 0.05f);
            canvas.drawCircle(cx, cy, radius * 0.525f, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        if (mCenterText.length() > 0) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(dp(12f));
            // The text is drawn as a single line with Canvas.drawText, so a newline in it is not
            // laid out as the library's multi-line centre text is.
            canvas.drawText(mCenterText.toString(), cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }
}
