/*
 * Declares one inject method whose only parameter is a ReceiptActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.ReceiptActivity

/**
 * @description: ReceiptInjector
 */
interface ReceiptInjector {
    fun inject(activity: ReceiptActivity)
}
