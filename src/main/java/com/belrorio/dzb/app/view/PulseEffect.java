/*
 * Pulses a view by filling the AnimatorSet from BaseViewAnimator with X and Y scale animators that
 * grow it to 1.3 times its size and back, played together.
 */
package com.belrorio.dzb.app.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class PulseEffect extends BaseViewAnimator {
    @Override
    public void animateView(View target) {
        AnimatorSet mAnimatorSet = getAnimatorSet();
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "scaleY", new float[]{1f, 1.3f, 1f}),
                ObjectAnimator.ofFloat(target, "scaleX", new float[]{1f, 1.3f, 1f}));
    }
}
