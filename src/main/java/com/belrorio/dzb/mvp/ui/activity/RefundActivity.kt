/*
 * Takes a refund amount from a custom keyboard bound to the amount field, asks the presenter to
 * verify it, and then opens either the bottom password popup or, first, a repeat-trade tip dialog.
 * A six-digit password then dismisses the popup and submits the trade id, amount, remark and
 * password. On success the screen opens the wait page with result 6003 and closes. refundMoney is
 * the state shared along this path: it is set on keyboard confirm and read by the popup and by the
 * submit call. The refund detail dialog is filled by presenter callbacks on the first tap and only
 * reshown after that.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.view.CustomKeyboardView
import com.belrorio.dzb.app.view.VerificationCodeView
import com.belrorio.dzb.mvp.model.entity.RefundDetailBean
import com.belrorio.dzb.mvp.model.entity.RefundDetailExpandDataBean
import com.belrorio.dzb.mvp.model.entity.RefundVerifyBean
import com.belrorio.dzb.mvp.presenter.RefundPresenter
import com.belrorio.dzb.mvp.ui.adapter.RefundDetailListAdapter
import app.contract.RefundView
import app.di.RefundComponentImpl
import kotlinx.android.synthetic.main.activity_refund.*
import app.di.factory2.RefundBridge
import com.jess.arms.di.component.AppComponent
import com.zyyoona7.popup.EasyPopup
import app.util.ActivityNavigator
import app.util.DisplayUtils

/**
 * 退款操作页
 */
class RefundActivity : MyBaseActivity<RefundPresenter>(), RefundView {

    /**
     * Centered tip dialog built in setupDetailDialogs; its text comes from tvRepeatContent in
     * showRefundVerify.
     */
    private lateinit var dialogRepeatTip: DialogPlus
    private lateinit var tvRepeatContent: TextView
    /**
     * Read from the "maxRefundable" extra, defaulting to 0.0, and handed to the keyboard in
     * setupKeyboard.
     */
    private var maxRefundable = 0.0
    private lateinit var easyPopup: EasyPopup
    private lateinit var vvCodeInput: VerificationCodeView
    /**
     * From the "tradeId" extra, defaulting to 0; sent only with submitRefund.
     */
    private var tradeId: Int = 0
    /**
     * The last amount confirmed on the keyboard, later shown in the password popup and submitted.
     */
    private var refundMoney = 0.0
    private lateinit var tvDialogRefundPwdMoney: TextView
    /**
     * Becomes true on the first showRefundDetails, so that onDetailListClicked reopens the dialog
     * instead of requesting the details again.
     */
    private var detailsLoaded = false
    private lateinit var detailListDialog: DialogPlus
    private lateinit var tvDialogRefundDetailListOrderMoney: TextView
    private lateinit var tvDialogRefundDetailListRefundMoney: TextView
    private lateinit var rvDialogRefundDetailList: RecyclerView
    /**
     * Used both for verifying the refund and for loading the refund details.
     */
    private var orderSn: String = ""

    /**
     * The bridge is built around this activity, and the built component injects the presenter into
     * it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        val bridge = RefundBridge(this)

        RefundComponentImpl.builder()
            .appComponent(appComponent)
            .refundBridge(bridge)
            .build()
            .inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_refund
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("退款")

        // The !! throws if the "sn" extra is missing, so the screen cannot open without an order
        // number.
        orderSn = intent.getStringExtra("sn")!!
        tv_refund_order_id.text = orderSn
        tradeId = intent.getIntExtra("tradeId", 0)
        // This must be read before setupKeyboard runs, because bind takes the value at that
        // moment.
        maxRefundable = intent.getDoubleExtra("maxRefundable", 0.0)
        tv_refund_refundable_money.text = DisplayUtils.formatTwoDecimals(maxRefundable) + "元"
        // The popup and dialogs are built here, before any input, because the keyboard and verify
        // callbacks use their views.
        setupPwdPopup()
        setupKeyboard()
        setupDetailDialogs()
        setupRemarkAndClear()
        et_refund_money.requestFocus()
    }

    /**
     * Shared by close, confirm and forget. Clearing the code makes the next opening start with
     * empty boxes.
     */
    private fun dismissPwdPopup() {
        KeyboardUtils.hideSoftInput(vvCodeInput.editTextList[0])
        easyPopup.dismiss()
        vvCodeInput.clearCode()
    }

