/*
 * Marker view contract that adds no callbacks to the MVPArms IView.
 */
package app.contract

import com.jess.arms.mvp.IView

interface AuthBaseView : IView
