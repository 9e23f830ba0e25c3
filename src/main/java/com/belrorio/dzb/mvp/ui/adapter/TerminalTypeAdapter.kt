/*
 * Binds terminal type entries into item_terminal_type rows. Each icon is loaded from machineIcon
 * with Glide into the row's ImageView, and the type name and description are set as text.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.TerminalTypeBean

/**
 * 终端类型列表适配器
 */
class TerminalTypeAdapter(dataList: MutableList<TerminalTypeBean>) :
    BaseQuickAdapter<TerminalTypeBean, BaseViewHolder>(
        R.layout.item_terminal_type, dataList
    ) {



    override fun convert(helper: BaseViewHolder, item: TerminalTypeBean) {
        val ivTerminalIcon = helper.getView<ImageView>(R.id.iv_item_terminal_type_icon)
        // Glide is started from the ImageView's own context, so the load follows that context's
        // lifecycle.
        Glide.with(ivTerminalIcon.context).load(item.machineIcon).into(ivTerminalIcon)
        helper.setText(R.id.tv_item_terminal_type_name,item.name)
        helper.setText(R.id.tv_item_terminal_type_content,item.desc)
    }


}
