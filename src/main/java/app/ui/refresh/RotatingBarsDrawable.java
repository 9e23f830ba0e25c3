/*
 * Draws a spinner of 12 capsule-shaped bars around the centre with rising opacity and turns it in
 * 30-degree steps. start() registers this object with the animator and starts it, each update
 * snaps the angle and invalidates, and draw() rotates the cached bar path by that angle. stop()
 * removes the listeners and cancels the animator.
 */
package app.ui.refresh;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class RotatingBarsDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    protected int lastWidth = 0;
    protected int lastHeight = 0;
    protected int rotationAngle = 0;
    protected Path path = new Path();
    protected ValueAnimator animator;

    public RotatingBarsDrawable() {
        // Values run from 30 to 3600 over 10 s, about one turn per second, and restart forever.
        animator = ValueAnimator.ofInt(30, 360 * 10);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Example: width 100 gives barWidth 5 and a bar spanning x 70 to 100, 10 high, at the
        // vertical centre.
        int barWidth = Math.max(1, width / 20);


        if (lastWidth != width || lastHeight != height) {
            path.reset();

            path.addCircle(width - barWidth, height / 2, barWidth, Path.Direction.CW);
            path.addRect(width - barWidth * 5, height / 2 - barWidth, width - barWidth, height / 2 + barWidth, Path.Direction.CW);
            path.addCircle(width - barWidth * 5, height / 2, barWidth, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotationAngle, width / 2, height / 2);
        // Each pass turns a further 30 degrees before drawing, so the 12 bars fill the circle, the
        // first at rotationAngle+30.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Integer division snaps the value down to a multiple of 30: 47 gives 30 and 95 gives 90,
        // so the spinner jumps one bar position at a time.
        rotationAngle = (Integer) valueAnimator.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The running check keeps repeated start() calls from adding this listener twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
