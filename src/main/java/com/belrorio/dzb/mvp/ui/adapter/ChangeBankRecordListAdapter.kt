/*
 * List adapter for card-binding records. It fills five text fields per row and shows the remark
 * block only for rows whose remark is non-empty.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.ChangeBankRecordBean

/**
 * 描述：换绑新卡 换绑记录列表
 */

class ChangeBankRecordListAdapter(dataList: MutableList<ChangeBankRecordBean>) :
    BaseQuickAdapter<ChangeBankRecordBean, BaseViewHolder>(
        R.layout.item_change_bank_record, dataList
    ) {

    override fun convert(holder: BaseViewHolder, item: ChangeBankRecordBean) {
        holder.setText(R.id.tv_change_bank_record_name,item.accountName)
        holder.setText(R.id.tv_change_bank_record_time,item.createTime)
        holder.setText(R.id.tv_change_bank_record_status,item.bindStatusName)
        holder.setText(R.id.tv_change_bank_record_card_no,item.accountNo)
        holder.setText(R.id.tv_change_bank_record_type,item.settlementTypeName)
        val remarkRoot = holder.getView<FrameLayout>(R.id.fl_change_bank_record_remark)
        // Rows are recycled, so both branches set visibility. Without the GONE branch, a row with
        // no remark could still show the remark block from an earlier row. TextUtils.isEmpty
        // treats null and "" alike.
        if (!TextUtils.isEmpty(item.remark)){
            remarkRoot.visibility = View.VISIBLE
            holder.setText(R.id.tv_change_bank_record_remark,item.remark)
        } else{
            remarkRoot.visibility = View.GONE
        }
    }


}
