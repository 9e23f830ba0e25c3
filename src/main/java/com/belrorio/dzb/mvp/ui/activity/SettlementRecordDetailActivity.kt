/*
 * Shows one settlement record that the caller passes as the Parcelable extra "settlementRecord",
 * plus a boolean "isGroup" extra that only changes the title. initData fills every field once from
 * that record. Amounts are formatted and suffixed with 元, the headline amount is split into a
 * large integer part and a small fraction, and the numeric status picks the text, colour and icon.
 * Nothing is loaded through the presenter. The only later changes come from two title taps that
 * toggle tip images and from the back view.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.contract.SettlementView
import com.jess.arms.di.component.AppComponent
import app.di.SettlementRecordDetailComponent
import app.di.factory2.SettlementRecordDetailModule
import app.util.DisplayUtils
import com.blankj.utilcode.util.SpanUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.SettlementRecordListBean
import com.belrorio.dzb.mvp.presenter.SettlementRecordDetailPresenter

/**
 * 结算记录详情
 */
class SettlementRecordDetailActivity : MyBaseActivity<SettlementRecordDetailPresenter>(), SettlementView {

    /**
     * Injects mPresenter through the Dagger component; nothing in this screen calls it afterwards.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        SettlementRecordDetailComponent.builder()
            .appComponent(appComponent)
            .settlementRecordDetailModule(SettlementRecordDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id; initData then looks up each view by id with findViewById.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_settlement_record_detail
    }

    //标识是否显示总收款金额详情

    private var totalAmountTip = false

    //标识是否显示到账金额详情
    private var settleAmountTip = false

    /**
     * Null until initData reads the extra. Every later access uses !!, so starting this screen
     * without the "settlementRecord" extra throws on the first field.
     */
    private var settlementRecord:SettlementRecordListBean? = null

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        val intent = intent
        val isGroup = intent.getBooleanExtra("isGroup", false)
        setTitle(if (isGroup) "集团结算详情" else "结算详情")
        settlementRecord = intent.getParcelableExtra<SettlementRecordListBean?>("settlementRecord")
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_time1).text = settlementRecord!!.settleDate
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_time2).text = settlementRecord!!.settleDateTime
        // Each amount goes through DisplayUtils.formatGroupedNumber and gets 元 appended. The
        // record's values are shown as they are, with no arithmetic between them.
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_total_amount).text = DisplayUtils.formatGroupedNumber(settlementRecord!!.amount) + "元"
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_settle_amount).text = DisplayUtils.formatGroupedNumber(settlementRecord!!.incomeAmount) + "元"
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_fee).text = DisplayUtils.formatGroupedNumber(settlementRecord!!.fee) + "元"
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_fz_fee).text = DisplayUtils.formatGroupedNumber(settlementRecord!!.splitBillFee) + "元"
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_fz_amount).text = DisplayUtils.formatGroupedNumber(settlementRecord!!.splitBillTotalAmount) + "元"
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_fj_fee).text = DisplayUtils.formatGroupedNumber(settlementRecord!!.cashFee) + "元"
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_account).text = settlementRecord!!.settleActNo
        val amt = DisplayUtils.formatGroupedNumber(settlementRecord!!.amount)
        // The headline needs the formatted amount to contain a dot. For "1,234.50" it shows
        // "1,234" at 28sp, then ".", then "50元" at 12sp; a value without a dot makes index 1
        // throw.
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_amount).text =
            SpanUtils()
                .append(amt.split(".")[0]).setFontSize(28, true)
                .append(".")
                .append(amt.split(".")[1] + "元").setFontSize(12, true)
                .create()
        // Status 1 is pending (orange), 2 is settled (green) and 3 is failed (red). A null or any
        // other value leaves the layout's defaults in place.
        val status = settlementRecord!!.status
        if (status != null) {
            if (status == 1) {
                findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_status).text = "待结算"
                findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_status).setTextColor(Color.parseColor("#FF9528"))
                findViewById<ImageView>(com.belrorio.dzb.R.id.iv_settlement_record_detail_status).setImageResource(com.belrorio.dzb.R.mipmap.icon_await)
            } else if (status == 2) {
                findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_status).text = "已结算"
                findViewById<ImageView>(com.belrorio.dzb.R.id.iv_settlement_record_detail_status).setImageResource(com.belrorio.dzb.R.mipmap.icon_succeed)
                findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_status).setTextColor(Color.parseColor("#00C878"))
            } else if (status == 3) {
                findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_status).text = "结算失败"
                findViewById<ImageView>(com.belrorio.dzb.R.id.iv_settlement_record_detail_status).setImageResource(com.belrorio.dzb.R.mipmap.icon_fail)
                findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_status).setTextColor(Color.parseColor("#F43131"))
                // A failed settlement hides the second time row. The failure-reason row appears
                // only when memo is non-empty.
                findViewById<FrameLayout>(com.belrorio.dzb.R.id.fl_settlement_record_detail_time2_container).visibility = View.GONE
                if(!TextUtils.isEmpty(settlementRecord!!.memo)){
                        findViewById<FrameLayout>(com.belrorio.dzb.R.id.fl_settlement_record_fail_reason).visibility = View.VISIBLE
                        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_fail_reason).text = settlementRecord!!.memo
                }
            }
        }
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_bank).text = settlementRecord!!.bankName
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_account_name).text = settlementRecord!!.settleActName
        // Shows the covered period as the start and end times joined by ~.
        findViewById<TextView>(com.belrorio.dzb.R.id.tv_settlement_record_detail_time3).text = settlementRecord!!.settleStartTime + "~" + settlementRecord!!.settleEndTime
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Tapping the total-amount title toggles its tip image, and the settle-amount title does
        // the same for its own tip. Each title keeps a separate flag.
        findViewById<TextView>(R.id.tv_settlement_record_detail_total_amount_title).setOnClickListener {
            toggleTotalAmountTip(
                    it
            )
        }
        findViewById<TextView>(R.id.tv_settlement_record_detail_settle_amount_title).setOnClickListener {
            toggleSettleAmountTip(
                    it
            )
        }
        findViewById<TextView>(R.id.tv_settlement_record_detail_back).setOnClickListener {
            finishOnBackClick(it)
        }
    }

    /**
     * totalAmountTip mirrors the tip image's visibility, so each tap flips both together. It
     * starts false, so the first tap sets the image VISIBLE whatever the layout's initial state.
     */
    private fun toggleTotalAmountTip(view: View?) {
        if (totalAmountTip) {
            findViewById<ImageView>(R.id.iv_settlement_record_detail_total_amount_tip).visibility = View.GONE
            totalAmountTip = false
        } else {
            findViewById<ImageView>(R.id.iv_settlement_record_detail_total_amount_tip).visibility = View.VISIBLE
            totalAmountTip = true
        }
    }

    /**
     * The same toggle for the settle-amount tip, driven by the settleAmountTip flag.
     */
    private fun toggleSettleAmountTip(view: View?) {
        if (settleAmountTip) {
            findViewById<ImageView>(R.id.iv_settlement_record_detail_settle_amount_tip).visibility = View.GONE
            settleAmountTip = false
        } else {
            findViewById<ImageView>(R.id.iv_settlement_record_detail_settle_amount_tip).visibility = View.VISIBLE
            settleAmountTip = true
        }
    }

    /**
     * The back view simply finishes the activity.
     */
    private fun finishOnBackClick(view: View?) {
        finish()
    }
}
