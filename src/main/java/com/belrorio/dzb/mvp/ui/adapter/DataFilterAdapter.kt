/*
 * Grid adapter for filter options. A row is drawn either as an expand/collapse control or as a
 * selectable chip. Rows with a negative id are the controls: -1 reads "展开更多" and any other
 * negative id reads "收起". Rows with a non-negative id are chips, styled selected or normal from
 * isSelect. toggleSelect flips only chips and then redraws the whole list. Small-text items go
 * through setContentText, which may shrink a long second line.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.DataFilterBean

/**
 * 描述：数据筛选 列表
 */

class DataFilterAdapter(layoutResId: Int, dataList: MutableList<DataFilterBean>) :
    BaseQuickAdapter<DataFilterBean, BaseViewHolder>(layoutResId, dataList) {

    override fun convert(holder: BaseViewHolder, item: DataFilterBean) {
        val contentTextView = holder.getView<TextView>(R.id.tv_data_filter_content)
        val expandLayout = holder.getView<LinearLayout>(R.id.ll_data_filter_expand_root)
        val expandTitleView = holder.getView<TextView>(R.id.tv_data_filter_expand_content)
        val expandIconImageView = holder.getView<ImageView>(R.id.iv_data_filter_expand_icon)
        // Small-text rows use 12sp and may get a smaller second line; other rows use 14sp and
        // plain text.
        if (item.isSmallTxtSize){
            contentTextView.textSize = 12f
            setContentText(contentTextView,item.name)
        }else{
            contentTextView.textSize = 14f
            contentTextView.text = item.name
        }

        // 扩展布局
        if (item.id<0){
            expandLayout.visibility = View.VISIBLE
            contentTextView.visibility = View.GONE
            expandTitleView.text = if (item.id == -1) "展开更多" else "收起"
            expandIconImageView.setImageResource(if (item.id == -1) R.mipmap.icon_unfold_entity else R.mipmap.icon_up_entity)
        }else{
            expandLayout.visibility = View.GONE
            contentTextView.visibility = View.VISIBLE
            // Colors and background are set in both branches so a recycled view never keeps the
            // selected style.
            if (item.isSelect){
                contentTextView.setTextColor(Color.WHITE)
                contentTextView.setBackgroundResource(R.drawable.shape_income_statement_btn_select_bg)
            }else{
                contentTextView.setTextColor(Color.parseColor("#666666"))
                contentTextView.setBackgroundResource(R.drawable.shape_income_statement_btn_normal_bg)
            }

        }
    }

    /**
     * 设置文字
     */
    private fun setContentText(contentTextView: TextView, content: String) {
        // Only text with exactly one newline is styled. The second line is drawn at 10dp when it
        // is longer than 22 characters. For example, "Title\n" followed by 23 characters shrinks
        // that line, while 22 characters stay at normal size.
        if (content.split("\n").size == 2) {
            val first = content.split("\n")[0]
            val two = content.split("\n")[1]
            if (two.length>22){
                contentTextView.text = SpanUtils().append(first).append("\n",).append(two).setFontSize(10,true).create()

            } else{
                contentTextView.text = content
            }
        } else {
            contentTextView.text =  content
        }
    }


    /**
     * 切换状态
     */
    fun toggleSelect(position: Int) {
        // Control rows, which have negative ids, are never toggled, but the list still redraws.
        // position must be a valid index into data.
        if (data[position].id >= 0){
            data[position].isSelect = !data[position].isSelect
        }
        notifyDataSetChanged()
    }

}
