/*
 * Shows a merchant's WeChat or Alipay authentication page: status, QR code, sub-merchant number,
 * business license and legal-person details. The "isWX" intent extra picks the branding, and
 * initData calls applyChannel, which asks the presenter to load the data. The presenter answers
 * through showWechatAuth, which fills the visible views and also a parallel "_shot" layout that
 * the download button saves as an image. The sync button starts a spinning icon and asks the
 * presenter for the state. onWechatAuthCancel stops the spin five seconds later and reloads. The
 * fields hold the last loaded values for the click handlers.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.contract.WechatAuthView
import app.di.DaggerWXAuthComponent
import app.di.factory2.WXAuthModule
import app.util.DisplayUtils
import app.util.ImageSaver
import util.RotateAnimator

import butterknife.OnClick

import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.view.CustomImageViewerPopupView
import com.belrorio.dzb.mvp.model.entity.WXAuthBean
import com.belrorio.dzb.mvp.presenter.WXAuthPresenter

import kotlinx.android.synthetic.main.activity_wx_auth.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.jess.arms.di.component.AppComponent
import com.lxj.xpopup.XPopup

import com.jess.arms.utils.ArmsUtils
class WXAuthActivity : MyBaseActivity<WXAuthPresenter>(), WechatAuthView {
    /**
     * Read once from the intent; chooses the texts and the channel number passed to
     * loadWxAuthState.
     */
    private var isWx = true
    /**
     * Last index given to applyChannel, reused when onWechatAuthCancel reloads.
     */
    private var channelIndex = 0

    /**
     * Stays empty until showWechatAuth runs, so the copy button copies whatever was last loaded.
     */
    private var subMerchantNo = ""
    private var licenseImage = ""
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wx_auth
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        // A missing extra defaults to true, giving the WeChat branding.
        isWx = intent.getBooleanExtra("isWX", true)

        if (isWx) {
            title = "微信认证"
            tv_wx_auth_title_shot.text = "微信认证"
            channelIndex = 0

        } else {
            title = "支付宝认证"
            tv_wx_auth_title_shot.text = "支付宝认证"
            // Both the visible root and the shot root are recolored so the saved image matches the
            // screen.
            ll_wx_auth_root.setBackgroundColor(Color.parseColor("#108EE9"))
            ll_wx_auth_shot_root.setBackgroundColor(Color.parseColor("#108EE9"))

            channelIndex = 1
        }

        applyChannel(channelIndex)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    /**
     * Builds the Dagger component with this activity as the view of WXAuthModule and injects
     * mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWXAuthComponent
            .builder()
            .initialize(appComponent)
            .wxAuthModule(WXAuthModule(this))
            .build()
            .inject(this)
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    @OnClick(
        R.id.ll_wx_auth_download_root,
        R.id.ll_wx_auth_copy_root,
        R.id.ll_auth_sync,
        R.id.fl_wx_auth_channel_1_root,
        R.id.fl_wx_auth_channel_2_root,
        R.id.ll_wx_auth_business_license,
        R.id.ll_wx_auth_business_license_root,
        R.id.tv_wx_auth_sub_merchant_no_copy
    )
    fun onViewClicked(btn: View) {
        when (btn.id) {
            R.id.ll_wx_auth_download_root -> {
                // If granted, the snapshot runs in a coroutine on the IO dispatcher; if denied, a
                // toast is shown and the activity closes.
                PermissionUtils.permission("STORAGE").callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Captures the shot layout, not the whole screen.
                            saveViewAsImage(ll_wx_auth_shot_root)
                        }
                    }

                    override fun onDenied() {
                        showMessage("请授予存储权限")
                        finish()
                    }
                }).request()

            }
            R.id.ll_wx_auth_copy_root -> {
                DisplayUtils.copyToClipboard(this, "")

                showMessage("复制成功")
            }
            R.id.fl_wx_auth_channel_1_root -> {

                applyChannel(0)
            }
            R.id.fl_wx_auth_channel_2_root -> {
                applyChannel(1)
            }
            R.id.ll_wx_auth_business_license, R.id.ll_wx_auth_business_license_root -> {

                // Before any data has loaded this passes an empty string.
                showLicenseImage(licenseImage)
            }
            R.id.ll_auth_sync -> {
                // The spin keeps going until onWechatAuthCancel stops it; the channel comes from
                // isWx (0 WeChat, 1 Alipay), not from channelIndex.
                RotateAnimator.startSpin(iv_sync_icon)
                mPresenter!!.loadWxAuthState(if (isWx) 0 else 1)
            }
            R.id.tv_wx_auth_sub_merchant_no_copy -> {
                DisplayUtils.copyToClipboard(this, subMerchantNo)

                showMessage("复制成功")
            }
        }
    }

    /**
     * Records the index, requests that channel's data and shows the license section only when the
     * user's channelFlowPathConfig contains "merchantRegisterLicense".
     */
    private fun applyChannel(curIndex: Int) {
        channelIndex = curIndex
        // Safe call, so nothing is requested while mPresenter is null.
        mPresenter?.loadWxAuthBean(curIndex)
        if (UserEntity.getUser().channelFlowPathConfig.contains("merchantRegisterLicense")) {
            ll_auth_yyzz_root.visibility = View.VISIBLE
        } else {
            ll_auth_yyzz_root.visibility = View.GONE
        }
    }

    /**
     * Runs on the main dispatcher in lifecycleScope, so the delayed reload is dropped if the
     * activity is destroyed within the 5000 ms.
     */
    override fun onWechatAuthCancel() {
        // 延时5秒后停止同步动画并重新获取认证信息
        lifecycleScope.launch(Dispatchers.Main) {
            delay(5000)
            RotateAnimator.stopSpin(iv_sync_icon)
            mPresenter!!.loadWxAuthBean(channelIndex)
        }

    }

    /**
     * Caches the sub-merchant number and license image for the click handlers, then fills the UI.
     * The failure reason appears only when applyStatus is 1 and applyMsg is not blank, for example
     * status 1 with a message shows the "失败原因：" line, while status 1 with a blank message hides
     * it.
     */
    @SuppressLint("SetTextI18n")
    override fun showWechatAuth(wxAuthBean: WXAuthBean) {
        subMerchantNo = wxAuthBean.subMerchantNo
        licenseImage = wxAuthBean.licenseImg
        showAuthStatus(wxAuthBean.applyStatus)
        if (wxAuthBean.applyStatus == 1) {
            if (!wxAuthBean.applyMsg.isNullOrBlank()) {
                tv_wx_auth_failed_reason.visibility = View.VISIBLE
                tv_wx_auth_failed_reason.text = "失败原因：${wxAuthBean.applyMsg}"
            } else {
                tv_wx_auth_failed_reason.visibility = View.GONE
            }
        } else {
            tv_wx_auth_failed_reason.visibility = View.GONE
        }

        if (isWx) {
            // Each text is written twice, once to the live view and once to its shot copy, so the
            // saved image shows the same content.
            tv_wx_auth_title_hint.text = "请${wxAuthBean.legalPersonName}使用本人已实名微信扫描以下公众号二维码，完成微信支付商家信息确认。"
            tv_wx_auth_title_hint_shot.text = "请${wxAuthBean.legalPersonName}使用本人已实名微信扫描以下公众号二维码，完成微信支付商家信息确认。"
        } else {
            tv_wx_auth_title_hint.text = "请${wxAuthBean.legalPersonName}使用本人已实名支付宝扫描以下公众号二维码，完成支付宝支付商家信息确认。"
            tv_wx_auth_title_hint_shot.text = "请${wxAuthBean.legalPersonName}使用本人已实名支付宝扫描以下公众号二维码，完成支付宝支付商家信息确认。"
        }
        Glide.with(this).load(wxAuthBean.applyImage).into(iv_wx_auth_qr)
        Glide.with(this).load(wxAuthBean.applyImage).into(iv_wx_auth_qr_shot)
        // A blank number hides the row in both layouts; otherwise both get the "子商户号：" label.
        if (subMerchantNo.isNullOrBlank()) {
            cl_wx_auth_sub_merchant_no_root.visibility = View.GONE
            tv_wx_auth_sub_merchant_no_shot.visibility = View.GONE
        } else {
            cl_wx_auth_sub_merchant_no_root.visibility = View.VISIBLE
            tv_wx_auth_sub_merchant_no_shot.visibility = View.VISIBLE


            tv_wx_auth_sub_merchant_no.text = "子商户号：${subMerchantNo}"


            tv_wx_auth_sub_merchant_no_shot.text = "子商户号：$subMerchantNo"
        }
        tv_wx_auth_merchant_name.text = wxAuthBean.licenseName
        tv_wx_auth_qr_title_shot.text = "商户名称：${wxAuthBean.licenseName}"
        Glide.with(this).load(licenseImage).into(iv_wx_auth_business_license)
        tv_wx_auth_license_no.text = wxAuthBean.licenseNo

        // Validity periods are displayed as "start 至 end".
        tv_wx_auth_license_time.text = "${wxAuthBean.licenseStartTime} 至 ${wxAuthBean.licenseEndTime}"

        tv_wx_auth_legal_person.text = wxAuthBean.legalPersonName
        tv_wx_auth_id_card.text = wxAuthBean.legalPersonIdCardNo

        tv_wx_auth_id_card_time.text = "${wxAuthBean.legalPersonIdCardStartTime} 至 ${wxAuthBean.legalPersonIdCardEndTime}"


    }

    /**
     * The bitmap uses the view's measured size. An unmeasured view gives 0 by 0, and
     * Bitmap.createBitmap rejects that with an IllegalArgumentException.
     */
    private fun saveViewAsImage(view: View) {
        // 将布局绘制到Bitmap上
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Saving must finish before recycle below, because recycle frees the pixel memory and the
        // bitmap is unusable afterwards.
        ImageSaver.saveBitmap(this, bitmap)


        showMessage("保存成功")
        // 释放资源
        bitmap.recycle()
    }

    /**
     * Statuses 0 and 3 show the same "未认证" label, 1 shows "报备失败", and all three use the theme
     * color on a pink background. Status 2 shows a green success label and hides the sync button,
     * and nothing here shows it again. Any other value leaves the label as it was.
     */
    private fun showAuthStatus(applyStatus: Int) {
        when (applyStatus) {
            0 -> {
                tv_wx_auth_qr_title.text = "未认证"
                tv_wx_auth_qr_title.setTextColor(ArmsUtils.getColor(this, R.color.public_theme_color))
                tv_wx_auth_qr_title.setBackgroundColor(Color.parseColor("#FFE8E8"))

            }
            1 -> {
                tv_wx_auth_qr_title.text = "报备失败"
                tv_wx_auth_qr_title.setTextColor(ArmsUtils.getColor(this, R.color.public_theme_color))
                tv_wx_auth_qr_title.setBackgroundColor(Color.parseColor("#FFE8E8"))

            }
            3 -> {
                tv_wx_auth_qr_title.text = "未认证"
                tv_wx_auth_qr_title.setTextColor(ArmsUtils.getColor(this, R.color.public_theme_color))

                tv_wx_auth_qr_title.setBackgroundColor(Color.parseColor("#FFE8E8"))

            }
            2 -> {
                ll_auth_sync.visibility = View.GONE
                tv_wx_auth_qr_title.text = "认证成功"
                tv_wx_auth_qr_title.setTextColor(Color.parseColor("#05D168"))
                tv_wx_auth_qr_title.setBackgroundColor(Color.parseColor("#E6FAF0"))
            }
        }

    }

    /**
     * Opens an XPopup image viewer anchored on the license ImageView, loading the given path with
     * SmartGlideImageLoader.
     */
    private fun showLicenseImage(licenseImage: String) {
        XPopup.Builder(this)
            .asCustom(
                CustomImageViewerPopupView(
                    this,
                    iv_wx_auth_business_license,
                    licenseImage,
                    SmartGlideImageLoader()
                )
            )
            .show()

    }

}
