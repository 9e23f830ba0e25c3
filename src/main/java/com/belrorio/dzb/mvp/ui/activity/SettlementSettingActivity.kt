/*
 * Shows the merchant's current settlement type and lets them request the other one. onResume asks
 * the presenter for merchant info each time, and showMerchantAuth stores settleType and relabels
 * the screen. A tap on the change button fills a confirmation dialog built once in initData, and
 * confirming sends the opposite type to the presenter. When the presenter reports the request
 * submitted, the change-record screen opens on top.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.contract.MerchantAuthView
import com.jess.arms.di.component.AppComponent
import app.di.SettlementSettingComponent
import app.di.factory2.SettlementSettingBridge
import app.util.ActivityNavigator
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.MerchantAuthBean
import com.belrorio.dzb.mvp.presenter.SettlementSettingPresenter

class SettlementSettingActivity : MyBaseActivity<SettlementSettingPresenter>(), MerchantAuthView {

    override fun setupActivityComponent(appComponent: AppComponent) {
        SettlementSettingComponent.builder()
            .appComponent(appComponent)
            .settlementSettingBridge(SettlementSettingBridge(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_settlement_setting
    }

    /**
     * initSettleDialog runs before the change button gets its listener, because that listener uses
     * dialogSettleD0Tip and tvContent, which are lateinit.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("结算设置")
        findViewById<TextView>(R.id.toolbar_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.toolbar_right).text = "变更记录"
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener { openChangeRecord(it) }
        initSettleDialog()
        findViewById<TextView>(R.id.tv_change_settle_type).setOnClickListener { onChangeSettleTypeClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the type each time the user returns from another
        // screen.
        mPresenter!!.loadMerchantInfo()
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

    override fun showMerchantAuth(merchantInfoBean: MerchantAuthBean) {
        settleType = merchantInfoBean.settleType
        // Only 0 counts as D0 and shows the D0 fee row. Every other value, including the initial
        // -1, is treated as D1.
        if (merchantInfoBean.settleType == 0) {
            findViewById<TextView>(R.id.tv_current_settle_type).text = "D0（笔笔结算）"
            findViewById<TextView>(R.id.tv_change_settle_type).text = "申请开通D1"
            findViewById<FrameLayout>(R.id.fl_settlement_d0_fee).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_current_settle_type).text = "D1（次自然日结算）"
            findViewById<FrameLayout>(R.id.fl_settlement_d0_fee).visibility = View.GONE
            findViewById<TextView>(R.id.tv_change_settle_type).text = "申请开通D0"
        }
    }

    private fun openChangeRecord(it: View?) {
        ActivityNavigator.startActivity(SettlementChangeRecordActivity::class.java)
    }

    private fun onChangeSettleTypeClick(it: View?) {
        // One dialog serves both directions; only its text changes before it is shown.
        if (settleType == 0) {
            tvContent!!.text = "申请开通D1结算，收款订单会次日统一结算打款，是否确认开通"
            dialogSettleD0Tip!!.show()
        } else {
            tvContent!!.text = "申请开通D0结算，收款订单会笔笔实时结算，每笔会收取‘0.02%’的提现费，是否确认开通"
            dialogSettleD0Tip!!.show()
        }
    }

    private fun initSettleDialog() {
        dialogSettleD0Tip = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_settlement_open_d0_tip))
            .setGravity(Gravity.CENTER)
            .setCancelable(true)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog: DialogPlus, view: View ->
                onDialogButtonClick(
                    dialog,
                    view
                )
            }
            .create()
        // The content TextView is looked up once here and reused for every show.
        tvContent = dialogSettleD0Tip!!.findViewById(R.id.tv_content) as TextView
    }

    private fun onDialogButtonClick(dialog: DialogPlus, view: View) {
        // The dialog closes on every click it reports; only the view with id yes submits a change.
        dialogSettleD0Tip!!.dismiss()
        if (view.id == R.id.yes) {
            // The request is always for the opposite type: a current 0 sends setSettleType(1), and
            // anything else sends setSettleType(0).
            if (settleType == 0) {
                mPresenter!!.setSettleType(1)
            } else {
                mPresenter!!.setSettleType(0)
            }
        }
    }

    lateinit var dialogSettleD0Tip: DialogPlus
    /**
     * Stays -1 until the first showMerchantAuth, so a tap before the load finishes takes the D1
     * path and offers D0.
     */
    private var settleType = -1
    lateinit var tvContent: TextView

    override fun onMerchantAuthSubmitted() {
        // The change-record screen opens on top without finishing this one, so onResume reloads
        // the merchant info when the user comes back.
        ActivityNavigator.startActivity(SettlementChangeRecordActivity::class.java)
    }
}
