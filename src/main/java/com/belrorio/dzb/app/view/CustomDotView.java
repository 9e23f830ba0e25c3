/*
 * Draws a filled, anti-aliased circle centred in the view and sized to its shorter side. It starts
 * grey, and setColor changes the colour and asks for a redraw.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled dot of the set colour (e.g. a legend mark), as large as the view allows.
 */
public class CustomDotView extends View {
    /**
     * One Paint lasts for the view's whole life, so onDraw allocates nothing; setColor changes
     * this paint in place.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomDotView(Context context) {
        this(context, null);
    }

    public CustomDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side, so a 40×20 px view gets a circle of radius 10
        // centred at (20, 10).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
