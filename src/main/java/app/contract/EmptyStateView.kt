/*
 * View contract whose single callback tells the screen to show its empty state.
 */
package app.contract

import com.jess.arms.mvp.IView

interface EmptyStateView : IView {
    fun showEmpty()
}
