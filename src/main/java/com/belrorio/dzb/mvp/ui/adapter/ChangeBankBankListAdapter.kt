/*
 * List adapter that shows one branch bank name per row for the new-card binding screen.
 */
package com.belrorio.dzb.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.ChangeBankBean

/**
 * 描述：换绑新卡 开户支行列表
 */
class ChangeBankBankListAdapter(dataList: MutableList<ChangeBankBean>) : BaseQuickAdapter<ChangeBankBean, BaseViewHolder>(
    R.layout.item_change_bank_bank_list, dataList
) {

    override fun convert(holder: BaseViewHolder, item: ChangeBankBean) {
        // Only the name is bound; the row layout holds no other data.
        holder.setText(R.id.tv_change_bank_bank_name, item.bankName)
    }
}
