/*
 * Binds each payment bill row by copying four bean fields straight into text views: bill name,
 * create time, status name and bill type name. Status and type already arrive as display names, so
 * no code-to-label mapping happens here.
 */
package com.belrorio.dzb.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.PaymentBillListBean

class PaymentBillListAdapter(data: MutableList<PaymentBillListBean>) :
    BaseQuickAdapter<PaymentBillListBean, BaseViewHolder>(R.layout.item_payment_bill_list, data) {

    override fun convert(holder: BaseViewHolder, item: PaymentBillListBean) {
        holder.setText(R.id.tv_payment_bill_list_name, item.billName)
        holder.setText(R.id.tv_payment_bill_list_time, item.createTime)
        holder.setText(R.id.tv_payment_bill_list_status, item.statusName)
        holder.setText(R.id.tv_payment_bill_list_type, item.billTypeName)
    }
}
