/*
 * Declares one inject method whose only parameter is a TakeMoneyDetailActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TakeMoneyDetailActivity

/**
 * @description: TakeMoneyDetailInjector
 */
interface TakeMoneyDetailInjector {
    fun inject(activity: TakeMoneyDetailActivity)
}
