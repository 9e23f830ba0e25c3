/*
 * Marker view contract extending IView with no callbacks of its own.
 */
package app.contract

import com.jess.arms.mvp.IView

interface ProfileBaseView : IView
