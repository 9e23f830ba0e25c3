/*
 * Callback a view implements so it can be told an action finished.
 */
package app.contract

import com.jess.arms.mvp.IView

interface ActionView : IView {
    fun onActionDone()
}
