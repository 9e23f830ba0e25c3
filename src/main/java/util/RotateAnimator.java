/*
 * Runs an endless, evenly paced 360° turn per second about the view's own centre until stopSpin
 * clears it. The animation lives on the view, so the two calls share no state.
 */
package util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Spins a view (e.g. a sync icon) round its centre until stopped.
 */
public class RotateAnimator {

    public static void startSpin(View view) {
        // Pivots of 0.5 relative to the view itself put the axis at its centre, whatever the
        // view's size.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        // Linear pacing keeps the speed steady across each loop; the default interpolator would
        // slow down and speed up on every turn.
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    public static void stopSpin(View view) {
        view.clearAnimation();
    }
}
