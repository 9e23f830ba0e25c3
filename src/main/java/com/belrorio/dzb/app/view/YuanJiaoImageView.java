/*
 * An image view clipped to a rounded rectangle. onDraw builds a path the size of the view using
 * the radii array and clips the canvas to it before the normal image drawing runs inside that
 * clip.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.density.DensityUtil;

public class YuanJiaoImageView extends AppCompatImageView {

    // 仅左上角和右上角为圆角
    private float[] roundRadii = {DensityUtil.dp(6.0F),DensityUtil.dp(6.0F),DensityUtil.dp(6.0F),DensityUtil.dp(6.0F),0,0,0,0};

    public YuanJiaoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YuanJiaoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so the clip follows the current size; a 100 by 60 view clips to
        // the rect from 0,0 to 100,60.
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        RectF rectF = new RectF(0, 0, w, h);
        path.addRoundRect(rectF, roundRadii, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }


}
