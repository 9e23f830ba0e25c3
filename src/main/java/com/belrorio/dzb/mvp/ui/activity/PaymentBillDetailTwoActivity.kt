/*
 * Shows the detail of one payment bill and lets the user start a refund for it. initData reads the
 * bill id from the intent and asks the presenter to load it. The presenter answers through
 * showBillDetailTwo, which fills the views and stores the bean in tradeBean. The refund button
 * reads tradeBean, so taps before the first load are ignored. A refund that returns the success
 * code reloads the same bill id, and showBillDetailTwo then runs again over the same views.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.contract.BillDetailTwoView
import app.di.DaggerPaymentBillDetailTwoComponent
import app.di.factory2.PaymentBillDetailTwoBridge
import app.util.DisplayUtils

import com.blankj.utilcode.util.SpanUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.PaymentBillDetailTwoBean
import com.belrorio.dzb.mvp.presenter.PaymentBillDetailTwoPresenter
import com.belrorio.dzb.mvp.ui.adapter.PaymentBillDetailTwoInfoLIstAdapter

import com.jess.arms.di.component.AppComponent
class PaymentBillDetailTwoActivity :
    MyBaseActivity<PaymentBillDetailTwoPresenter>(),
    BillDetailTwoView {

    companion object {
        /**
         * The refund screen is started with this request code. onActivityResult reloads only when
         * this code comes back together with the success result code below.
         */
        private const val REFUND_REQUEST_CODE = 5003
        private const val REFUND_SUCCESS_CODE = 6003
    }

    /**
     * Kept so that a successful refund can reload the same bill. It is 0 when the intent has no
     * "id" extra.
     */
    private var billId: Int = 0
    /**
     * Assigned only in showBillDetailTwo. The refund click reads it, and does nothing until it is
     * set.
     */
    lateinit var tradeBean: PaymentBillDetailTwoBean

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPaymentBillDetailTwoComponent.builder()
            .appComponent(appComponent)
            .paymentBillDetailTwoBridge(PaymentBillDetailTwoBridge(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =
        R.layout.activity_payment_bill_detail_two

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "收款单详情"
        billId = intent!!.getIntExtra("id", 0)
        mPresenter!!.loadBillDetail(billId)
        // Passes the trade id, the serial number and the refundable amount of the last loaded bill
        // to RefundActivity.
        findViewById<TextView>(R.id.tv_payment_bill_detail_two_refund).setOnClickListener { v ->
            if (!::tradeBean.isInitialized) return@setOnClickListener
            val intent = Intent(this, RefundActivity::class.java)
            intent.putExtra("tradeId", tradeBean.tradeId)
            intent.putExtra("sn", tradeBean.tradeSn)
            intent.putExtra("maxRefundable", tradeBean.refundableAmount)
            startActivityForResult(intent, REFUND_REQUEST_CODE)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as the user backing out, leaves the shown detail unchanged.
        if (requestCode == REFUND_REQUEST_CODE && resultCode == REFUND_SUCCESS_CODE) {
            // 退款成功，刷新详情
            mPresenter!!.loadBillDetail(billId)
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    /**
     * Splits the grouped number at the decimal point. The whole part is shown at normal size, and
     * ".fraction元" is shown at 12 dp. If formatGroupedNumber returned "1,234.50", the view shows
     * "1,234" and then a smaller ".50元". The method expects a "." in the formatted text, because
     * it reads the second piece.
     */
    private fun setAmountText(amt: TextView, amtNum: Double) {
        val amtStr = DisplayUtils.formatGroupedNumber(amtNum)
        val amtAttr = amtStr.split(".")
        amt.text =
            SpanUtils().append(amtAttr[0]).append(".${amtAttr[1]}元").setFontSize(12, true)
                .create()
    }

    override fun showBillDetailTwo(billDetailTwoBean: PaymentBillDetailTwoBean) {
        val status = billDetailTwoBean.status
        // Stored before any view is filled, so the refund click sees the newest bill, including
        // after a reload.
        tradeBean = billDetailTwoBean
        findViewById<TextView>(R.id.tv_payment_bill_detail_two_status).text =
            billDetailTwoBean.statusName
        findViewById<TextView>(R.id.tv_payment_bill_detail_two_status_name).text =
            billDetailTwoBean.statusName
        findViewById<TextView>(R.id.tv_payment_bill_detail_two_pay_time).text =
            billDetailTwoBean.payDateTime
        findViewById<TextView>(R.id.tv_payment_bill_detail_two_open_id).text =
            billDetailTwoBean.customerOpenId
        setAmountText(
            findViewById<TextView>(R.id.tv_payment_bill_detail_two_amount),
            billDetailTwoBean.tradeAmount
        )
        findViewById<TextView>(R.id.tv_payment_bill_detail_two_trade_sn).text =
            billDetailTwoBean.tradeSn
        findViewById<TextView>(R.id.tv_payment_bill_detail_two_bill_name).text =
            billDetailTwoBean.billName
        findViewById<TextView>(R.id.tv_payment_bill_detail_two_wx_ali_sn).text =
            billDetailTwoBean.channelSn
        // The adapter gets a mutable copy of fillInExpandList. A new adapter and layout manager
        // are set on every call, so a reload replaces the whole list.
        val billInfoAdapter = PaymentBillDetailTwoInfoLIstAdapter(
            billDetailTwoBean
                .fillInExpandList.toMutableList()
        )
        findViewById<RecyclerView>(R.id.rv_payment_bill_detail_two_info_list).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_payment_bill_detail_two_info_list).adapter =
            billInfoAdapter
        // The button is hidden only when the refundable amount is exactly 0.0. Nothing here makes
        // it visible again on a later reload.
        if (billDetailTwoBean.refundableAmount == 0.0) {
            findViewById<TextView>(R.id.tv_payment_bill_detail_two_refund).visibility =
                View.GONE
        }
        findViewById<TextView>(R.id.tv_payment_bill_detail_two_refund_money)
            .text =
            "${DisplayUtils.formatGroupedNumber(billDetailTwoBean.tradeRefundAmount)}元"
        // The refunded total has already been set above this return. An empty or null memo only
        // skips showing the remark block.
        if (billDetailTwoBean.memo.isNullOrEmpty()) {
            return
        }
        findViewById<FrameLayout>(R.id.fl_payment_bill_detail_two_remark).visibility =
            View.VISIBLE
        findViewById<TextView>(R.id.tv_payment_bill_detail_two_remark).text =
            billDetailTwoBean.memo
    }

}
