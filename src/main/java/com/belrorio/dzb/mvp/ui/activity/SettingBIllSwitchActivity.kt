/*
 * Shows one on/off switch whose state is kept in SPUtils under "billSwitch". initData reads the
 * stored flag into billSwitchOn and draws the matching image. Each tap flips the field, redraws
 * the image and writes the new value back. After every click, the field and the stored preference
 * hold the same value. The loading and message callbacks forward to the base activity's dialog and
 * toast helpers.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.SettingBIllSwitchPresenter
import app.di.DaggerSettingBIllSwitchComponent
import app.contract.StoreBaseView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_setting_bill_switch.*
import app.di.factory2.SettingBillSwitchBridge

class SettingBIllSwitchActivity  : MyBaseActivity<SettingBIllSwitchPresenter>(), StoreBaseView {

    /**
     * Mirrors the stored "billSwitch" value while the screen is open.
     */
    private var billSwitchOn: Boolean = false

    /**
     * Builds the component with a SettingBillSwitchBridge bound to this view and injects this
     * activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingBIllSwitchComponent.builder()
                .initialize(appComponent)
                .module(SettingBillSwitchBridge(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_bill_switch
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("账本设置")

        // getBoolean returns false when the key was never written, so the switch starts off on
        // first use.
        billSwitchOn = SPUtils.getInstance().getBoolean("billSwitch")
        if (billSwitchOn) {
            iv_bill_setting_switch.setImageResource(R.mipmap.btn_switch_on)
        } else {
            iv_bill_setting_switch.setImageResource(R.mipmap.btn_switch_off)
        }
        iv_bill_setting_switch.setOnClickListener { onSwitchClick(it) }
    }

    private fun updateSwitchImage(on: Boolean) {
        if (on) {
            iv_bill_setting_switch.setImageResource(R.mipmap.btn_switch_on)
        } else {
            iv_bill_setting_switch.setImageResource(R.mipmap.btn_switch_off)
        }
    }

    private fun onSwitchClick(v: View) {
        // The flip comes first, so the image and the stored value both use the new state. For
        // example, stored false, one tap: true, drawn with btn_switch_on and saved as true.
        billSwitchOn = !billSwitchOn
        updateSwitchImage(billSwitchOn)
        SPUtils.getInstance().put("billSwitch", billSwitchOn)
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
}
