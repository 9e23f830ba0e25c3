/*
 * Shows title and content pairs from FillInExpandBean, unformatted: intoTitle goes to the title
 * view and fillInData to the content view. The row layout is fixed, so only the list is passed in.
 */
package com.belrorio.dzb.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.FillInExpandBean

class PaymentBillDetailTwoInfoLIstAdapter(data: MutableList<FillInExpandBean>) :
    BaseQuickAdapter<FillInExpandBean, BaseViewHolder>(R.layout.item_payment_bill_two_info_list, data) {

    override fun convert(holder: BaseViewHolder, item: FillInExpandBean) {
        holder.setText(R.id.tv_payment_bill_two_info_title, item.intoTitle)
        holder.setText(R.id.tv_payment_bill_two_info_content, item.fillInData)

    }
}