    @SuppressLint("ClickableViewAccessibility")
    /**
     * 将自定义键盘与退款金额输入框绑定
     */
    private fun setupKeyboard() {
        // The keyboard writes into et_refund_money and receives maxRefundable along with it.
        ckv_refund.bind(et_refund_money, this, maxRefundable)
        ckv_refund.setOnCustomKeyClickListener(object : CustomKeyboardView.KeyListener {
            override fun onInput(result: String) {
                // The clear icon is shown only while the keyboard's current text is non-empty.
                if (TextUtils.isEmpty(result)) {
                    iv_refund_money_clear.visibility = View.GONE
                } else {
                    iv_refund_money_clear.visibility = View.VISIBLE
                }
            }

            override fun onConfirm(result: String) {
                // Verification runs only when the management password switch is 1. Otherwise the
                // user is sent to set a password and nothing is verified.
                if (UserEntity.getUser().managePasswordSwitch == 1) {
                    // The amount is stored before verification because showPwdPopup, which the
                    // verify result can trigger, displays it.
                    refundMoney = result.toDouble()
                    mPresenter!!.verifyRefund(orderSn, result)
                } else {
                    showMessage("请先设置管理密码")
                    ActivityNavigator.startActivity(SetPwdActivity::class.java)
                }
            }
        })
    }

