/*
 * Shows a single-choice list of stores with a check icon. selectedPosition holds the chosen
 * adapter position, or -1 for none. setSelectedPosition swaps it and redraws only the old and new
 * rows, and convert styles a row as chosen when its layoutPosition matches.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.StaffStoreBean

class StaffAddStoreAdapter(
    dataList: MutableList<StaffStoreBean>
) : BaseQuickAdapter<StaffStoreBean, BaseViewHolder>(R.layout.item_staff_add_store, dataList) {
    /**
     * -1 matches no row, so nothing is shown as selected until setSelectedPosition runs.
     */
    private var selectedPosition = -1
    override fun convert(holder: BaseViewHolder, item: StaffStoreBean) {
        val name = holder.getView<TextView>(R.id.tv_item_staff_add_store)
        val icon = holder.getView<ImageView>(R.id.iv_item_staff_add_store)
        name.text = item.name
        if (selectedPosition == holder.layoutPosition) {
            name.setTextColor(Color.parseColor("#333333"))
            icon.setImageResource(R.mipmap.btn_choice_sel)
        } else {
            name.setTextColor(Color.parseColor("#666666"))
            icon.setImageResource(R.mipmap.btn_choice_nor)
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        // The old value is kept so that its row can be redrawn as unselected.
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

}
