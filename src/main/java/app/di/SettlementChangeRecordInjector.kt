/*
 * Declares one inject method whose only parameter is a SettlementChangeRecordActivity instance.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.SettlementChangeRecordActivity

/**
 * @description: SettlementChangeRecordInjector
 */
interface SettlementChangeRecordInjector {
    fun inject(activity: SettlementChangeRecordActivity)
}
