/*
 * Declares one inject method whose only parameter is a ReceiptScanActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.ReceiptScanActivity

/**
 * @description: ReceiptScanInjector
 */
interface ReceiptScanInjector {
    fun inject(activity: ReceiptScanActivity)
}
