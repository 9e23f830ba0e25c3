/*
 * Screen for setting an amount and a remark on the terminal named by the sn extra, sent to the
 * presenter as a CloudPosSetMoneyBean serialized to JSON. Amount input comes from a
 * CustomKeyboardView bound to the amount field. Its confirm key sends the bean with first value 1,
 * while the toolbar button opens a confirm dialog whose yes button sends it with first value 0.
 * Both paths share the sn, amount and mark fields, and onActionDone closes the screen once the
 * action is reported done.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.view.CustomKeyboardView
import com.belrorio.dzb.mvp.model.entity.CloudPosSetMoneyBean
import com.belrorio.dzb.mvp.presenter.TerminalSetMoneyPresenter
import app.contract.ActionView
import app.di.TerminalSetMoneyComponent
import app.di.factory2.TerminalSetMoneyModule
import app.util.DisplayUtils
import com.jess.arms.di.component.AppComponent
class TerminalSetMoneyActivity : MyBaseActivity<TerminalSetMoneyPresenter>(), ActionView {
    private var sn = ""
    /**
     * mark and amount start as the intent values. onConfirm overwrites both, and the dialog path
     * reads whatever they hold at that moment.
     */
    private var mark = ""
    private var amount = ""
    private lateinit var confirmDialog: DialogPlus

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "设置金额"
        sn = intent.getStringExtra("sn") as String
        mark = intent.getStringExtra("mark") as String
        amount = intent.getStringExtra("amount") as String
        if (amount.toDouble() > 0) {
            findViewById<TextView>(R.id.tv_receipt_num_count).text = amount
            findViewById<TextView>(R.id.custom_keyboard_confirm).isEnabled = true
            findViewById<ImageView>(R.id.iv_refund_money_clear).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_refund_money).setText(DisplayUtils.formatPlainNumber(amount))
            findViewById<EditText>(R.id.et_refund_money).setSelection(DisplayUtils.formatPlainNumber(amount).length)
        }
        findViewById<EditText>(R.id.et_receipt_remark_content).setText(mark)
        findViewById<EditText>(R.id.et_refund_money).requestFocus()
        // The counter shows the remark length over 20, so a 7-character mark shows 7/20, and the
        // watcher set up in initKeyboard keeps it current.
        findViewById<TextView>(R.id.tv_receipt_remark_count).text = "${mark.length}/20"

        // initKeyboard runs before initConfirmDialog, but the toolbar listener only touches
        // confirmDialog when tapped, after both have run.
        initKeyboard()
        initConfirmDialog()
    }

    private fun initConfirmDialog() {
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_cloud_pos_set_money_confirm))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener { dialog, view ->
                    if (view.id == R.id.yes) {
                        // This path sends the stored amount and mark, not the current text of the
                        // fields, so edits made since the last onConfirm are not included.
                        val bean = CloudPosSetMoneyBean(0, amount, mark)
                        val msg = com.belrorio.dzb.app.utils.JsonUtils.toJson2(bean)
                        mPresenter!!.setTerminalMoney(sn, msg)
                    }
                    // Any click that reaches this listener closes the dialog, whether or not it
                    // was the yes button.
                    confirmDialog.dismiss()
                }.create()
    }

    private fun initKeyboard() {
        // 999999.99 is passed to the keyboard as its bound and is checked again in onInput.
        findViewById<CustomKeyboardView>(R.id.ckv_refund).bind(findViewById(R.id.et_refund_money), this@TerminalSetMoneyActivity, 999999.99)
        findViewById<CustomKeyboardView>(R.id.ckv_refund).setOnCustomKeyClickListener(object : CustomKeyboardView.KeyListener {
            override fun onInput(result: String) {
                if (TextUtils.isEmpty(result)) {
                    findViewById<ImageView>(R.id.iv_refund_money_clear).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_refund_money_clear).visibility = View.VISIBLE
                    // Input that does not parse counts as 0 and is left alone. Above the bound,
                    // the field is reset to 999999.99 and the cursor goes to index 9, the end of
                    // that nine-character string.
                    if ((result.toDoubleOrNull() ?: 0.0) > 999999.99) {
                        findViewById<EditText>(R.id.et_refund_money).setText("999999.99")
                        findViewById<EditText>(R.id.et_refund_money).setSelection(9)
                    }
                }
            }

            override fun onConfirm(result: String) {
                if (result.toDouble() == 0.00) {
                    showMessage("金额必须大于0")
                    return
                }
                // The remark is read from its field only on this path. amount and mark are then
                // stored, so a later dialog confirmation sends the same values.
                mark = findViewById<EditText>(R.id.et_receipt_remark_content).text.toString()
                mark = if (mark.isEmpty()) "" else mark
                amount = result
                val bean = CloudPosSetMoneyBean(1, amount, mark)
                val msg = com.belrorio.dzb.app.utils.JsonUtils.toJson2(bean)
                mPresenter!!.setTerminalMoney(sn, msg)
            }
        })
        findViewById<EditText>(R.id.et_receipt_remark_content).addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                findViewById<TextView>(R.id.tv_receipt_remark_count).text = "${editable?.length}/20"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            confirmDialog.show()
        }
        findViewById<ImageView>(R.id.iv_refund_money_clear).setOnClickListener {
            findViewById<CustomKeyboardView>(R.id.ckv_refund).clear2()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_terminal_set_money

    override fun setupActivityComponent(appComponent: AppComponent) {
        TerminalSetMoneyComponent.builder().appComponent(appComponent).terminalSetMoneyModule(TerminalSetMoneyModule(this)).build().inject(this)
    }

    override fun showLoading() = showLoadingDialog()

    override fun hideLoading() = hideLoadingDialog()

    /**
     * Closes the screen once the action is reported done, without setting a result.
     */
    override fun onActionDone() = finish()

    override fun showMessage(msg: String) = showToastMessage(msg)
}
