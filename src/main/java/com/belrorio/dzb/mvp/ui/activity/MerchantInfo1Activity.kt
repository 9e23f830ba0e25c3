/*
 * Shows a merchant's details and lets the user rename the merchant through a dialog that needs an
 * SMS code. initData reads the "merchantId" extra and calls loadMerchantInfo, and the presenter
 * answers through showMerchantInfo. Tapping the rename button calls loadMerchantNum, and
 * showMerchantNumUpdate then opens the dialog with the remaining-changes text. Sending a code
 * leads to showMerchantLoading, which runs a countdown on the send button. Confirming calls
 * updateMerchantName3, and showSubmitSuccess clears the inputs and reloads. All dialog views are
 * lateinit fields set by initChangeNameDialog, so it must run before anything touches them.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.view.ClearEditText
import com.belrorio.dzb.mvp.model.entity.MerchantInfoBean
import com.belrorio.dzb.mvp.model.entity.UpdateMerchantNumBean
import com.belrorio.dzb.mvp.presenter.MerchantInfo1Presenter
import app.di.MerchantInfo1Component as DaggerMerchantInfo1Component
import app.contract.MerchantInfoView
import kotlinx.android.synthetic.main.activity_merchant_info1.*
import app.di.factory2.MerchantInfo1Bridge
import app.util.DisplayUtils

/** 商户信息
 *
 */
class MerchantInfo1Activity : MyBaseActivity<MerchantInfo1Presenter>(), MerchantInfoView {
    /**
     * Empty until showMerchantInfo runs, and copying does nothing while it is empty.
     */
    private var merchantSn = ""
    private lateinit var tvChangeMerchantNameTip:TextView //修改商户名称tip
    private lateinit var etChangeMerchantName:EditText //修改商户名称
    private lateinit var etChangeMerchantPhoneCode:EditText //修改商户名称验证码
    private lateinit var btnChangeMerchantNameSendCode:TextView //修改商户名称发送验证码
    private lateinit var tvChangeMerchantMobilePhone: TextView //修改商户名称手机号
    private lateinit var dialogChangeMerchantName: DialogPlus //商户名称修改dialog
    private lateinit var dialogMerchantNameTip:DialogPlus //商户名称修改说明dialog
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("商户信息")
        // Defaults to -1 when the extra is absent, and the value is passed as-is to
        // loadMerchantInfo.
        val type = intent!!.getIntExtra("merchantId",-1)
        // Any value other than -1 hides the divider and the rename button, so only the -1 case can
        // rename.
        if (type != -1){
            view_merchant_info1_line.visibility = View.GONE
            tv_merchant_name_change_btn.visibility = View.GONE
        }
        mPresenter!!.loadMerchantInfo(type)

        tv_merchant_info_sn_copy.setOnClickListener {
            copyMerchantSn(it)
        }

