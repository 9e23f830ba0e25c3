/*
 * Declares one inject method whose only parameter is a TradeDetailActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TradeDetailActivity

/**
 * @description: TradeDetailInjector
 */
interface TradeDetailInjector {
    fun inject(activity: TradeDetailActivity)
}
