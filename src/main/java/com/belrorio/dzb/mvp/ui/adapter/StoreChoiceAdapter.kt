/*
 * Shows each StaffStoreBean's name in item_store_choice. Unlike StaffAddStoreAdapter, which uses
 * the same bean type, it keeps no selection state.
 */
package com.belrorio.dzb.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.StaffStoreBean

class StoreChoiceAdapter(
    dataList: MutableList<StaffStoreBean>
) : BaseQuickAdapter<StaffStoreBean, BaseViewHolder>(R.layout.item_store_choice, dataList) {
    override fun convert(holder: BaseViewHolder, item: StaffStoreBean) {
        holder.setText(R.id.tv_item_store_choice, item.name)
    }
}
