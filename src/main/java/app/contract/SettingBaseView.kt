/*
 * Marker view contract with no callbacks beyond the MVPArms IView.
 */
package app.contract

import com.jess.arms.mvp.IView

interface SettingBaseView : IView
