/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): a line chart with x axis, left/right y axes, grid, fill and circles. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws grid, axes, lines, fill and circles straight onto the canvas in drawChart rather than
 * through renderers as the library does; the drag, scale and pinch flags are only stored, and
 * nothing here reads them.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * Defaults to true, unlike the library, where the grey grid background stays off until it is
     * enabled.
     */
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        float space = (yMax - yMin) * 0.1f;
        // Both y axes share the left axis's range, and the right axis's own minimum and maximum
        // are ignored, unlike the library, where each axis keeps its own range.
        yMin = mAxisLeft.getAxisMinimum() != null ? mAxisLeft.getAxisMinimum() : yMin - space;
        yMax = mAxisLeft.getAxisMaximum() != null ? mAxisLeft.getAxisMaximum() : yMax + space;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }

        RectF r = new RectF(dp(8f), dp(8f), getWidth() - dp(8f), getHeight() - dp(8f));
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = dp(mXAxis.getTextSize()) + dp(6f);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) r.bottom -= h; else r.top += h;
        }
        r.left += yLabelWidth(mAxisLeft, yMin, yMax);
        r.right -= yLabelWidth(mAxisRight, yMin, yMax);
        if (r.width() <= 0f || r.height() <= 0f) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, r, yMin, yMax, true);
        drawYAxis(canvas, mAxisRight, r, yMin, yMax, false);
        drawXAxis(canvas, r, xMin, xMax);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(r, mPaint);
        }
        float xLimit = xMin + (xMax - xMin) * mPhaseX;
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set, r, xMin, xMax, yMin, yMax, xLimit);
        }
    }

    private float yLabelWidth(YAxis axis, float min, float max) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTypeface(axis.getTypeface());
        float w = Math.max(mPaint.measureText(axis.getValueFormatter().getAxisLabel(min, axis)),
                mPaint.measureText(axis.getValueFormatter().getAxisLabel(max, axis)));
        return w + dp(6f);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF r, float min, float max, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTypeface(axis.getTypeface());
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        int n = axis.getLabelCount();
        for (int k = 0; k < n; k++) {
            // Labels split the range evenly and include both ends, with no granularity and no
            // rounding to tidy intervals as the library's y axis computes.
            float v = min + (max - min) * k / (n - 1);
            float y = r.bottom - (v - min) / (max - min) * r.height();
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(r.left, y, r.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(axis.getTextColor());
                canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis),
                        left ? r.left - dp(3f) : r.right + dp(3f), y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        if (axis.isDrawZeroLineEnabled() && min <= 0f && max >= 0f) {
            float y = r.bottom + min / (max - min) * r.height();
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(r.left, y, r.right, y, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            float x = left ? r.left : r.right;
            canvas.drawLine(x, r.top, x, r.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF r, float min, float max) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        int n = mXAxis.getLabelCount();
        // Granularity applies here even when it was never set, so the step is at least 1 by
        // default, while the library applies it only after setGranularity enables it.
        float step = mXAxis.isForceLabelsEnabled() ? (max - min) / (n - 1)
                : Math.max(mXAxis.getGranularity(), (max - min) / (n - 1));
        if (!mXAxis.isForceLabelsEnabled() && mXAxis.getGranularity() > 0f) {
            step = (float) Math.ceil(step / mXAxis.getGranularity()) * mXAxis.getGranularity();
        }
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setTypeface(mXAxis.getTypeface());
        mPaint.setTextAlign(Paint.Align.CENTER);
        float textY = bottom ? r.bottom + dp(4f) - mPaint.ascent() : r.top - dp(4f) - mPaint.descent();
        for (float v = mXAxis.isForceLabelsEnabled() ? min : (float) Math.ceil(min / step) * step;
             v <= max + step * 0.001f; v += step) {
            float x = r.left + (v - min) / (max - min) * r.width();
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, r.top, x, r.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                float half = mPaint.measureText(label) / 2;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(label, x, textY, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.GRAY);
            float y = bottom ? r.bottom : r.top;
            canvas.drawLine(r.left, y, r.right, y, mPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, RectF r, float xMin, float xMax,
                             float yMin, float yMax, float xLimit) {
        // Points are always joined by straight segments, because the library's cubic and stepped
        // modes do not exist here.
        Path line = new Path();
        float firstX = 0f, lastX = 0f;
        int drawn = 0;
        float[] points = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() > xLimit) {
                break;
            }
            float x = r.left + (e.getX() - xMin) / (xMax - xMin) * r.width();
            float y = r.bottom - (e.getY() - yMin) / (yMax - yMin) * r.height();
            if (drawn == 0) {
                line.moveTo(x, y);
                firstX = x;
            } else {
                line.lineTo(x, y);
            }
            lastX = x;
            points[drawn * 2] = x;
            points[drawn * 2 + 1] = y;
            drawn++;
        }
        if (drawn == 0) {
            return;
        }
        if (set.isDrawFilledEnabled() && drawn > 1) {
            Path fill = new Path(line);
            fill.lineTo(lastX, r.bottom);
            fill.lineTo(firstX, r.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) firstX, (int) r.top, (int) lastX, (int) r.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setColor(set.getColor());
        canvas.drawPath(line, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(dp(9f));
        for (int i = 0; i < drawn; i++) {
            float x = points[i * 2], y = points[i * 2 + 1];
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getColor());
                // Values are printed with String.valueOf and ignore any value formatter of the
                // data set, unlike the library.
                canvas.drawText(String.valueOf(set.getEntryForIndex(i).getY()), x, y - dp(5f), mPaint);
            }
        }
    }
}
