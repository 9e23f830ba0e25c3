/*
 * Declares one inject method whose only parameter is a SettlementRecordActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.SettlementRecordActivity

/**
 * @description: SettlementRecordInjector
 */
interface SettlementRecordInjector {
    fun inject(activity: SettlementRecordActivity)
}
