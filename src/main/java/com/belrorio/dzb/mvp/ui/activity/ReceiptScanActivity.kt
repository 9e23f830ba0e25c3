/*
 * Runs a camera scan page that reads a payer's code and drives a collect-payment flow for the
 * amount and remark passed in the intent. initData builds a Huawei scan-kit RemoteView centred on
 * the screen and forwards the activity lifecycle to it. The first scan with content goes to the
 * presenter's scanPay2. After showScanResult reports success, a 60-count timer starts and
 * queryTrade3 is polled until the trade status is no longer 0, which opens the result page. If the
 * timer finishes first, the timeout page opens; clearReceiptForm re-arms scanning after a failed
 * request.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.Manifest
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.BarUtils
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.mvp.model.entity.ReceiptQueryBean
import com.belrorio.dzb.mvp.model.entity.ReceiptScanBean
import com.belrorio.dzb.mvp.presenter.ReceiptScanPresenter

import app.contract.ReceiptView2
import app.util.ActivityNavigator
import app.util.CountdownTimer
import app.di.DaggerReceiptScanComponent
import app.di.factory2.ReceiptScanBridge
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_receipt_scan.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ReceiptScanActivity : MyBaseActivity<ReceiptScanPresenter>(), ReceiptView2,
    CountdownTimer.CountdownListener {

    /**
     * Amount and remark come from intent extras in initData, become empty strings when missing,
     * and are passed on unchanged to scanPay2 and to the QR-code page.
     */
    private var amount: String = ""
    private var remark: String = ""

    /**
     * Created in initData but only started by showScanResult, once a pay request has succeeded;
     * onDestroy and clearReceiptForm assume initData has already run.
     */
    private lateinit var countdownTimer: CountdownTimer
    /**
     * Main-dispatcher scope that holds the one-second polling delays; onDestroy cancels it so that
     * a pending poll does not reach the presenter after the page is gone.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onTick(millisUntilFinished: Int) {
    }

    /**
     * Reached when the order query has not settled before the countdown ends; closing the page
     * also cancels any pending poll through onDestroy.
     */
    override fun onFinish() {
        // 进入超时页面
        ActivityNavigator.startActivity(ReceiptTimeoutActivity::class.java)
        closePage()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_receipt_scan
    }

    fun closePage() {
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReceiptScanComponent
            .builder()
            .appComponent(appComponent)
            .receiptScanBridge(ReceiptScanBridge(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showLoading() {
        showLoadingDialog()
    }


    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        remoteView?.onDestroy()

        // 停止倒计时
        countdownTimer.stop()
        // 停止协程
        coroutineScope.cancel()


    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()

        // The flag and the icon are reset on pause, so after resume the next tap of the light
        // button starts again from the off state.
        if (lightOn) {
            lightOn = false
        }
        iv_receipt_scan_light.setImageResource(R.mipmap.btn_light_up)
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        setTitle("扫码收款")
        // On versions above Lollipop the toolbar is pushed down by the status bar height so that
        // it does not sit under the status bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val lp = toolbar.layoutParams as RelativeLayout.LayoutParams
            lp.topMargin = BarUtils.getStatusBarHeight()
            toolbar.layoutParams = lp
        }
        amount = intent.getStringExtra("amount") ?: ""
        remark = intent.getStringExtra("remark") ?: ""

        setupScanView(savedInstanceState)

        tv_receipt_scan_amount.text = amount

        /**
         * 闪光灯
         */
        iv_receipt_scan_light.setOnClickListener { toggleLight(it) }
        /**
         * 二维码收款
         */
        iv_receipt_scan_code.setOnClickListener { openReceiptCode(it) }

        // 初始化倒计时组件
        countdownTimer = CountdownTimer(60, this)


    }

    private var lightOn = false


    /**
     * 闪光灯
     */
    private fun toggleLight(v: View?) {
        // The camera permission is requested on each tap; only when it is granted are the flag
        // flipped, the icon swapped and the RemoteView light switched.
        PermissionUtils.permission(Manifest.permission.CAMERA)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    lightOn = !lightOn
                    if (lightOn) {
                        iv_receipt_scan_light.setImageResource(R.mipmap.btn_light_shut)
                    } else {
                        iv_receipt_scan_light.setImageResource(R.mipmap.btn_light_up)
                    }
                    remoteView?.switchLight()
                }

                override fun onDenied() {
                    showMessage("请开启相关权限")
                }
            })
            .request()


    }

    /**
     * 打开二维码
     */
    private fun openReceiptCode(v: View?) {
        val bundle = Bundle()
        bundle.putString("amount", amount)
        bundle.putString("remark", remark)

        // The amount and remark go to the QR-code page so the same collection can carry on there,
        // and this scan page is closed.
        ActivityNavigator.startActivity(ReceiptCodeActivity::class.java, bundle)
        closePage()
    }




    /**
     * Side length of the scan frame in dp; setupScanView multiplies it by the screen density to
     * get pixels.
     */
    private val scanSize = 273

    /**
     * 相机扫码view
     */
    private fun setupScanView(savedInstanceState: Bundle?) {
        // 1.获取屏幕密度
        val density = resources.displayMetrics.density
        // 2.获取屏幕的宽高（单位：px）
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        // 3.根据屏幕密度计算取景框宽高（单位：px）
        val scanFrameSize = (scanSize * density).toInt()
        // 4.计算取景框矩形（中心点不变，宽高为计算所得）
        val rect = Rect()
        // The frame is centred on the full screen. With density 3 and a 1080 x 2340 px screen,
        // scanFrameSize is 819 and its integer half is 409, giving left 131, right 949, top 761
        // and bottom 1579.
        rect.left = screenWidth / 2 - scanFrameSize / 2
        rect.right = screenWidth / 2 + scanFrameSize / 2
        rect.top = screenHeight / 2 - scanFrameSize / 2
        rect.bottom = screenHeight / 2 + scanFrameSize / 2
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(
            0
        ).build()
        // 5.监听扫描结果
        remoteView?.let {
            it.setOnResultCallback { result -> handleScanResult(result) }
        }
        // 6.调用 RemoteView 的 onCreate
        remoteView?.onCreate(savedInstanceState)
        // 7.设置布局参数
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // 8.将RemoteView加到当前Activity的预定义的layout中
        rim.addView(remoteView, params)
    }

    /**
     * Null until setupScanView runs; the lifecycle overrides use safe calls, so they do nothing
     * before then.
     */
    private var remoteView: RemoteView? = null

    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * 处理扫码响应
     */
    private var handled = false
    /**
     * Only the first scan with content is acted on: it sets the flag, and later callbacks are
     * ignored until clearReceiptForm clears it. An empty result leaves the flag as it is.
     */
    private fun handleScanResult(obj: Array<HmsScan>?) {
        if (handled) return
        if (obj != null && obj.isNotEmpty() && obj[0] != null && !TextUtils.isEmpty(obj[0].originalValue)) {
            handled = true
            //请求扫码支付

            val content = obj[0].originalValue
            // The store id sent is the user's first store when the saved store id is -1, and the
            // default store otherwise.
            mPresenter?.scanPay2(
                amount, content, remark, if (UserEntity.getSaveStoreId() == -1) {
                    UserEntity.getUser().firstStoreId
                } else {
                    UserEntity.getUser().defaultStoreId
                }
            )

        }
    }

    /**
     * 扫码请求失败
     */
    override fun clearReceiptForm() {
        // Clearing the flag lets the next camera result start a new pay request; the countdown is
        // stopped because no order query is running.
        handled = false
        // 停止倒计时
        countdownTimer.stop()
    }

    /**
     * 扫码请求成功
     */
    override fun showScanResult(receiptScanBean: ReceiptScanBean) {
        // 向服务端发送订单查询请求
        mPresenter?.queryTrade3(receiptScanBean.tradeSn, receiptScanBean.payDateTime)

        // 发起订单查询后,开始倒计时
        countdownTimer.start()


    }

    /**
     * 请求扫码业务数据成功
     */
    override fun showReceiptQuery(receiptQueryBean: ReceiptQueryBean) {
        // A status of 0 is treated as pending. Each such response schedules one more query after a
        // 1-second delay, so polling is a chain of single requests. It ends only on a non-zero
        // status, when the countdown finishes, or when onDestroy cancels the scope.
        if (receiptQueryBean.tradeStatus == 0) {
            //继续查询
            coroutineScope.launch {
                delay(1000)
                // 每隔1秒向服务端发送订单查询请求
                mPresenter?.queryTrade3(receiptQueryBean.tradeSn, receiptQueryBean.tradePayTime)
            }
        } else {
            //跳转到收款结果
            hideLoading()

            // Any non-zero status ends polling: the status, amount, serial, pay time and failure
            // memo are passed to the result page, and this page closes.
            val bundle = Bundle()
            bundle.putInt("tradeStatus", receiptQueryBean.tradeStatus)
            bundle.putDouble("tradeAmount", receiptQueryBean.tradeAmount)
            bundle.putString("tradeSn", receiptQueryBean.tradeSn)
            bundle.putString("tradePayTime", receiptQueryBean.tradePayTime)
            bundle.putString("tradeFailMemo", receiptQueryBean.tradeFailMemo)

            ActivityNavigator.startActivity(ReceiptResultActivity::class.java, bundle)

            closePage()
        }
    }
}
