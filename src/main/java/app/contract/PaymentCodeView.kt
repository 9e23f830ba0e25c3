/*
 * View contract receiving a terminal code as PaymentTerminalCodeBean and a payment code as
 * PaymentCodeBean through separate callbacks.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.PaymentCodeBean
import com.belrorio.dzb.mvp.model.entity.PaymentTerminalCodeBean

interface PaymentCodeView : IView {
    fun showTerminalCode(data: PaymentTerminalCodeBean)
    fun showPaymentCode(data: PaymentCodeBean)
}
