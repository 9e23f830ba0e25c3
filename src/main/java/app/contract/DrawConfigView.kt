/*
 * Callback telling the view that a draw configuration update completed.
 */
package app.contract

import com.jess.arms.mvp.IView

interface DrawConfigView : IView {
    fun onDrawConfigUpdated()
}
