/*
 * Binds withdrawal records into item_take_money_record_list rows that show time, amount, status
 * and destination card. The amount is split into a large integer part and a small part holding the
 * fraction and unit. The card number is cut to its last four characters. The status text is tinted
 * by status code.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.TextView
import app.util.DisplayUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.TakeMoneyRecordListBean

/**
 * 提现列表适配器
 */
class TakeMoneyRecordListAdapter(dataList: MutableList<TakeMoneyRecordListBean>) :
    BaseQuickAdapter<TakeMoneyRecordListBean, BaseViewHolder>(
        R.layout.item_take_money_record_list,
        dataList
    ) {

    /**
     * 构建金额文本
     */
    private fun buildAmountText(amount: Double): SpannableStringBuilder {
        // Splits the two-decimal text on the dot. For example, if formatTwoDecimals yields
        // "1234.50", then "1234" is set at 16sp and ".50元" at 12sp.
        val priceSpan = SpanUtils()
            .append(
                DisplayUtils.formatTwoDecimals(amount).split(".")[0]
            )
            .setFontSize(16, true)
            .append(
                "." + DisplayUtils.formatTwoDecimals(amount).split(".")[1] + "元"
            )
            .setFontSize(12, true)
            .create()
        return priceSpan
    }

    /**
     * 取出字符串后四位数
     */
    private fun lastFourDigits(input: String): String {
        // Expects at least four characters. For example, "6222021234" gives "1234".
        return input.substring(input.length - 4, input.length)
    }


    override fun convert(holder: BaseViewHolder, item: TakeMoneyRecordListBean) {
        val timeTv = holder.getView<TextView>(R.id.tv_take_money_record_time)
        val amountTv = holder.getView<TextView>(R.id.tv_take_money_record_amount)
        val typeTv = holder.getView<TextView>(R.id.tv_take_money_record_status)
        val sourceTv = holder.getView<TextView>(R.id.tv_take_money_record_source)

        timeTv.text =
            DisplayUtils.formatDateString(item.createTime, "yyyy年MM月dd日 HH:mm") //交易时间
        amountTv.text = buildAmountText(item.amount) //提现金额
        typeTv.text = item.statusName //提现状态
        sourceTv.text =
            "提现到" + item.bankName + "（" + lastFourDigits(item.cardNo) + ")" //来源

        //按状态设置文字颜色
        when (item.status) {
            // Statuses 0 and 1 share orange, 2 is green and 3 is red. Any other status keeps the
            // colour the view already had.
            0, 1 -> {
                typeTv.setTextColor(Color.parseColor("#FF9528"))
            }

            2 -> {
                typeTv.setTextColor(Color.parseColor("#00C878"))
            }

            3 -> {
                typeTv.setTextColor(Color.parseColor("#F43131"))
            }
        }
    }
}
