/*
 * Binds settlement records: the date, an optional merchant name, three amounts split into a large
 * integer part and a small decimal part, and a status badge. The badge's text, background and
 * color follow the status code. showMerchantName is fixed per adapter and decides whether the
 * merchant line is filled in.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.SettlementRecordListBean

import app.util.DisplayUtils

class SettlementRecordListAdapter(
    dataList: MutableList<SettlementRecordListBean>,
    private var showMerchantName: Boolean
) : BaseQuickAdapter<SettlementRecordListBean, BaseViewHolder>(R.layout.item_settlement_record_list, dataList) {

    // integer part in 16sp, decimal part and unit in 12sp
    private fun setAmountText(tv: TextView, amount: Double?) {
        // A null amount clears the text.
        if (amount == null) {
            tv.text = ""
            return
        }
        // Splitting on '.' assumes the formatted text holds a decimal point; without one, index 1
        // is out of range.
        val amountString = DisplayUtils.formatGroupedNumber(amount)
        val style = SpanUtils()
        val integer = style.append(amountString.split(".")[0])
            .setFontSize(16, true)
        // If the formatted text is 1,234.50, then 1,234 is drawn at 16sp and .50元 at 12sp; the
        // true flag means the sizes are in sp.
        tv.text = integer.append("." + amountString.split(".")[1] + "元")
            .setFontSize(12, true).create()
    }

    override fun convert(holder: BaseViewHolder, item: SettlementRecordListBean) {
        holder.setText(R.id.tv_settlement_record_time, "结算日期：" + item.settleDate)
        val status = holder.getView<TextView>(R.id.tv_settlement_record_status)
        val amount1 = holder.getView<TextView>(R.id.tv_settlement_record_amount1)
        val amount2 = holder.getView<TextView>(R.id.tv_settlement_record_amount2)
        val amount3 = holder.getView<TextView>(R.id.tv_settlement_record_amount3)
        val merchantName = holder.getView<TextView>(R.id.tv_settlement_record_list_group_merchant_name)
        // When the flag is false the view is left as is, so its visibility comes from the layout.
        if (showMerchantName) {
            merchantName.visibility = View.VISIBLE
            merchantName.text = "结算商户：" + item.merchantName
        }
        // The three amount views show incomeAmount, amount and totalFee, in that order.
        setAmountText(amount1, item.incomeAmount)
        setAmountText(amount2, item.amount)
        setAmountText(amount3, item.totalFee)
        // Codes 1, 2 and 3 map to pending, settled and failed; any other code leaves the status
        // view as it was last bound.
        when (item.status) {
            1 -> {
                holder.setText(R.id.tv_settlement_record_status, "待结算")
                status.setBackgroundResource(R.drawable.shape_settlement_status_wait_bg)
                status.setTextColor(Color.parseColor("#FF9528"))
            }
            2 -> {
                holder.setText(R.id.tv_settlement_record_status, "已结算")
                status.setBackgroundResource(R.drawable.shape_settlement_status_success_bg)
                status.setTextColor(Color.parseColor("#00C878"))
            }
            3 -> {
                holder.setText(R.id.tv_settlement_record_status, "结算失败")
                status.setBackgroundResource(R.drawable.shape_settlement_status_fail_bg)
                status.setTextColor(Color.parseColor("#F43131"))
            }
        }
    }

}
