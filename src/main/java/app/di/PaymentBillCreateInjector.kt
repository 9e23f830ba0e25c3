/*
 * Declares one inject method whose only parameter is a PaymentBillCreateActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.PaymentBillCreateActivity

/**
 * @description: PaymentBillCreateInjector
 */
interface PaymentBillCreateInjector {
    fun inject(activity: PaymentBillCreateActivity)
}