    /**
     * 初始化退款明细弹窗及重复交易提示弹窗
     */
    private fun setupDetailDialogs() {
        // A bottom sheet with a transparent background whose clicks go to onDetailDialogClick.
        detailListDialog = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_refund_detail_list))
            .setGravity(Gravity.BOTTOM)
            .setCancelable(true)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog: DialogPlus, view: View ->
                onDetailDialogClick(dialog, view)
            }
            .create()

        // Its child views are looked up once here and reused by showRefundDetailExpand and
        // showRefundDetails.
        tvDialogRefundDetailListOrderMoney =
            detailListDialog.findViewById(R.id.tv_dialog_refund_detail_list_order_money) as TextView
        tvDialogRefundDetailListRefundMoney =
            detailListDialog.findViewById(R.id.tv_dialog_refund_detail_list_refund_money) as TextView
        rvDialogRefundDetailList =
            detailListDialog.findViewById(R.id.rv_dialog_refund_detail_list) as RecyclerView

        rvDialogRefundDetailList.layoutManager = LinearLayoutManager(this)

        // Its clicks go to onRepeatTipClick.
        dialogRepeatTip = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_refund_repeat_tip))
            .setGravity(Gravity.CENTER)
            .setCancelable(true)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog: DialogPlus, view: View ->
                onRepeatTipClick(dialog, view)
            }
            .create()

        tvRepeatContent = dialogRepeatTip.findViewById(R.id.message) as TextView

    }

    /**
     * Only the list's button dismisses the dialog; other clicks are ignored.
     */
    private fun onDetailDialogClick(dialog: DialogPlus, view: View) {
        when (view.id) {
            R.id.btn_dialog_refund_detail_list -> dialog.dismiss()
            else -> {}
        }
    }

    /**
     * 重复交易提示弹窗点击，
     * 点击 no 弹出退款密码弹窗，点击 yes 关闭当前页面
     */
    private fun onRepeatTipClick(dialog: DialogPlus, view: View) {
        when (view.id) {
            // Choosing "no" continues to the password popup despite the repeat tip.
            R.id.no -> {
                showPwdPopup()
                dialog.dismiss()
            }
            // Choosing "yes" abandons the refund and closes the screen.
            R.id.yes -> {
                finish()
                dialog.dismiss()
            }
            else -> {

            }
        }
    }

    /**
     * 初始化退款密码弹窗
     */
    @SuppressLint("WrongConstant")
    private fun setupPwdPopup() {
        //退款密码弹窗
        easyPopup = EasyPopup.create()
            .setContentView(this, R.layout.dialog_refund_pwd)// 加载布局
            .setWidth(ScreenUtils.getScreenWidth())// 宽度
            .setFocusAndOutsideEnable(false)
            .setBackgroundDimEnable(true)
            .setDimValue(0.4f)
            .apply()
        easyPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
        easyPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // dismissPwdPopup and showKeyboardDelayed use this view, so it must be found before either
        // runs.
        vvCodeInput = easyPopup.findViewById(R.id.code_view_input)
        tvDialogRefundPwdMoney = easyPopup.findViewById(R.id.tv_dialog_refund_pwd_money)
        easyPopup.findViewById<ImageView>(R.id.iv_dialog_refund_pwd_close)
            .setOnClickListener(::onPwdCloseClick)
        easyPopup.findViewById<Button>(R.id.btn_dialog_refund_pwd_confirm)
            .setOnClickListener(::onPwdConfirmClick)
        easyPopup.findViewById<TextView>(R.id.tv_dialog_refund_pwd_forget)
            .setOnClickListener(::onForgetPwdClick)
    }

    private fun onPwdCloseClick(view: View) {
        dismissPwdPopup()

    }

    /**
     * Only a result of exactly six characters goes on. Anything shorter leaves the popup open and
     * sends nothing. The remark is read at submit time.
     */
    private fun onPwdConfirmClick(view: View) {
        val result = vvCodeInput.result
        if (result.length == 6) {
            dismissPwdPopup()
            mPresenter?.submitRefund(
                tradeId, refundMoney,
                DisplayUtils.getTextValue(et_refund_remark_content), result
            )
        }

    }

    private fun onForgetPwdClick(view: View) {
        dismissPwdPopup()
        ActivityNavigator.startActivity(SetPwdActivity::class.java)
    }

    /**
     * 初始化备注信息输入框的字数统计，
     * 设置清除输入金额按钮
     */
    private fun setupRemarkAndClear() {
        // The counter shows the current length against 30, for example 12 characters gives
        // "12/30".
        et_refund_remark_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                tv_refund_remark_count.text = "${s?.length}/30"
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        iv_refund_money_clear.setOnClickListener(::onClearMoneyClick)
    }

    private fun onClearMoneyClick(view: View) {
        // The amount is cleared through the keyboard view that is bound to the field.
        ckv_refund.clear2()
    }

    @SuppressLint("SetTextI18n")
    /**
     * 显示退款密码弹窗
     */
    private fun showPwdPopup() {
        // The isInitialized checks keep this safe to call before setup, and the isShowing check
        // stops a second show while the popup is open.
        if (::easyPopup.isInitialized && !easyPopup.isShowing()) {
            if (::tvDialogRefundPwdMoney.isInitialized) {
                // refundMoney is the amount from the last keyboard confirm.
                tvDialogRefundPwdMoney.text = "¥" + DisplayUtils.formatGroupedNumber(refundMoney)
            }
            // 显示在主布局底部
            easyPopup.showAtLocation(ll_refund_pwd_container, Gravity.BOTTOM, 0, 0)
            // The soft keyboard opens on the first code box 300 ms later, once the popup is on
            // screen.
            Handler().postDelayed({
                showKeyboardDelayed()
            }, 300)
        }
    }

    private fun showKeyboardDelayed() {
        KeyboardUtils.showSoftInput(vvCodeInput.editTextList[0])
    }

    /**
     * 显示校验结果，
     * tipFlag 为 0 时弹出退款密码弹窗，否则弹出重复交易提示
     */
    override fun showRefundVerify(verifyBean: RefundVerifyBean) {
        // tipFlag 0 goes straight to the password popup. Any other value shows the returned
        // tipMessage, and its "no" button still leads to the password popup.
        if (verifyBean.tipFlag == 0) {
            showPwdPopup()
        } else {
            tvRepeatContent.text = verifyBean.tipMessage
            dialogRepeatTip.show()
        }
    }

    /**
     * 退款提交后跳转退款等待页
     * @param sn 退款流水号
     * @param refundAmount 退款金额
     */
    override fun showRefundSuccess(sn: String, refundAmount: Double) {
        // The wait page receives the serial as "tradeSn" and the amount as a formatted string
        // under "amount". Result 6003 is set before finish so the calling screen can react.
        val bundle = Bundle()
        bundle.putString("tradeSn", sn)
        bundle.putString("amount", DisplayUtils.formatAmount(refundAmount))
        ActivityNavigator.startActivity(RefundStatusWaitActivity::class.java, bundle)
        setResult(6003)
        finish()
    }

    /**
     * 展示退款明细详情
     */
    override fun showRefundDetails(detailList: MutableList<RefundDetailBean>) {
        // A new adapter is made on each call, with an empty view for a list that has no rows.
        detailsLoaded = true
        val adapter = RefundDetailListAdapter(detailList)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.view_common_list_empty, null)
        adapter.setEmptyView(view)
        rvDialogRefundDetailList.adapter = adapter
        detailListDialog.show()
    }

    @SuppressLint("SetTextI18n")
    override fun showRefundDetailExpand(expandDataBean: RefundDetailExpandDataBean) {
        // Fills the order and refund totals in the dialog header. This callback is separate from
        // showRefundDetails, which fills the list.
        tvDialogRefundDetailListOrderMoney.text =
            DisplayUtils.formatGroupedNumber(expandDataBean.amount) + "元"
        tvDialogRefundDetailListRefundMoney.text =
            DisplayUtils.formatGroupedNumber(expandDataBean.refundAmount) + "元"

    }

    /**
     * 展示退款详情
     */
    @Suppress("UNUSED_PARAMETER")
    fun onDetailListClicked(view: View) {
        // The first tap asks the presenter for the details. Later taps reshow the dialog that
        // already has them.
        when {
            detailsLoaded -> {
                if (::detailListDialog.isInitialized) {
                    detailListDialog.show()
                }
            }
            else -> {
                mPresenter?.loadRefundDetail(orderSn)
            }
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
}
