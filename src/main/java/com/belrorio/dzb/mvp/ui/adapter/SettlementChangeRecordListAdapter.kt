/*
 * Binds one settlement-type change record: old and new type names, start and completion times, a
 * status label colored by status code, and a failure block that appears only when a remark is
 * present.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.SettlementChangeRecordBean

class SettlementChangeRecordListAdapter(data: MutableList<SettlementChangeRecordBean>) :
    BaseQuickAdapter<SettlementChangeRecordBean, BaseViewHolder>(R.layout.item_settlement_change_record, data) {

    override fun convert(holder: BaseViewHolder, item: SettlementChangeRecordBean) {
        holder.setText(R.id.tv_settlement_type_origin_name, item.oldSettleTypeShowName)
        holder.setText(R.id.tv_settlement_type_change_name, item.settleTypeShowName)
        holder.setText(R.id.tv_settlement_change_start_time, item.createTime)
        holder.setText(R.id.tv_settlement_change_done_time, item.completeTime)
        val status = holder.getView<TextView>(R.id.tv_settlement_change_status)
        val failRoot = holder.getView<LinearLayout>(R.id.ll_settlement_change_failed)
        status.text = item.statusShowName
        // Codes 3 and 4 turn the label red. The else branch resets the color so recycled rows
        // don't keep the red.
        when (item.status) {
            3, 4 -> {
                status.setTextColor(Color.parseColor("#C86666"))
            }
            else -> {
                status.setTextColor(Color.parseColor("#333333"))
            }
        }
        // TextUtils.isEmpty covers both null and empty remarks, and either one hides the whole
        // failure block.
        if (TextUtils.isEmpty(item.remark)) {
            failRoot.visibility = View.GONE
        } else {
            failRoot.visibility = View.VISIBLE
            holder.setText(R.id.tv_settlement_change_reason, item.remark)
        }
    }
}
