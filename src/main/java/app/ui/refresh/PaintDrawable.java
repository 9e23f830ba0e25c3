/*
 * Base for drawables that fill shapes with one anti-aliased Paint, created in the constructor; the
 * public setters change its colour, alpha and colour filter directly.
 */
package app.ui.refresh;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {

    protected Paint paint;

    protected PaintDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    /**
     * The int carries alpha too, so this overrides an earlier setAlpha.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
