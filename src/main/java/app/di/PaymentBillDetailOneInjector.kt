/*
 * Declares one inject method whose only parameter is a PaymentBillDetailOneActivity instance.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.PaymentBillDetailOneActivity

/**
 * @description: PaymentBillDetailOneInjector
 */
interface PaymentBillDetailOneInjector {
    fun inject(activity: PaymentBillDetailOneActivity)
}
