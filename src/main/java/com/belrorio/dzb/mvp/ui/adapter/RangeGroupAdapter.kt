/*
 * Shows a single-choice list of range groups, with the selected one red on grey and the rest grey
 * on white. selectGroup marks one group selected and returns its mccDetailDTOS for another list to
 * show.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.RangeBean
import com.belrorio.dzb.mvp.model.entity.RangeGroupBean

class RangeGroupAdapter(
    dataList: MutableList<RangeGroupBean>
) : BaseQuickAdapter<RangeGroupBean, BaseViewHolder>(R.layout.item_range_group_list, dataList) {
    override fun convert(holder: BaseViewHolder, item: RangeGroupBean) {
        val name = holder.getView<TextView>(R.id.tv_range_group_name)
        name.text = item.name
        // Both branches set text color and background, so a recycled row never keeps the other
        // state's colors.
        if (item.isSelect){
            name.setTextColor(Color.parseColor("#F43131"))
            name.setBackgroundColor(Color.parseColor("#F7F7F7"))
        }else{
            name.setTextColor(Color.parseColor("#666666"))
            name.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

    }

    fun selectGroup(position: Int): MutableList<RangeBean>? {
       for (i in data.indices){
           data[i].isSelect = position == i
       }
        // A full refresh is used, since any row's isSelect may have flipped.
        notifyDataSetChanged()
        return data[position].mccDetailDTOS
    }

}
