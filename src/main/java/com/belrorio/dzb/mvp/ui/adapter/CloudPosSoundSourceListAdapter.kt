/*
 * Sectioned list adapter for choosing a sound source. Header rows and child rows use separate
 * layouts. Both kinds draw a tick or an empty box from the item's isSelect flag. Headers also show
 * a divider line, hidden only on the first row. Child rows show the name, plus the serial number
 * for machine type 1, and a type label.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.CloudPosListSectionBean

/**
 * 描述：二级 选择音源 服务商和商户列表
 */
class CloudPosSoundSourceListAdapter(dataList: MutableList<CloudPosListSectionBean>) :
    BaseSectionQuickAdapter<CloudPosListSectionBean, BaseViewHolder>(
        R.layout.item_cloud_pos_sound_source_head,
        R.layout.item_cloud_pos_sound_source_child, dataList
    ) {

    override fun convertHeader(helper: BaseViewHolder, item: CloudPosListSectionBean) {
        val viewLine = helper.getView<View>(R.id.view_cloud_pos_sound_head_line)
        // indexOf scans the whole list by equality on every bind and returns the first match. Only
        // a header found at index 0 hides its top divider; every other header shows it.
        val position = data.indexOf(item)
        if (position == 0){
            viewLine.visibility = View.GONE
        }else{
            viewLine.visibility = View.VISIBLE
        }
        val statusImageView = helper.getView<ImageView>(R.id.iv_cloud_pos_sound_source_head_status)
        // Header and child rows use the same tick and empty-box images, so a selected section
        // looks like a selected device.
        if (item.isSelect) {
            statusImageView.setImageResource(R.mipmap.btn_multiple_tick)
        } else {
            statusImageView.setImageResource(R.mipmap.btn_multiple_nor)
        }
        helper.setText(R.id.tv_cloud_pos_sound_source_head_title_name, item.name)
    }

    override fun convert(holder: BaseViewHolder, item: CloudPosListSectionBean) {
        val statusImageView =
            holder.getView<ImageView>(R.id.iv_cloud_pos_sound_source_child_status)
        val titleTypeTextView =
            holder.getView<TextView>(R.id.tv_cloud_pos_sound_source_child_title_type)
        holder.setText(
            R.id.tv_cloud_pos_sound_source_child_title_name,
            item.name + if (item.smartCloudMachineType == 1) " " + item.sn else ""
        )
        titleTypeTextView.text = item.machineTypeName
        if (item.isSelect) {
            statusImageView.setImageResource(R.mipmap.btn_multiple_tick)
        } else {
            statusImageView.setImageResource(R.mipmap.btn_multiple_nor)
        }
    }


}
