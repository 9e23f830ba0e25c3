/*
 * Declares hooks for animating RecyclerView items being added or removed: each kind has a starting
 * notice per holder, and an animate call that reports through the given AnimatorListener.
 */
package app.animation

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView

/**
 * @description: ItemAnimationCallback
 */
interface ItemAnimationCallback {
    fun dispatchAddStarting(holder: RecyclerView.ViewHolder)
    fun animateAdd(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener)
    fun dispatchRemoveStarting(holder: RecyclerView.ViewHolder)
    fun animateRemove(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener)
}
