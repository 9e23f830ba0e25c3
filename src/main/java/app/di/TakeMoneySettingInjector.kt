/*
 * Declares one inject method whose only parameter is a TakeMoneySettingActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TakeMoneySettingActivity

/**
 * @description: TakeMoneySettingInjector
 */
interface TakeMoneySettingInjector {
    fun inject(activity: TakeMoneySettingActivity)
}
