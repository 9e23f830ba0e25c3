/*
 * Binds home-screen bill rows with a store name, time, amount, status text and product icon, and
 * draws bills whose status is 2 in grey. onCreateViewHolder fetches the image loader once from the
 * app component, and convert depends on that having happened. convert fills the plain fields and
 * picks the status wording for each handleType. It then hands the styling to bindStatusStyle,
 * whose Boolean result decides whether the icon is loaded with the grayscale flag. The dot after
 * each row is hidden only on the last item of the list.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.view.View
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
class HomeBigBillAdapter(dataList: MutableList<HomeBillBean>) :
    BaseQuickAdapter<HomeBillBean, BaseViewHolder>(R.layout.item_home_big_bill, dataList) {

    /**
     * Obtained lazily in onCreateViewHolder; convert dereferences it with !!, which holds because
     * RecyclerView always creates a holder before binding it.
     */
    private var imageLoader: ImageLoader? = null
    private var imageComponent: AppComponent? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The component is fetched only for the first holder; every later holder reuses the same
        // loader.
        if (imageComponent == null) {
            imageComponent = ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = imageComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: HomeBillBean) {
        val viewDot = holder.getView<View>(R.id.view_big_bill_dot)
        val tvAmount = holder.getView<TextView>(R.id.tv_home_big_bill_amount)
        val tvStatus = holder.getView<TextView>(R.id.tv_home_big_bill_status)
        // For handleType 0 to 6, bindStatusStyle overwrites this text. Only other values keep this
        // unsigned amount, and for them colours and strike-through are not reset either.
        holder.setText(R.id.tv_home_big_bill_amount, DisplayUtils.formatGroupedNumber(item.amount))

        // 当天只显示时间，否则显示日期
        fun formatTime(endDate: String): String = DisplayUtils.formatDateString(
            endDate,
            if (TimeUtils.isToday(endDate)) "HH:mm:ss" else "MM-dd"
        )

        val tvStoreName = holder.getView<TextView>(R.id.tv_home_big_bill_name)
        tvStoreName.text = item.storeName

        val tvTime = holder.getView<TextView>(R.id.tv_home_big_bill_time)
        // Via formatTime, a bill paid today shows only its clock time as HH:mm:ss, and a bill from
        // any other day shows month and day as MM-dd.
        tvTime.text = formatTime(item.payDateTime)

        // indexOf looks the item up by equality in the adapter's data, and only index size - 1
        // hides the dot. For example, with 3 bills index 2 gets GONE while 0 and 1 stay VISIBLE.
        val positionIndex = data.indexOf(item)
        if (positionIndex == data.size - 1) {
            viewDot.visibility = View.GONE
        } else {
            viewDot.visibility = View.VISIBLE
        }

        imageLoader!!.loadImage(
            context, ImageConfigImpl.builder().url(item.productTypeIcon)
                .imageView(holder.getView<ImageView>(R.id.iv_home_big_bill_icon)).build()
        )

        // Stays false unless bindStatusStyle reports status 2, so handleType values outside 0 to 6
        // always load the icon without grayscale.
        var isRound = false
        // isRefund is false for 0, 3 and 5, which puts a '+' before the amount, and true for 1, 2,
        // 4 and 6. Types 2 to 6 pass the same text for the normal and the status-2 case, so only 0
        // and 1 change wording on status 2.
        when (item.handleType) {
            //0 == 收款 1 == 退款 2 == 撤销 3 == 预授权 4 == 预授权撤销 5 == 预授权完成 6 == 预授权完成撤销
            0 -> {
                isRound = bindStatusStyle(
                    item, tvStatus, tvStoreName, tvTime,
                    tvAmount, isRefund = false, statusText = "收款成功", cancelledStatusText = "收款失败"
                )
            }

            1 -> {
                isRound = bindStatusStyle(
                    item, tvStatus, tvStoreName, tvTime,
                    tvAmount, isRefund = true, statusText = "退款成功", cancelledStatusText = "退款失败"
                )
            }

            2 -> {
                isRound = bindStatusStyle(
                    item, tvStatus, tvStoreName, tvTime,
                    tvAmount, isRefund = true, statusText = "撤销", cancelledStatusText = "撤销"
                )
            }

            3 -> {
                isRound = bindStatusStyle(
                    item, tvStatus, tvStoreName, tvTime,
                    tvAmount, isRefund = false, statusText = "预授权", cancelledStatusText = "预授权"
                )
            }

            4 -> {
                isRound = bindStatusStyle(
                    item, tvStatus, tvStoreName, tvTime,
                    tvAmount, isRefund = true, statusText = "预授权撤销", cancelledStatusText = "预授权撤销"
                )
            }

            5 -> {
                isRound = bindStatusStyle(
                    item, tvStatus, tvStoreName, tvTime,
                    tvAmount, isRefund = false, statusText = "预授权完成", cancelledStatusText = "预授权完成"
                )
            }

            6 -> {
                isRound = bindStatusStyle(
                    item, tvStatus, tvStoreName, tvTime,
                    tvAmount, isRefund = true, statusText = "预授权完成撤销", cancelledStatusText = "预授权完成撤销"
                )
            }
        }
        // This load passes grayscale(isRound), so the icon of a status-2 bill is requested in
        // grayscale.
        imageLoader!!.loadImage(
            context, ImageConfigImpl.builder().url(item.productTypeIcon)
                .imageView(holder.getView<ImageView>(R.id.iv_home_big_bill_icon)).grayscale(isRound).build()
        )
    }

    /**
     * 绑定账单状态样式
     * 返回：item.status 是否为 2
     */
    @SuppressLint("SetTextI18n")
    private fun bindStatusStyle(
        item: HomeBillBean,
        tvStatus: TextView,
        tvStoreName: TextView,
        tvTime: TextView,
        tvAmount: TextView,
        isRefund: Boolean,
        statusText: String,
        cancelledStatusText: String,
    ): Boolean {
        val formattedAmount = DisplayUtils.formatGroupedNumber(item.amount)
        // 默认样式
        tvStatus.text = statusText
        // Every style is reset to its default before the status-2 check because holders are
        // recycled. Without this, a row reused from a struck-through bill would keep its grey text
        // and the line.
        tvStoreName.setTextColor(Color.parseColor("#999999"))

        tvTime.setTextColor(Color.parseColor("#333333"))
        tvAmount.text = if (isRefund) formattedAmount else "+$formattedAmount"
        tvAmount.setTextColor(Color.parseColor("#333333"))
        // Masking with inv() clears only the strike-through bit and leaves every other paint flag
        // as it was; the status-2 branch sets the same bit back with or.
        tvAmount.paintFlags = tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() // 移除删除线

        var isRound = false
        // Status 2 overrides the defaults: cancelledStatusText replaces statusText, store name,
        // time and amount all turn #BBBBBB, and the amount loses its '+' even when isRefund is
        // false.
        if (item.status == 2) {
            // status == 2：灰色 + 删除线
            tvStatus.text = cancelledStatusText
            tvStoreName.setTextColor(Color.parseColor("#BBBBBB"))

            tvTime.setTextColor(Color.parseColor("#BBBBBB"))
            tvAmount.text = DisplayUtils.formatGroupedNumber(item.amount) // 不含 +
            tvAmount.setTextColor(Color.parseColor("#BBBBBB"))
            tvAmount.paintFlags = tvAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            isRound = true
        }
        return isRound
    }
}
