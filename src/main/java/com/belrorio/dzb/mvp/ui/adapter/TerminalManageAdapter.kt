/*
 * Binds terminal entries into item_terminal_manage rows. The icon is loaded from machineIcon with
 * Glide, and type, nickname, serial number and store name are set as text.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.TerminalBean

/**
 * 终端管理列表适配器
 */
class TerminalManageAdapter(dataList: MutableList<TerminalBean>) :
    BaseQuickAdapter<TerminalBean, BaseViewHolder>(
        R.layout.item_terminal_manage, dataList
    ) {



    override fun convert(helper: BaseViewHolder, item: TerminalBean) {
        val ivTerminalIcon = helper.getView<ImageView>(R.id.iv_item_terminal_manage_icon)
        Glide.with(ivTerminalIcon.context).load(item.machineIcon).into(ivTerminalIcon)
        helper.setText(R.id.tv_item_terminal_manage_type,item.typeName)
        helper.setText(R.id.tv_item_terminal_manage_name,item.nickName)
        helper.setText(R.id.tv_item_terminal_manage_sn,item.sn)
        helper.setText(R.id.tv_item_terminal_manage_store,item.storeName)


        // Types 2 and 3 show the code area. Other types use INVISIBLE rather than GONE, so the
        // area still takes up its space in the row.
        helper.getView<View>(R.id.ll_item_terminal_manage_code).visibility = if(item.type == 2 || item.type == 3) View.VISIBLE else View.INVISIBLE
        // Status 0 shows 编辑, and every other status shows 详情.
        helper.setText(R.id.tv_item_terminal_manage_detail_hint, if(item.status == 0) "编辑" else "详情")
    }


}
