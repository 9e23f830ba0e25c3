/*
 * Declares one inject method whose only parameter is a PaymentBillListActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.PaymentBillListActivity

/**
 * @description: PaymentBillListInjector
 */
interface PaymentBillListInjector {
    fun inject(activity: PaymentBillListActivity)
}
