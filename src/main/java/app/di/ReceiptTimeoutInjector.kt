/*
 * Declares one inject method whose only parameter is a ReceiptTimeoutActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.ReceiptTimeoutActivity

/**
 * @description: ReceiptTimeoutInjector
 */
interface ReceiptTimeoutInjector {
    fun inject(activity: ReceiptTimeoutActivity)
}
