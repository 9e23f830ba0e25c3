/*
 * Lets the user turn fingerprint unlock on or off, keeping the choice in SPUtils as
 * "sp_finger_identify". Turning it off is immediate. Turning it on needs a successful
 * FingerprintIdentify identification, shown in fingerDialog with tipView as its message line.
 * startFingerprintVerify creates the helper on the first enable attempt, and later clicks reuse
 * it. onResume runs init on the helper again once it exists. initDialogs must run before any
 * click, because every click path uses fingerDialog, tipView and dialogAddFinger.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.view.TechniqueAnimator
import com.belrorio.dzb.app.view.Techniques
import com.belrorio.dzb.mvp.presenter.SettingPwdSwitchPresenter
import app.di.SettingPwdSwitchComponent
import app.contract.SettingBaseView
import com.jess.arms.di.component.AppComponent
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint
import kotlinx.android.synthetic.main.activity_setting_pwd_switch.*
import com.jess.arms.utils.LogUtils
import app.di.factory2.SettingPwdSwitchModule

class SettingPwdSwitchActivity : MyBaseActivity<SettingPwdSwitchPresenter>(), SettingBaseView {

    /**
     * Mirrors the stored "sp_finger_identify" flag.
     */
    var fingerIdentify: Boolean = false
    /**
     * Built in initDialogs; it stays null until then.
     */
    private var fingerDialog: DialogPlus? = null
    /**
     * The tv_finger_content TextView inside fingerDialog, which shows the prompt and the failure
     * tips.
     */
    private var tipView: TextView? = null
    // Asks the user to enroll a fingerprint in the system settings
    private lateinit var dialogAddFinger: DialogPlus
    /**
     * Null until the first enable attempt. After that, the click handler takes the reuse branch.
     */
    private var fingerprintHelper: FingerprintIdentify? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting_pwd_switch
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("指纹解锁")
        // The dialogs are built before the click listener is set, so no click can reach a null
        // dialog or tipView.
        initDialogs()

        // Defaults to false, so the switch shows off until a successful identification stores
        // true.
        fingerIdentify = SPUtils.getInstance().getBoolean("sp_finger_identify", false)
        iv_finger_status.setImageResource(if (fingerIdentify) R.mipmap.btn_address_button_on else R.mipmap.btn_address_button_off)
        iv_finger_status.setOnClickListener { onFingerSwitchClick(it) }
    }

    private fun onFingerSwitchClick(v: View) {
        // Disabling needs no fingerprint check; it only clears the flag and updates the image.
        if (fingerIdentify) {
            fingerIdentify = false
            SPUtils.getInstance().put("sp_finger_identify", fingerIdentify)
            iv_finger_status.setImageResource(R.mipmap.btn_address_button_off)
            showMessage("指纹解锁已关闭")
        } else {
            val helper = fingerprintHelper
            if (helper != null) {
                // onResume runs init on the helper again, so after the user returns from Settings
                // this check sees the current enrollment.
                if (!helper.isFingerprintEnable()) {
                    dialogAddFinger.show()
                    return
                }
                // Resets the prompt, since showTip may have left a failure message from an earlier
                // attempt.
                tipView!!.text = getString(R.string.finger_tip)
                fingerDialog!!.show()
                helper.startIdentify(3, object : BaseFingerprint.IdentifyListener {
                    // Only success stores true, switches the image and dismisses the dialog. The
                    // other callbacks only change tipView, so the dialog stays open until the no
                    // button is pressed.
                    override fun onSucceed() {
                        fingerIdentify = true
                        SPUtils.getInstance().put("sp_finger_identify", fingerIdentify)
                        iv_finger_status.setImageResource(R.mipmap.btn_address_button_on)
                        fingerDialog!!.dismiss()
                        showMessage("指纹解锁已开启")
                    }

                    override fun onNotMatch(errorCode: Int) {
                        showTip("指纹不匹配，请重试")
                    }

                    override fun onFailed(canRetry: Boolean) {
                        showTip("失败次数过多，请稍后再试")
                    }

                    override fun onStartFailedByDeviceLocked() {
                        showTip("失败次数过多，请稍后再试")
                    }
                })
            } else {
                startFingerprintVerify()
            }
        }
    }

    /**
     * fingerDialog is only shown after fingerprintHelper is assigned, so the helper is set when
     * R.id.no is clicked. Identification is cancelled before the dialog closes.
     */
    private fun onFingerDialogCancel(dialog: DialogPlus, view: View) {
        if (view.id == R.id.no) {
            fingerprintHelper!!.cancelIdentify()
            dialog.dismiss()
        }
    }

    private fun onAddFingerDialogClick(dialog: DialogPlus, view: View) {
        val id = view.id
        // dialog.dismiss() runs for any click. Only R.id.yes opens the general system Settings screen.
        dialog.dismiss()
        if (id == R.id.yes) {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    /**
     * The helper is stored before the enrollment check. If no fingerprint is enrolled, the method
     * returns after showing dialogAddFinger. The next click then goes through the reuse branch
     * instead of creating a new helper.
     */
    private fun startFingerprintVerify() {
        val helper = FingerprintIdentify(this)
        fingerprintHelper = helper
        helper.setSupportAndroidL(true)
        // Exceptions raised inside the library are only logged, not shown to the user.
        helper.setExceptionListener { throwable -> logException(throwable) }
        helper.init()
        if (!helper.isFingerprintEnable()) {
            dialogAddFinger.show()
            return
        }
        helper.startIdentify(3, object : BaseFingerprint.IdentifyListener {
            override fun onSucceed() {
                fingerIdentify = true
                SPUtils.getInstance().put("sp_finger_identify", fingerIdentify)
                iv_finger_status.setImageResource(R.mipmap.btn_address_button_on)
                fingerDialog!!.dismiss()
                showMessage("指纹解锁已开启")
            }

            override fun onNotMatch(errorCode: Int) {
                showTip("指纹不匹配，请重试")
            }

            override fun onFailed(canRetry: Boolean) {
                showTip("失败次数过多，请稍后再试")
            }

            override fun onStartFailedByDeviceLocked() {
                showTip("失败次数过多，请稍后再试")
            }
        })
        // On this path fingerDialog.show() runs after startIdentify, while the reuse path calls it
        // before.
        fingerDialog!!.show()
    }

    private fun logException(e: Throwable) {
        LogUtils.debugInfo("onCatchException" + e.message)
    }

    /**
     * Both dialogs use gravity 17, the value of Gravity.CENTER. They are not cancelable, so only
     * their own button clicks close them.
     */
    fun initDialogs() {
        fingerDialog = DialogPlus.newDialog(this).setContentHolder(ViewHolder(R.layout.dialog_finger_switch)).setGravity(17).setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener { dialog, view -> onFingerDialogCancel(dialog, view) }.create()
        // Looked up once here, so showTip and the click handler can change the text without
        // searching the view again.
        tipView = fingerDialog!!.findViewById(R.id.tv_finger_content) as TextView
        dialogAddFinger = DialogPlus.newDialog(this).setContentHolder(ViewHolder(R.layout.dialog_add_finger)).setGravity(17).setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener { dialog, view -> onAddFingerDialogClick(dialog, view) }.create()
    }

    override fun onResume() {
        super.onResume()
        val helper = fingerprintHelper
        helper?.init()
    }

    /**
     * Replaces the tip text, then plays a 500 ms Shake animation on tipView to draw attention to
     * it.
     */
    fun showTip(tip: String) {
        tipView!!.text = tip
        TechniqueAnimator.createBuilder(Techniques.Shake)
                .duration(500L)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolator(AccelerateDecelerateInterpolator())
                .addListener(EmptyAnimatorListener())
                .playOn(tipView)
    }

    /**
     * A no-op listener passed to the animation builder; every callback does nothing.
     */
    class EmptyAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    /**
     * Builds the component with SettingPwdSwitchModule bound to this view and injects this
     * activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        SettingPwdSwitchComponent.builder()
                .appComponent(appComponent)
                .settingPwdSwitchModule(SettingPwdSwitchModule(this))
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
}
