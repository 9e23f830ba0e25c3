/*
 * Restores a view to untransformed defaults: fully opaque, unscaled, untranslated, unrotated, with
 * its pivot centred, and clears its animator's interpolator and start delay.
 */
package app.animation

import android.view.View

/**
 * @description: ViewResetUtils
 */
internal object ViewResetUtils {
    @JvmStatic
    fun resetView(view: View) {
        view.alpha = 1f
        view.scaleY = 1f
        view.scaleX = 1f
        view.translationY = 0f
        view.translationX = 0f
        view.rotation = 0f
        view.rotationY = 0f
        view.rotationX = 0f
        // The pivot comes from the measured size, so a 200px-tall view gets pivotY 100, and an
        // unmeasured view gets 0.
        view.pivotY = view.measuredHeight / 2f
        view.pivotX = view.measuredWidth / 2f
        view.animate()
            .setInterpolator(null)
            .startDelay = 0
    }
}
