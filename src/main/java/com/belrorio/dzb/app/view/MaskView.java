/*
 * Full-view overlay in maskColor with a rounded rectangular hole centered in it. onSizeChanged
 * fixes the hole's rectangle from the view size. Each onDraw rebuilds the path from that
 * rectangle, fills the whole canvas with the mask color, then draws the path with a CLEAR paint to
 * erase it. getFrameRect gives callers the hole's position as a copy.
 */
package com.belrorio.dzb.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class MaskView extends View {
    /**
     * 蒙层颜色
     */
    private final int maskColor = Color.parseColor("#B3000000");

    /**
     * 取景框的N个属性
     */
    private final Rect frameRect = new Rect();

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 取景框路径
     */
    private final Path maskPath = new Path();

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public MaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // A software layer gives the view its own bitmap, so the CLEAR paint erases the mask drawn
        // just before it.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(5f);

        // CLEAR makes every pixel under the path fully transparent, whatever the paint color.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public Rect getFrameRect() {
        // Returns a copy so callers cannot move the hole by editing the rectangle; it stays empty
        // until the first onSizeChanged.
        return new Rect(frameRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 构建圆角取景框路径
        buildPath(frameRect.left, frameRect.top, frameRect.right, frameRect.bottom, 30, 30);

        // 画蒙层
        canvas.drawColor(maskColor);
        // 蒙层里挖掉取景框
        canvas.drawPath(maskPath, clearPaint);
    }

    /**
     * Traces the outline clockwise with relative moves, starting on the left edge just below the
     * top-left corner. Each corner is a quadratic curve spanning radiusX by radiusY, and each
     * straight edge is the side length minus both radii. For a frame 200 wide with radius 30, the
     * top edge runs 140.
     */
    private void buildPath(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        maskPath.reset();
        // 控制点宽
        float cornerW = right - left - 2 * radiusX;
        // 控制点高
        float cornerH = bottom - top - 2 * radiusY;

        maskPath.moveTo(left, top + radiusY);
        maskPath.rQuadTo(0, -radiusY, radiusX, -radiusY);// top-left corner
        maskPath.rLineTo(cornerW, 0);
        maskPath.rQuadTo(radiusX, 0, radiusX, radiusY);// top-right corner
        maskPath.rLineTo(0, cornerH);
        maskPath.rQuadTo(0, radiusY, -radiusX, radiusY);// bottom-right corner
        maskPath.rLineTo(-cornerW, 0);
        maskPath.rQuadTo(-radiusX, 0, -radiusX, -radiusY);// bottom-left corner
        maskPath.rLineTo(0, -cornerH);
        maskPath.close();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 取景框尺寸，居中放置
        int fw = SizeUtils.dp2px(426f);
        int fh = SizeUtils.dp2px(270f);

        // Centers the frame: for example, a 1080 px wide view with a 1000 px frame gives left 40.
        // A view smaller than the frame gives a negative offset, and the hole then extends past
        // the edges.
        int fl = (w - fw) / 2;
        int ft = (h - fh) / 2;

        frameRect.left = fl;
        frameRect.top = ft;
        frameRect.right = fl + fw;
        frameRect.bottom = ft + fh;
    }
}
