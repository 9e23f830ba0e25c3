/*
 * Declares one inject method whose only parameter is a PaymentCodeActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.PaymentCodeActivity

/**
 * @description: PaymentCodeInjector
 */
interface PaymentCodeInjector {
    fun inject(activity: PaymentCodeActivity)
}
