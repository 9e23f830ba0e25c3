/*
 * Shows each RangeBean's name using item_range_search_list. It binds the tv_item_range_list id, so
 * that layout must define the same id as item_range_list.
 */
package com.belrorio.dzb.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.RangeBean

class RangeListSearchAdapter(
    dataList: MutableList<RangeBean>
) : BaseQuickAdapter<RangeBean, BaseViewHolder>(R.layout.item_range_search_list, dataList) {
    override fun convert(holder: BaseViewHolder, item: RangeBean) {
        holder.setText(R.id.tv_item_range_list, item.name)
    }
}
