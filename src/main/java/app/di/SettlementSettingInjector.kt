/*
 * Declares one inject method whose only parameter is a SettlementSettingActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.SettlementSettingActivity

/**
 * @description: SettlementSettingInjector
 */
interface SettlementSettingInjector {
    fun inject(activity: SettlementSettingActivity)
}