        tv_merchant_name_change_btn.setOnClickListener {
            onChangeNameClick(it)
        }
        // Must come before the listener on the next line, because btnChangeMerchantNameSendCode is
        // assigned in here and reading it earlier throws UninitializedPropertyAccessException.
        initChangeNameDialog()
        btnChangeMerchantNameSendCode.setOnClickListener {
            onSendCodeClick(it)
        }
        ll_merchant_info_name_tip_root.setOnClickListener {
            onNameTipClick(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_merchant_info1
    }

    /** 复制商户编号 */
    private fun copyMerchantSn(view: View){
        // Guards against copying before the info has loaded or when the number came back null,
        // which showMerchantInfo stores as "".
        if (TextUtils.isEmpty(merchantSn)){
            return
        }
        DisplayUtils.copyToClipboard(this,merchantSn)
        showMessage("复制成功")
    }

    /** 点击修改商户 */
    private fun onChangeNameClick(view: View){
        //点击获取剩余次数
        mPresenter!!.loadMerchantNum()
    }
    /** 点击发送验证码 */
    private fun onSendCodeClick(view: View){
        mPresenter!!.sendVerifyCode()
    }

    /** 点击商户名称说明dialog */
    private fun onNameTipClick(view: View){
        dialogMerchantNameTip.show()
    }
    /** 初始化dialog */
    private fun initChangeNameDialog(){
        // The dialog cannot be cancelled, so only the yes and no buttons close it, and clicks
        // inside it are routed to onChangeNameDialogButton.
        dialogChangeMerchantName = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_merchant_info_edit_name)).setGravity(Gravity.CENTER)
            .setMargin(0, 0, 0, SizeUtils.dp2px(100f)).setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent).setOnClickListener { dialog, view ->
                onChangeNameDialogButton(dialog,view)
            }.create()
        tvChangeMerchantNameTip = dialogChangeMerchantName.findViewById(R.id.tv_change_merchant_name_tip) as TextView
        // The cast throws ClassCastException if the layout's view is not a ClearEditText, even
        // though the field is typed as EditText.
        etChangeMerchantName = dialogChangeMerchantName.findViewById(R.id.et_change_merchant_name) as ClearEditText
        etChangeMerchantPhoneCode = dialogChangeMerchantName.findViewById(R.id.et_change_merchant_name_phone_code) as EditText
        btnChangeMerchantNameSendCode = dialogChangeMerchantName.findViewById(R.id.btn_change_merchant_name_send_code) as TextView
        tvChangeMerchantMobilePhone = dialogChangeMerchantName.findViewById(R.id.tv_change_merchant_mobile_phone) as TextView
        // The masked phone number is read once, when the dialog is built.
        tvChangeMerchantMobilePhone.setText("手机号  ${UserEntity.getUser().mobileBlur}")

        // The tip dialog can be cancelled and has no click handler, so tapping outside is the way
        // it closes.
        dialogMerchantNameTip = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_merchant_info_name_tip)).setGravity(Gravity.CENTER)
            .setOverlayBackgroundResource(R.drawable.shape_dialog_merchant_info_name_content_bg).setCancelable(true)
            .setContentBackgroundResource(R.color.public_color_transparent).create()

    }
    /** 点击修改dialog按钮 */
    private fun onChangeNameDialogButton(dialog:DialogPlus,view:View){
        when(view.id){
            R.id.yes->{
                // Checks run in order: name, code, then code length. The first one that fails
                // shows a toast and returns with the dialog still open. For example, a code of
                // "12345" has length 5, which is less than 6, so "请输入正确验证码" is shown. Any code of
                // 6 or more characters passes.
                if (TextUtils.isEmpty(etChangeMerchantName.text.toString())){
                    showToastMessage("请输入商户经营名称")
                    return
                }
                if (TextUtils.isEmpty(etChangeMerchantPhoneCode.text.toString())){
                    showToastMessage("请输入验证码")
                    return
                }
                if (etChangeMerchantPhoneCode.text.toString().length < 6){
                    showToastMessage("请输入正确验证码")
                    return
                }
                // The merchant number comes from the stored user, not from this screen's
                // merchantSn field. The dialog closes as soon as the request starts, and success
                // is handled later in showSubmitSuccess.
                mPresenter!!.updateMerchantName3(UserEntity.getUser().merchantSn,etChangeMerchantName.text.toString(),etChangeMerchantPhoneCode.text.toString())
                dialogChangeMerchantName.dismiss()
            }
            R.id.no->{
                dialogChangeMerchantName.dismiss()
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMerchantInfo1Component.builder()
            .initialize(appComponent)
            .merchantInfo1Bridge(MerchantInfo1Bridge(this))
            .build()
            .inject(this)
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

    override fun showMerchantInfo(merchantInfo: MerchantInfoBean) {
        // A null number is kept as "" so the copy guard in copyMerchantSn works.
        merchantSn = merchantInfo.merchantSn?:""
        tv_merchant_info_sn.text = "${merchantInfo.merchantSn}"
        tv_merchant_info_mobile.text = "${merchantInfo.mobile}"
        tv_merchant_info_merchant_name.text = "${merchantInfo.showName}"
        tv_merchant_info_service_name.text = "${merchantInfo.legalPersonName}"

        // If merchantFee is null, every fee expression is null, and each rate gets a "%" suffix.
        tv_merchant_info_fee_wx.text = "${merchantInfo.merchantFee?.wxFee}%"
        tv_merchant_info_fee_ali.text = "${merchantInfo.merchantFee?.aliFee}%"
        tv_merchant_info_fee_jjk.text = "${merchantInfo.merchantFee?.debitFee}%"
        tv_merchant_info_fee_djk.text = "${merchantInfo.merchantFee?.creditFee}%"
        // The debit-card cap goes through DisplayUtils.formatAmount and gets a "元" suffix instead
        // of "%".
        tv_merchant_info_fee_jkk_fd.text = "${DisplayUtils.formatAmount(merchantInfo.merchantFee?.debitFeeLimit)}元"
        tv_merchant_info_fee_ysf.text = "${merchantInfo.merchantFee?.cloudCreditFee}%"
    }

    override fun showMerchantNumUpdate(merchantNum: UpdateMerchantNumBean) {
        // For example, updateShowNameDay=30 and countNumber=2 produce "30天内还可修改2次,请谨慎操作". The
        // dialog only opens once this count has arrived, and the keyboard is raised on the name
        // field.
        tvChangeMerchantNameTip.text = ("${merchantNum.updateShowNameDay}天内" +
                "还可修改${merchantNum.countNumber}次").plus(",请谨慎操作")
        dialogChangeMerchantName.show()
        KeyboardUtils.showSoftInput(etChangeMerchantName)
    }
    override fun showSubmitSuccess() {
        etChangeMerchantName.setText("")
        etChangeMerchantPhoneCode.setText("")
        showMessage("商户经营名称修改提交成功")
        // Reloads with -1, the same value used when no merchantId extra was given.
        mPresenter!!.loadMerchantInfo(-1)
    }
    /**
     * Length of the resend lockout, in one-second ticks.
     */
    private val countdownSeconds = 90
    private val countdownFormat = "%ds"
    private val sendCodeLabel = "发送验证码"

    override fun showMerchantLoading() {
            // Disabled so no new code can be sent while the countdown runs.
            btnChangeMerchantNameSendCode.isEnabled = false
            var time = countdownSeconds
            btnChangeMerchantNameSendCode.setText(String.format(countdownFormat, time))
            // Each run lowers time by one and posts itself again after 1000 ms. The button shows
            // "90s", then "89s" a second later, and so on down to "1s". On the 90th run time
            // reaches 0, so the button is re-enabled and shows the send label again, roughly 90
            // seconds after the first tap.
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    time--
                    if (time > 0) {
                        btnChangeMerchantNameSendCode.setText(String.format(countdownFormat, time))
                        Handler(Looper.getMainLooper()).postDelayed(this, 1000)
                    } else {
                        btnChangeMerchantNameSendCode.isEnabled = true
                        btnChangeMerchantNameSendCode.setText(sendCodeLabel)
                    }
                }
            }, 1000)
    }

}
