/*
 * Plays one translationX animation through the AnimatorSet that BaseViewAnimator supplies.
 */
package com.belrorio.dzb.app.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Shakes the view left and right, each swing smaller, ending where it started.
 */
public class ShakeEffect extends BaseViewAnimator {
    @Override
    public void animateView(View target) {
        AnimatorSet mAnimatorSet = getAnimatorSet();
        // The offsets are in pixels; 25, 15 and 6 shrink the swing, and the final 0 returns the
        // view to rest.
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}));
    }
}
