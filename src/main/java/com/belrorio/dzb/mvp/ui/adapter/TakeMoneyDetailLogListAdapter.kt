/*
 * Renders a withdrawal's status log as a vertical timeline of DrawCashLogListDTO entries. Each row
 * finds its own position in data and uses it to hide the connector above the first entry and below
 * the last one. When the log has more than one entry, the last entry is drawn as the current step
 * with larger, darker text and a status icon. Earlier entries use smaller grey text. Every row
 * then gets a fixed title for its status and shows its createTime.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.TakeMoneyDetailBean

/**
 * 提现记录列表适配器
 */
class TakeMoneyDetailLogListAdapter (dataList:MutableList<TakeMoneyDetailBean.DrawCashLogListDTO>) : BaseQuickAdapter<TakeMoneyDetailBean.DrawCashLogListDTO, BaseViewHolder>(R.layout.item_take_money_detail_log,dataList) {


    override fun convert(helper: BaseViewHolder, item: TakeMoneyDetailBean.DrawCashLogListDTO) {
        val topView = helper.getView<View>(R.id.view_take_money_detail_log_top)
        val topView2 = helper.getView<View>(R.id.view_take_money_detail_log_top)
        val bottomView = helper.getView<View>(R.id.view_take_money_detail_log_bottom)
        val titleTv = helper.getView<TextView>(R.id.tv_take_money_log_title)
        val timeTv = helper.getView<TextView>(R.id.tv_take_money_log_time)
        val statusView = helper.getView<ImageView>(R.id.iv_take_money_detail_log_status)
        // Position comes from indexOf, which compares by equality and returns the first matching
        // index.
        if (data.indexOf(item) == 0){
            topView.visibility = View.GONE
        }else{
            topView.visibility = View.VISIBLE
        }

        if (data.indexOf(item) == data.size -1){
            bottomView.visibility = View.GONE
            // With a single entry the current-step styling is skipped, so that row keeps the
            // layout's default text size, colours and icon.
            if(data.size != 1){
                topView2.visibility = View.GONE
                titleTv.textSize = 14f
                titleTv.setTextColor(Color.parseColor("#333333"))
                timeTv.setTextColor(Color.parseColor("#333333"))
                topView2.visibility = View.GONE
                // Statuses 0 and 1 share the waiting icon, and 2 and 3 get the success and failure
                // icons.
                when(item.status){
                    0, 1 ->{//发起提现、银行处理中
                        statusView.setImageResource(R.mipmap.icon_await)
                    }
                    2 ->{//提现成功
                        statusView.setImageResource(R.mipmap.icon_succeed)
                    }
                    3 ->{//提现失败
                        statusView.setImageResource(R.mipmap.icon_fail)
                    }
                }
            }
        }else{
            bottomView.visibility = View.VISIBLE
            topView2.visibility = if (data.indexOf(item) == 0) View.GONE else View.VISIBLE
            titleTv.textSize = 12f
            titleTv.setTextColor(Color.parseColor("#666666"))
            timeTv.setTextColor(Color.parseColor("#666666"))
        }
        // Each status from 0 to 4 gets its own fixed title, and every branch shows createTime as
        // the time.
        when(item.status){
            0 ->{//发起提现
                titleTv.text = "发起提现"
                timeTv.text = item.createTime
            }
            1 ->{//银行处理中
                titleTv.text = "银行处理中"
                timeTv.text = item.createTime
            }
            2 ->{//提现成功
                titleTv.text = "提现成功"
                timeTv.text = item.createTime
            }
            3 ->{//提现失败
                titleTv.text = "提现失败"
                timeTv.text = item.createTime
            }
            4 ->{//提现部分成功
                titleTv.text = "提现部分成功"
                timeTv.text = item.createTime
            }
        }

    }
}
