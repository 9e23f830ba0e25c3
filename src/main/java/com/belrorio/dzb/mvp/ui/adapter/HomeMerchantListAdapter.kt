/*
 * Lists merchants by nickname and marks the selected one by showing its status view and colouring
 * the name #F43131 instead of #333333.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.HomeMerchantListBean

class HomeMerchantListAdapter(data: ArrayList<HomeMerchantListBean>) : BaseQuickAdapter<HomeMerchantListBean, BaseViewHolder>(
    R.layout.item_home_merchant_list,data) {

    override fun convert(holder: BaseViewHolder, item: HomeMerchantListBean) {
        val name = holder.getView<TextView>(R.id.tv_home_merchant_list_name)
        name.text = item.nickName
        val status = holder.getView<TextView>(R.id.tv_home_merchant_list_select_status)
        // Both branches set visibility and colour, so a recycled row always drops the look of
        // whatever merchant it showed before.
        if (item.isSelect) {
            status.visibility = View.VISIBLE
            name.setTextColor(Color.parseColor("#F43131"))
        } else {
            status.visibility = View.GONE
            name.setTextColor(Color.parseColor("#333333"))
        }
    }
}
