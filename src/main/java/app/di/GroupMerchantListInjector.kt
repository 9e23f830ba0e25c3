/*
 * Declares one inject method whose only parameter is a GroupMerchantListActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.GroupMerchantListActivity

/**
 * @description: GroupMerchantListInjector
 */
interface GroupMerchantListInjector {
    fun inject(activity: GroupMerchantListActivity)
}
