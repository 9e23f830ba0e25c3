/*
 * Declares one inject method whose only parameter is a ReceiptCodeActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.ReceiptCodeActivity

/**
 * @description: ReceiptCodeInjector
 */
interface ReceiptCodeInjector {
    fun inject(activity: ReceiptCodeActivity)
}
