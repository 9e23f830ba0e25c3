/*
 * Builds and starts view animations in one fluent chain. createBuilder takes the BaseViewAnimator
 * from a Techniques value, and the builder setters collect duration, repeat count, pivot,
 * interpolator and listeners. playOn then copies them into a TechniqueAnimator, whose prepare
 * applies them and starts the animation at once. Defaults are 1000 ms, no delay, no repeat and a
 * pivot at the view's center.
 */
package com.belrorio.dzb.app.view;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public class TechniqueAnimator {
    private long duration;
    private long delay;
    private int repeatCount;
    private int repeatMode;
    private Interpolator interpolator;
    private float pivotX;
    private float pivotY;
    private BaseViewAnimator technique;
    private List<Animator.AnimatorListener> listeners;
    private View target;

    public static AnimationBuilder createBuilder(Techniques techniques) {
        return new AnimationBuilder(techniques);
    }

    /**
     * technique.animate(target) runs first, then pivots, timing and listeners are applied, and
     * start comes last.
     */
    private BaseViewAnimator prepare() {
        technique.animate(target);
        // 未设置轴心时以视图中心为轴心
        if (this.pivotX != Float.MAX_VALUE) {
            this.target.setPivotX(this.pivotX);
        } else {
            ViewCompat.setPivotX(this.target, this.target.getMeasuredWidth() / 2.0F);
        }
        if (this.pivotY != Float.MAX_VALUE) {
            this.target.setPivotY(this.pivotY);
        } else {
            ViewCompat.setPivotY(this.target, this.target.getMeasuredHeight() / 2.0F);
        }
        // The interpolator stays null unless the builder set one.
        this.technique.setDuration(this.duration).setRepeatCount(this.repeatCount).setRepeatMode(this.repeatMode).setInterpolator(this.interpolator).setStartDelay2(this.delay);
        // The listener list is the builder's own list, shared by reference rather than copied.
        if (this.listeners.size() > 0) {
            for (Animator.AnimatorListener listener : this.listeners) {
                this.technique.addListener(listener);
            }
        }
        this.technique.start();
        return this.technique;
    }

    private TechniqueAnimator(AnimationBuilder builder) {
        this.technique = builder.technique;
        this.duration = builder.duration;
        this.delay = builder.delay;
        boolean isInfinite = builder.repeat;
        this.repeatCount = builder.repeatCount;
        this.repeatMode = builder.repeatMode;
        this.interpolator = builder.interpolator;
        this.pivotX = builder.pivotX;
        this.pivotY = builder.pivotY;
        this.listeners = builder.listeners;
        this.target = builder.target;
    }

    public static final class AnimationHandle {
        private AnimationHandle(BaseViewAnimator animation, View target) {
        }
    }

    public static final class AnimationBuilder {
        private long duration;
        private long delay;
        private boolean repeat;
        private int repeatCount;
        private int repeatMode;
        private Interpolator interpolator;
        private float pivotX;
        private float pivotY;
        private BaseViewAnimator technique;
        private List<Animator.AnimatorListener> listeners;
        private View target;

        private AnimationBuilder(Techniques techniques) {
            this.listeners = new ArrayList<>();
            this.duration = 1000;
            this.delay = 0;
            this.repeat = false;
            this.repeatCount = 0;
            this.repeatMode = 1;
            // Float.MAX_VALUE acts as the "unset" marker that prepare tests for.
            this.pivotX = Float.MAX_VALUE;
            this.pivotY = Float.MAX_VALUE;
            this.technique = techniques.getAnimator();
        }

        public AnimationBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationBuilder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public AnimationBuilder pivot(float pivotX, float pivotY) {
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            return this;
        }

        public AnimationHandle playOn(View target) {
            this.target = target;
            // The animation starts inside this call. Calling playOn again on the same builder
            // reuses the same technique instance and adds its listeners again.
            return new AnimationHandle(new TechniqueAnimator(this).prepare(), this.target);
        }

        /**
         * Only -1 and counts of 0 or more are accepted. Zero clears the repeat flag, and
         * repeat(-2) throws.
         */
        public AnimationBuilder repeat(int repeatCount) {
            if (repeatCount >= -1) {
                this.repeat = repeatCount != 0;
                this.repeatCount = repeatCount;
                return this;
            }
            throw new RuntimeException("Can not be less than -1, -1 is infinite loop");
        }

        public AnimationBuilder addListener(Animator.AnimatorListener listener) {
            this.listeners.add(listener);
            return this;
        }
    }
}
