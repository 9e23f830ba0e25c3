/*
 * Ties each animation constant to its BaseViewAnimator subclass and builds a new instance of that
 * class by reflection on request.
 */
package com.belrorio.dzb.app.view;

/**
 * The view animations TechniqueAnimator plays. getAnimator gives a new animator each time, as
 * each one keeps its own AnimatorSet.
 */
public enum Techniques {
    Shake(ShakeEffect.class),
    Pulse(PulseEffect.class);

    private final Class<? extends BaseViewAnimator> animatorClass;

    Techniques(Class<? extends BaseViewAnimator> animatorClass) {
        this.animatorClass = animatorClass;
    }

    public BaseViewAnimator getAnimator() {
        try {
            // The class needs a no-argument constructor. If it is missing or throws, the caller
            // gets an IllegalStateException with the cause attached.
            return animatorClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can not create " + animatorClass.getName(), e);
        }
    }
}
