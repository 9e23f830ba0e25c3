/*
 * Declares one inject method whose only parameter is a ReceiptResultActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.ReceiptResultActivity

/**
 * @description: ReceiptResultInjector
 */
interface ReceiptResultInjector {
    fun inject(activity: ReceiptResultActivity)
}
