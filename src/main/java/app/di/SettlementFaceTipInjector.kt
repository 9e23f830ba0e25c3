/*
 * Declares one inject method whose only parameter is a SettlementFaceTipActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.SettlementFaceTipActivity

/**
 * @description: SettlementFaceTipInjector
 */
interface SettlementFaceTipInjector {
    fun inject(activity: SettlementFaceTipActivity)
}
