/*
 * Declares one inject method whose only parameter is a MerchantInfo1Activity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.MerchantInfo1Activity

/**
 * @description: MerchantInfo1Injector
 */
interface MerchantInfo1Injector {
    fun inject(activity: MerchantInfo1Activity)
}
