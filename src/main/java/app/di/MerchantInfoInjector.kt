/*
 * Declares one inject method whose only parameter is a MerchantInfoActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.MerchantInfoActivity

/**
 * @description: MerchantInfoInjector
 */
interface MerchantInfoInjector {
    fun inject(activity: MerchantInfoActivity)
}
