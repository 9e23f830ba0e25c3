/*
 * Shows one withdrawal record. initData reads the record id from the intent and asks the presenter
 * for it. The presenter's answer arrives in showTakeMoneyDetail, which fills the text fields,
 * picks the status color and icon, and binds the log list. setAmountText renders the cash amount
 * with its decimal part in a smaller size.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.TakeMoneyDetailView
import app.di.DaggerTakeMoneyDetailComponent
import app.di.factory2.TakeMoneyDetailBridge
import app.util.DisplayUtils
import com.blankj.utilcode.util.SpanUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.TakeMoneyDetailBean
import com.belrorio.dzb.mvp.presenter.TakeMoneyDetailPresenter
import com.belrorio.dzb.mvp.ui.adapter.TakeMoneyDetailLogListAdapter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_take_money_detail.*

/**
 * 提现详情
 */
class TakeMoneyDetailActivity : MyBaseActivity<TakeMoneyDetailPresenter>(), TakeMoneyDetailView {

    /**
     * 提现id
     */
    private var takeMoneyId = 0
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_take_money_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "提现详情"
        // A missing extra falls back to 0, which is still passed to the presenter.
        takeMoneyId = intent.getIntExtra("id", 0)
        mPresenter!!.fetchTakeMoneyDetail(takeMoneyId)
    }

    override fun showTakeMoneyDetail(takeMoneyDetailBean: TakeMoneyDetailBean) {
        tv_take_money_detail_act_amount.text = DisplayUtils.formatTwoDecimals(takeMoneyDetailBean.amount) + "元"
        setAmountText(tv_take_money_detail_amount, takeMoneyDetailBean.cashAmount)
        tv_take_money_detail_sn.text = takeMoneyDetailBean.sn
        tv_take_money_detail_fee.text = "${DisplayUtils.formatTwoDecimals(takeMoneyDetailBean.fee)}元"
        tv_take_money_detail_bank.text = takeMoneyDetailBean.bankName
        tv_take_money_detail_status.text = takeMoneyDetailBean.statusName
        tv_take_money_detail_no.text = takeMoneyDetailBean.cardNo

        // Status 3 uses red with the fail icon and shows the remark if it is non-empty; 2 uses
        // green with the success icon; 0 and 1 share the orange waiting style. Any other value
        // keeps the layout's default color and icon.
        when (takeMoneyDetailBean.status) {
            3 -> {
                tv_take_money_detail_status.setTextColor(Color.parseColor("#F43131"))
                iv_take_money_detail_status.setImageResource(R.mipmap.icon_fail)
                // An empty remark leaves the reason view at whatever visibility the layout gives
                // it.
                if (takeMoneyDetailBean.remark.isNotEmpty()) {
                    tv_take_money_detail_fail_reason.visibility = View.VISIBLE
                    tv_take_money_detail_fail_reason.text = takeMoneyDetailBean.remark
                }
            }
            2 -> {
                tv_take_money_detail_status.setTextColor(Color.parseColor("#00C878"))
                iv_take_money_detail_status.setImageResource(R.mipmap.icon_succeed)
            }
            0 -> {
                tv_take_money_detail_status.setTextColor(Color.parseColor("#FF9528"))
                iv_take_money_detail_status.setImageResource(R.mipmap.icon_await)
            }
            1 -> {
                tv_take_money_detail_status.setTextColor(Color.parseColor("#FF9528"))
                iv_take_money_detail_status.setImageResource(R.mipmap.icon_await)
            }
        }

        // A layout manager and a fresh adapter are set on every call, so a repeated callback
        // replaces the log list rather than appending to it.
        rv_take_money_log_list.layoutManager = LinearLayoutManager(this)
        val adapter = TakeMoneyDetailLogListAdapter(takeMoneyDetailBean.drawCashLogList)
        rv_take_money_log_list.adapter = adapter
    }

    // Splits the formatted amount at the decimal point. The integer part keeps the view's text
    // size, while the point, the decimals and the 元 suffix are set to 12 dp, since the true flag
    // means dp. Example: if formatTwoDecimals yields 128.50, the parts are 128 and 50, and the
    // view shows 128 followed by a smaller .50元. The text must contain a point, or strings[1] is
    // out of range.
    private fun setAmountText(tv: TextView, amountValue: Double) {
        val text = DisplayUtils.formatTwoDecimals(amountValue)
        val strings = text.split("\\.".toRegex()).dropLastWhile { str -> str.isEmpty() }.toTypedArray()
        val spannableString = SpanUtils()
                .append(strings[0])
                .append(".${strings[1]}元")
                .setFontSize(12, true)
                .create()
        tv.text = spannableString
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTakeMoneyDetailComponent
                .builder()
                .appComponent(appComponent)
                .takeMoneyDetailBridge(TakeMoneyDetailBridge(this))
                .build()
                .inject(this)
    }

    override fun showMessage(message: String) {
        super.showToastMessage(message)
    }

    override fun showLoading() {
        super.showLoadingDialog()
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
    }

}
