/*
 * Binds compact bill rows showing time, amount and product icon, without the store name or status
 * text that HomeBigBillAdapter shows. The image loader is fetched once when the first holder is
 * created and used in convert. convert writes the time and an unsigned amount and lets
 * bindStatusStyle restyle them for each handleType. It then passes the Boolean result into the
 * icon's grayscale flag, so status-2 bills request a grey icon.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.DisplayUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.HomeBillBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
class HomeSmallBillAdapter(dataList: MutableList<HomeBillBean>) :
    BaseQuickAdapter<HomeBillBean, BaseViewHolder>(R.layout.item_home_small_bill, dataList) {

    private var imageLoader: ImageLoader? = null
    private var imageComponent: AppComponent? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (imageComponent == null) {
            imageComponent = ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = imageComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: HomeBillBean) {
        // Only handleType values outside 0 to 6 keep this unsigned, unstyled amount; every mapped
        // type rewrites it in bindStatusStyle.
        holder.setText(R.id.tv_home_small_bill_amount,DisplayUtils.formatGroupedNumber(item.amount))

        // 当天只显示时间，否则显示日期
        fun formatTime(endDate: String): String = DisplayUtils.formatDateString(
            endDate,
            if (TimeUtils.isToday(endDate)) "HH:mm"  else "MM-dd"
        )

        // Today's bills show HH:mm and others MM-dd; unlike the big row, the time has no seconds.
        holder.setText(R.id.tv_home_small_bill_time, formatTime(item.payDateTime))
        val tvTime = holder.getView<TextView>(R.id.tv_home_small_bill_time)
        val tvAmount = holder.getView<TextView>(R.id.tv_home_small_bill_amount)

        var isRound = false
        // Types 1, 2, 4 and 6 pass isRefund true; 0, 3 and 5 pass false and so get a '+' sign and
        // the #333333 amount colour.
        when (item.handleType) {
            0 -> {
                isRound = bindStatusStyle(item, tvTime, tvAmount, false)
            }

            1 -> {
                isRound = bindStatusStyle(item, tvTime, tvAmount, true)

            }

            2 -> {
                isRound = bindStatusStyle(item, tvTime, tvAmount, true)
            }

            3 -> {
                isRound = bindStatusStyle(item, tvTime, tvAmount, false)
            }

            4 -> {
                isRound = bindStatusStyle(item, tvTime, tvAmount, true)
            }

            5 -> {
                isRound = bindStatusStyle(item, tvTime, tvAmount, false)
            }

            6 -> {
                isRound = bindStatusStyle(item, tvTime, tvAmount, true)
            }
        }

        imageLoader!!.loadImage(
            context, ImageConfigImpl.builder().url(item.productTypeIcon)
                .imageView(holder.getView<ImageView>(R.id.iv_home_small_bill_icon)).grayscale(isRound)
                .build()
        )
    }

    /**
     * 绑定账单状态样式
     * 返回：item.status 是否为 2
     */
    private fun bindStatusStyle(
        item: HomeBillBean,
        tvTime: TextView,
        tvAmount: TextView,
        isRefund: Boolean,
    ): Boolean {
        val formattedAmount = DisplayUtils.formatGroupedNumber(item.amount)
        // 默认样式
        tvTime.setTextColor(Color.parseColor("#333333"))

        // Resetting colour, text and strike-through here, before the status-2 check, keeps a
        // recycled row from inheriting the greyed look of an earlier bill.
        tvAmount.setTextColor(
            if (isRefund) Color.parseColor("#F43131") else Color.parseColor("#333333")
        )

        tvAmount.text = if (isRefund) formattedAmount else "+$formattedAmount"
        // Clears only the strike-through bit and leaves the other paint flags intact.
        tvAmount.paintFlags = tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() // 移除删除线

        var isRound = false
        // Status 2 turns time and amount #BBBBBB, drops the '+' and strikes the amount through. It
        // returns true, so the icon loads in grayscale.
        if (item.status == 2) {
            // status == 2：灰色 + 删除线
            tvTime.setTextColor(Color.parseColor("#BBBBBB"))
            tvAmount.setTextColor(Color.parseColor("#BBBBBB"))
            tvAmount.text = formattedAmount // 不含 +
            tvAmount.paintFlags = tvAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            isRound = true
        }
        return isRound
    }
}
