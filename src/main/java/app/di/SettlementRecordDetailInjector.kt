/*
 * Declares one inject method whose only parameter is a SettlementRecordDetailActivity instance.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.SettlementRecordDetailActivity

/**
 * @description: SettlementRecordDetailInjector
 */
interface SettlementRecordDetailInjector {
    fun inject(activity: SettlementRecordDetailActivity)
}
