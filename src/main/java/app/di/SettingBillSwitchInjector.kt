/*
 * Declares one inject method whose only parameter is a SettingBIllSwitchActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.SettingBIllSwitchActivity

/**
 * @description: SettingBillSwitchInjector
 */
interface SettingBillSwitchInjector {
    fun inject(activity: SettingBIllSwitchActivity)
}
