/*
 * Shows a payment QR code for either a terminal or a store/employee, and lets the user save it as
 * an image. initData first sizes the background, the QR container and the QR image from the screen
 * width. It then asks the presenter for a terminal code by machine serial, or for payment codes by
 * store and employee id. The presenter calls back showTerminalCode or showPaymentCode, and both
 * build a square QR bitmap qrSize pixels wide with a logo and load it into the image view.
 * layoutQrViews must therefore run before the load so that qrSize is set. Saving asks for storage
 * permission and then draws the QR container into a bitmap.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import app.contract.PaymentCodeView
import app.di.DaggerPaymentCodeComponent
import app.di.factory2.PaymentCodeModule
import app.util.ImageSaver
import com.jess.arms.utils.ArmsUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.PaymentCodeBean
import com.belrorio.dzb.mvp.model.entity.PaymentTerminalCodeBean
import com.belrorio.dzb.mvp.presenter.PaymentCodePresenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.jess.arms.di.component.AppComponent
/**
 * 收款码展示界面
 */
class PaymentCodeActivity :
    MyBaseActivity<PaymentCodePresenter>(),
    PaymentCodeView {

    /**
     * Flipped on every tap of the name switch. Since it starts false, the first tap takes the
     * branch that shows the name.
     */
    private var nameVisible: Boolean = false
    /**
     * Set in layoutQrViews and used as both bitmap sides in showQrCode. It is 0 until
     * layoutQrViews has run.
     */
    private var qrSize: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPaymentCodeComponent.builder()
            .appComponent(appComponent)
            .paymentCodeModule(PaymentCodeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =
        R.layout.activity_payment_code

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "收款码"
        layoutQrViews()
        // The terminal path requires a "machineSn" extra. Otherwise a missing store or employee id
        // is sent as -1.
        if (intent.getBooleanExtra("isTerminal", false)) {
            mPresenter?.loadTerminalCode(intent.getStringExtra("machineSn")!!)
        } else {
            mPresenter?.loadPaymentCodes(
                intent.getIntExtra("storeId", -1),
                intent.getIntExtra("employeeId", -1)
            )
        }
        val storeName = intent.getStringExtra("storeName")
        val employeeName = intent.getStringExtra("employeeName")
        // An employee name takes priority over the store name and also changes the switch title.
        if (!TextUtils.isEmpty(employeeName)) {
            findViewById<TextView>(R.id.tv_payment_code_merchant_name).text = employeeName
            findViewById<TextView>(R.id.tv_payment_code_name_switch_title).text = "附加员工姓名"
        } else {
            findViewById<TextView>(R.id.tv_payment_code_merchant_name).text = storeName
        }
    }

    /**
     * 调整二维码及收款背景图的大小比例
     */
    private fun layoutQrViews() {
        val qrBgViewLp = findViewById<ImageView>(R.id.iv_payment_code_bg)
            .layoutParams
        val qrLayoutLp = findViewById<LinearLayout>(R.id.ll_payment_code_qr_root)
            .layoutParams
        val screenWidth: Int = ArmsUtils.getScreenWidth(this)
        // For a 1080 px screen, both widths are 1080 minus the value of SizeUtils.dp2px(40f).
        qrBgViewLp.width =
            screenWidth - SizeUtils.dp2px(40f)
        qrLayoutLp.width = screenWidth - SizeUtils.dp2px(40f)
        // The height is the width divided by the fixed ratio and truncated, so a width of 1000 px
        // gives a height of 1268 px.
        qrBgViewLp.height = (qrBgViewLp.width / 0.7882353f).toInt()
        findViewById<View>(R.id.iv_payment_code_bg).setLayoutParams(qrBgViewLp)
        findViewById<View>(R.id.ll_payment_code_qr_root)
            .setLayoutParams(qrLayoutLp)

        val qrLayoutParams = findViewById<ImageView>(R.id.iv_payment_code_qr).layoutParams
        // A 1080 px screen gives 532.8, which truncates to a 532 px square for both the view and
        // the QR bitmap.
        qrSize = (screenWidth * 0.49333334f).toInt()
        qrLayoutParams.width = qrSize
        qrLayoutParams.height = qrSize
        findViewById<View>(R.id.iv_payment_code_qr).layoutParams = qrLayoutParams

        findViewById<LinearLayout>(R.id.ll_payment_code_name_switch).setOnClickListener { v ->
            onNameViewSwitch(v)
        }

    }

    /**
     * 商户名称显示隐藏开关点击
     * @param v View
     */
    private fun onNameViewSwitch(v: View) {
        // The icon and the name visibility are chosen from the state before the flip below.
        if (this.nameVisible) {
            findViewById<ImageView>(R.id.iv_payment_code_name_switch).setImageResource(R.mipmap.btn_multiple_little)
            findViewById<TextView>(R.id.tv_payment_code_merchant_name).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_payment_code_name_switch).setImageResource(R.mipmap.btn_multiple_little_sel)
            findViewById<TextView>(R.id.tv_payment_code_merchant_name).visibility = View.VISIBLE
        }
        this.nameVisible = !nameVisible
    }

    /**
     * 生成二维码
     * @param url 二维码内容
     */
    private fun showQrCode(url: String) {
        val infoBmp: BitmapDrawable =
            ContextCompat.getDrawable(this, R.mipmap.img_code_logo) as BitmapDrawable
        val options: HmsBuildBitmapOption =
            HmsBuildBitmapOption.Creator().setQRLogoBitmap(infoBmp.bitmap)
                .create()
        // The bitmap is qrSize by qrSize, with the logo drawable set as the QR logo.
        val qrBmp: Bitmap =
            ScanUtil.buildBitmap(url, 3, qrSize, qrSize, options)
        Glide.with(this).load(qrBmp).into(findViewById<ImageView>(R.id.iv_payment_code_qr))
    }


    /**
     * Renders the view at its measured size into a new ARGB_8888 bitmap and hands it to
     * ImageSaver. The view must already be measured with a nonzero size. The bitmap is recycled
     * right after saveBitmap returns, so nothing may use it later.
     */
    fun saveViewAsImage(view: View) {
        // 设置视图为可绘制状态
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()

        // 创建一个与视图大小一致的位图
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)

        // 将视图内容绘制到画布上
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        // 保存位图
        ImageSaver.saveBitmap(this, bitmap)
        showMessage("保存成功")

        // 释放资源
        bitmap.recycle()
    }


    /**
     * 二维码保存点击
     * @param v View
     */
    fun onSaveClicked(v: View) {
        // When the storage permission group is granted, the save runs on the main dispatcher
        // inside lifecycleScope. The QR root layout is drawn, which includes the name text when it
        // is shown.
        PermissionUtils.permission("STORAGE")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        val layout = findViewById<LinearLayout>(R.id.ll_payment_code_qr_root)
                        saveViewAsImage(layout)
                    }
                }

                // Denying the permission also closes the screen.
                override fun onDenied() {
                    showMessage("请授予存储权限")
                    finish()
                }
            })
            .request()
    }

    /**
     * Terminal codes use machineSmartQrUrl, and store or employee codes use virtualQrUrl. Both go
     * through showQrCode.
     */
    override fun showTerminalCode(paymentCodeBean: PaymentTerminalCodeBean) {
        showQrCode(paymentCodeBean.machineSmartQrUrl)
    }

    override fun showPaymentCode(paymentCodeBean: PaymentCodeBean) {
        showQrCode(paymentCodeBean.virtualQrUrl)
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
