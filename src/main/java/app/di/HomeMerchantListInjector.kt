/*
 * Declares one inject method whose only parameter is a HomeMerchantListActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.HomeMerchantListActivity

/**
 * @description: HomeMerchantListInjector
 */
interface HomeMerchantListInjector {
    fun inject(activity: HomeMerchantListActivity)
}
