/*
 * Base for view animations built on one AnimatorSet per instance. Call animate(view) first: it
 * resets the view's transform and then calls the subclass's animateView, which is expected to add
 * child animators to the set. start() then copies the stored repeat count and mode onto each
 * ValueAnimator child, applies the duration to the whole set and starts it. Duration and repeat
 * settings are only stored until start, while the interpolator, listener and start delay go
 * straight to the set.
 */
package com.belrorio.dzb.app.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

public abstract class BaseViewAnimator {
    /**
     * Milliseconds; AnimatorSet.setDuration in startAnimators pushes this onto every child,
     * overriding any duration set in animateView.
     */
    private long duration = 1000;
    private int repeatCount = 0;
    private int repeatMode = ValueAnimator.RESTART;

    private AnimatorSet animatorSet = new AnimatorSet();

    /**
     * 添加侦听器，此侦听器将添加到AnimatorSet中
     */
    public BaseViewAnimator addListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
        return this;
    }

    /**
     * 开始动画
     */
    public void start() {
        startAnimators();
    }


    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    /**
     * animateView之前将视图重置为默认状态
     * @param view The view to reset
     */
    public void resetView(View view) {
        // Returns alpha, scale, translation and rotation to identity, so each run starts from the
        // same state whatever a previous run left behind.
        ViewCompat.setAlpha(view, 1f);
        ViewCompat.setScaleX(view, 1f);
        ViewCompat.setScaleY(view, 1f);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setRotation(view, 0);
        ViewCompat.setRotationY(view, 0);
        ViewCompat.setRotationX(view, 0);

    }

    protected abstract void animateView(View view);

    /**
     * 设置动画持续时间
     */
    public BaseViewAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 设置动画的插值器
     */
    public BaseViewAnimator setInterpolator(Interpolator interpolator) {
        animatorSet.setInterpolator(interpolator);
        return this;
    }

    /**
     * 设置动画重复模式。
     */
    public BaseViewAnimator setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    /**
     * 设置动画重复次数。
     */
    public BaseViewAnimator setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    /**
     * 当动画开始时，设置延迟时间
     */
    public BaseViewAnimator setStartDelay2(long startDelay) {
        getAnimatorSet().setStartDelay(startDelay);
        return this;
    }

    /**
     * 为视图设置动画属性
     */
    public BaseViewAnimator animate(View target) {
        resetView(target);
        animateView(target);
        return this;
    }

    /**
     * Repeat settings go only to ValueAnimator children, ObjectAnimator included, because
     * AnimatorSet has no repeat of its own; a repeat count of 0 plays once.
     */
    public void startAnimators() {
        for (Animator item : animatorSet.getChildAnimations()) {
            if (item instanceof ValueAnimator) {
                ((ValueAnimator) item).setRepeatCount(repeatCount);
                ((ValueAnimator) item).setRepeatMode(repeatMode);
            }
        }
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

}
