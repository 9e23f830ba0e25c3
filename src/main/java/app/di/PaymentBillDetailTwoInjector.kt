/*
 * Declares one inject method whose only parameter is a PaymentBillDetailTwoActivity instance.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.PaymentBillDetailTwoActivity

/**
 * @description: PaymentBillDetailTwoInjector
 */
interface PaymentBillDetailTwoInjector {
    fun inject(activity: PaymentBillDetailTwoActivity)
}
