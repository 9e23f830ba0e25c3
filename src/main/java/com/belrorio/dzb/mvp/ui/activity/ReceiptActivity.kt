/*
 * Collects a payment amount through a custom keypad and an optional remark, then opens
 * ReceiptScanActivity with both as bundle extras. initData wires the keypad listener, the clear
 * and tap handlers and the remark counter. Last, it builds the camera permission tip dialog, which
 * the confirm path shows only when the camera permission is missing. The store name shown depends
 * on whether the saved store id is -1.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.contract.IncomeBaseView
import app.di.DaggerReceiptComponent
import app.di.factory2.ReceiptBridge
import app.util.ActivityNavigator
import app.util.DisplayUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.view.ReceiptKeyboardView
import com.belrorio.dzb.mvp.presenter.ReceiptPresenter
import com.jess.arms.di.component.AppComponent
class ReceiptActivity : MyBaseActivity<ReceiptPresenter>(), IncomeBaseView {

    /**
     * Built at the end of initData by showPermissionTipDialog and only read later from keypad
     * callbacks, so it is set before any user tap can reach it.
     */
    private lateinit var dialogPermissionTip: DialogPlus
    private lateinit var message: TextView

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("扫码收款")
        // A saved store id of -1 falls back to the user's first store name; any other value shows
        // the default store name.
        val name = if (UserEntity.getSaveStoreId() == -1) UserEntity.getUser().firstStoreName else UserEntity.getUser().defaultStoreName
        findViewById<TextView>(R.id.tv_receipt_name).text = name

        val customKeyboardView = findViewById<ReceiptKeyboardView>(R.id.ckv_receipt)
        // Binds the keypad to the count label with 1_000_000.00, the same figure the onMaxExceeded
        // message reports.
        customKeyboardView.bind(findViewById<TextView>(R.id.tv_receipt_num_count), 1_000_000.00)
        customKeyboardView.setOnCustomKeyClickListener(object : ReceiptKeyboardView.KeyboardListener {
            override fun onAmountChanged(amount: String) {
                findViewById<TextView>(R.id.tv_receipt_num_show).text = amount
            }

            // If the camera permission is already held, the amount and remark go straight to
            // ReceiptScanActivity. Otherwise the tip dialog is shown while the system request
            // runs, and the same navigation happens only from onGranted.
            override fun onAmountConfirmed(amount: String) {
                if (PermissionUtils.isGranted("CAMERA")) {
                    findViewById<TextView>(R.id.tv_receipt_num_show).text = amount
                    val bundle = Bundle()
                    bundle.putString("amount", amount)
                    // The remark is read at confirm time, so text typed after entering the amount
                    // still goes along.
                    bundle.putString("remark", DisplayUtils.getTextValue(findViewById<EditText>(R.id.et_receipt_remark_content)))
                    ActivityNavigator.startActivity(ReceiptScanActivity::class.java, bundle)
                } else {
                    dialogPermissionTip.show()
                    // onGranted repeats the label update and bundle building because the request
                    // answers asynchronously, after this branch has already returned.
                    PermissionUtils.permission("android.permission.CAMERA").callback(object : PermissionUtils.SimpleCallback {
                        override fun onDenied() {
                            showMessage("请开启相关权限")
                        }

                        override fun onGranted() {
                            dialogPermissionTip.dismiss()
                            findViewById<TextView>(R.id.tv_receipt_num_show).text = amount
                            val bundle = Bundle()
                            bundle.putString("amount", amount)
                            bundle.putString("remark", DisplayUtils.getTextValue(findViewById<EditText>(R.id.et_receipt_remark_content)))
                            ActivityNavigator.startActivity(ReceiptScanActivity::class.java, bundle)
                        }
                    }).request()
                }
            }

            override fun onMaxExceeded() {
                showMessage("收款金额不能超过1000000元")
            }
        })
        // This handler also resets the keypad amount. Tapping the amount label below only
        // dismisses the soft keyboard and the remark focus, leaving the amount intact.
        findViewById<ImageView>(R.id.iv_receipt_num_clear).setOnClickListener {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(this)
            //清除备注框焦点
            findViewById<EditText>(R.id.et_receipt_remark_content).clearFocus()
            //清除金额输入
            findViewById<ReceiptKeyboardView>(R.id.ckv_receipt).clear()
        }
        findViewById<TextView>(R.id.tv_receipt_num_show).setOnClickListener {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(this)
            //清除备注框焦点
            findViewById<EditText>(R.id.et_receipt_remark_content).clearFocus()
        }
        val et_receipt_remark_content = findViewById<EditText>(R.id.et_receipt_remark_content)
        et_receipt_remark_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Shows the current remark length out of 30; for example, 12 typed characters give
                // 12/30. This only reports the length and does not trim the text.
                findViewById<TextView>(R.id.tv_receipt_remark_count).text = "${s?.length}/30"
            }
        })

        //提示权限框
        showPermissionTipDialog()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReceiptComponent
            .builder()
            .initialize(appComponent)
            .receiptBridge(ReceiptBridge(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_receipt
    }

    /**
     * Only builds the dialog, pinned to the top with a transparent background and cancelable, and
     * sets its message. Nothing here shows it.
     */
    private fun showPermissionTipDialog() {
        dialogPermissionTip = DialogPlus
            .newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_common_permission_tip))
            .setGravity(Gravity.TOP)
            .setCancelable(true)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .create()

        message = dialogPermissionTip.findViewById(R.id.message) as TextView
        message.text = "需要您开启相机权限，使用扫码收款功能"
    }
}
