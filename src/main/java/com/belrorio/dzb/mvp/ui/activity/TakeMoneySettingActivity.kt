/*
 * Lets the user choose between two withdrawal modes and save the choice. initData reads a
 * DrawCashInfoBean from the intent, writes the fee rule text and marks the option that matches its
 * drawCashType. Tapping either option frame updates drawCashType and the radio images, and the
 * confirm button sends the current drawCashType to the presenter. onDrawConfigUpdated shows a
 * toast and closes the screen.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import app.contract.DrawConfigView
import di.DaggerTakeMoneySettingComponent
import app.di.factory2.TakeMoneySettingBridge
import app.util.DisplayUtils
import butterknife.OnClick
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.DrawCashInfoBean
import com.belrorio.dzb.mvp.presenter.TakeMoneySettingPresenter
import android.view.View
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_take_money_setting.*

/**
 * 提现设置
 */
class TakeMoneySettingActivity : MyBaseActivity<TakeMoneySettingPresenter>(), DrawConfigView {

    // Filled from the walletInfoBean serializable extra; the cast in initData throws if the extra
    // is missing or of another type.
    lateinit var walletInfoBean: DrawCashInfoBean
    // Taps set only 0 or 1; the starting value is copied from the bean unchanged.
    private var drawCashType = 0


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_take_money_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        walletInfoBean = intent.getSerializableExtra("walletInfoBean") as DrawCashInfoBean
        title = "提现设置"

        if (!(::walletInfoBean.isInitialized)) {
            return
        }

        // The two amounts go through formatMoney, while withdrawFeeRate is inserted as is before
        // the percent sign; e.g. a rate of 0.5 reads 0.5%.
        tv_take_money_setting_btn4.text = "单日提现金额超过${DisplayUtils.formatMoney(walletInfoBean.dayWithdrawFreeAmt)}元时，超出部分收取${walletInfoBean.withdrawFeeRate}%手续费，最低${DisplayUtils.formatMoney(walletInfoBean.withdrawFeeMinAmt)}元."
        drawCashType = walletInfoBean.drawCashType
        val settlementType = walletInfoBean.settlementType
        // Any value other than 0 marks the second option; e.g. a bean value of 2 shows option two
        // as selected and is sent as 2 if the user confirms without tapping.
        if (drawCashType == 0) {
            iv_take_money_setting_btn1.setImageResource(R.mipmap.btn_choice_sel)
            iv_take_money_setting_btn2.setImageResource(R.mipmap.btn_choice_nor)
        } else {
            iv_take_money_setting_btn1.setImageResource(R.mipmap.btn_choice_nor)
            iv_take_money_setting_btn2.setImageResource(R.mipmap.btn_choice_sel)
        }

    }

    // Butter Knife binds these three ids to this method. The option taps change only local state,
    // and nothing is sent until confirm is pressed.
    @OnClick(R.id.btn_take_money_setting_confirm, R.id.fl_take_money_setting_btn1, R.id.fl_take_money_setting_btn2)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_take_money_setting_confirm -> {
                mPresenter!!.saveDrawConfig(drawCashType)
            }

            R.id.fl_take_money_setting_btn1 -> {
                drawCashType = 0
                iv_take_money_setting_btn1.setImageResource(R.mipmap.btn_choice_sel)
                iv_take_money_setting_btn2.setImageResource(R.mipmap.btn_choice_nor)
            }
            R.id.fl_take_money_setting_btn2 -> {
                drawCashType = 1
                iv_take_money_setting_btn1.setImageResource(R.mipmap.btn_choice_nor)
                iv_take_money_setting_btn2.setImageResource(R.mipmap.btn_choice_sel)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTakeMoneySettingComponent
                .builder()
                .appComponent(appComponent)
                .takeMoneySettingBridge(TakeMoneySettingBridge(this))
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

    /**
     * 提现类型更新成功
     */
    override fun onDrawConfigUpdated() {
        showToastMessage("修改成功")
        finish()
    }

}
