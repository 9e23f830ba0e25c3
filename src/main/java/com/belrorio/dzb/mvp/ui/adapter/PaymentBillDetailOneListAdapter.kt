/*
 * Binds one payment line per row: the product type name, the amount grouped by
 * DisplayUtils.formatGroupedNumber with 元 appended, and the pay date-time copied as given. The
 * layout is fixed to item_payment_bill_one, so callers supply only the list.
 */
package com.belrorio.dzb.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.PaymentBillDetailOneListBean

import app.util.DisplayUtils

class PaymentBillDetailOneListAdapter(data: MutableList<PaymentBillDetailOneListBean>) :
    BaseQuickAdapter<PaymentBillDetailOneListBean, BaseViewHolder>(R.layout.item_payment_bill_one, data) {

    override fun convert(holder: BaseViewHolder, item: PaymentBillDetailOneListBean) {
        holder.setText(R.id.tv_payment_bill_one_type, item.productTypeName)
        holder.setText(R.id.tv_payment_bill_one_money, DisplayUtils.formatGroupedNumber(item.paymentAmount) + "元")
        holder.setText(R.id.tv_payment_bill_one_time, item.payDateTime)

    }
}
