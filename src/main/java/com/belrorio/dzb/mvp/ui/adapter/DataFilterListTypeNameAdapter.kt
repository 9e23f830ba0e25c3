/*
 * Adapter for the left-hand column of filter category names, one plain string per row.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R

/**
 * 描述：数据筛选 列表 左侧的名称列表
 */

class DataFilterListTypeNameAdapter(dataList: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_data_filter_list_type_name_list, dataList
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val contentTextView = holder.getView<TextView>(R.id.tv_data_filter_list_type_name)
        // All newlines are removed so each name fits on one line. For example, "A\nB" shows as
        // "AB".
        holder.setText(R.id.tv_data_filter_list_type_name,item.replace("\n",""))
    }
}
