/*
 * Declares one inject method whose only parameter is a SettingPwdSwitchActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.SettingPwdSwitchActivity

/**
 * @description: SettingPwdSwitchInjector
 */
interface SettingPwdSwitchInjector {
    fun inject(activity: SettingPwdSwitchActivity)
}
