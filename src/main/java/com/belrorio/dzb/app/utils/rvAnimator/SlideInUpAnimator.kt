/*
 * Animates RecyclerView items along the vertical axis. An added item starts one item-height below
 * its slot and fully transparent, then slides up and fades in. A removed item slides down by its
 * own height and fades out. These overrides fill in hooks of BaseItemAnimator, which supplies the
 * durations, start delays and end listeners.
 */
package com.belrorio.dzb.app.utils.rvAnimator

import androidx.recyclerview.widget.RecyclerView

open class SlideInUpAnimator : BaseItemAnimator() {

    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
        // The offset is the view's current height, so a 120 px row starts 120 px lower; a view
        // with height 0 does not move and only fades.
        holder.itemView.translationY = holder.itemView.height.toFloat()
        holder.itemView.alpha = 0f
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val animation = holder.itemView.animate()
        // setInterpolator(animation.interpolator) reapplies the animator's current interpolator
        // rather than a new one.
        animation.translationY(0f).setDuration(getAddDuration())
            .alpha(1f).setInterpolator(animation.interpolator)
            .setListener(BaseItemAnimator.AddAnimatorListener(holder))
            .setStartDelay(getAddStartDelay(holder))
            .start()
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val animation = holder.itemView.animate()
        animation.translationY(holder.itemView.height.toFloat())
            .setDuration(getRemoveDuration())
            .alpha(0f).setInterpolator(animation.interpolator)
            .setListener(BaseItemAnimator.RemoveAnimatorListener(holder))
            .setStartDelay(getRemoveStartDelay(holder))
            .start()
    }
}
