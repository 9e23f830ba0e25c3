/*
 * Binds a terminal to a store by scanning a code, either live through a RemoteView placed in the
 * rim container or by decoding an image picked from the gallery. initData reads bindType, storeId
 * and three names from the launching intent, then builds the scanner and wires the photo button.
 * Both scan paths pass the first non-empty decoded value to submitCode, which asks the presenter
 * to bind and sets isRequesting to block further submissions. The presenter answers through
 * showCode or showResult, both of which lead to onBindResult. That method opens the result screen
 * for statuses above 1 and schedules the flag reset. Every lifecycle callback is forwarded to the
 * RemoteView.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.TerminalScanPresenter
import com.jess.arms.di.component.AppComponent
import app.contract.ResultView
import app.di.TerminalScanComponent
import kotlinx.android.synthetic.main.activity_terminal_scan.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jess.arms.utils.LogUtils
import app.di.factory2.TerminalScanBridge
import app.util.ActivityNavigator
import java.io.IOException

class TerminalScanActivity : MyBaseActivity<TerminalScanPresenter>(), ResultView {
    override fun setupActivityComponent(appComponent: AppComponent) {
        TerminalScanComponent.builder().initialize(appComponent).bridge(TerminalScanBridge(this)).build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_terminal_scan

    /**
     * Null until initScanView builds it. The lifecycle overrides reach it through safe calls.
     */
    private var scanView: RemoteView? = null
    private var screenHeight = 0
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    private val PHOTO_REQUEST_CODE = 0x1113
    private val scanSize = 240

    /**
     * The -1 defaults for bindType and storeId apply when the launching intent lacks the extra.
     */
    private var bindType = -1
    private var storeId = -1
    /**
     * initData reads nickName, typeName and storeName with !!, so the launcher must supply all
     * three string extras or initData throws.
     */
    private var nickName = ""
    private var typeName = ""
    private var storeName = ""

    /** 请求中标记，防止重复提交 */
    private var isRequesting = false

    /** 提交扫描结果，产生请求 */
    private fun submitCode(code: String) {
        // While a request is in flight, every further code from either scan path is ignored.
        if (isRequesting) return
        mPresenter?.bindMachine3(storeId, code, nickName, bindType)
        // Once set, the flag is cleared only by delayChangeRequesting, which is reached through
        // onBindResult after the presenter answers.
        isRequesting = true
    }

    /** 间隔一段时长，改变请求状态 */
    private fun delayChangeRequesting() {
        // The coroutine is tied to the activity's lifecycleScope, so it is cancelled if the
        // activity is destroyed first. The 500 ms pause stops the scanner from resubmitting right
        // after a result.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            isRequesting = false
        }
    }

    /**
     * 初始化扫码
     */
    private fun initScanView(savedInstanceState: Bundle?) {
        /**
         * 获取到设备的像素密度
         */
        val density = resources.displayMetrics.density
        /**
         * 获取到设备的宽
         */
        val width = resources.displayMetrics.widthPixels
        /**
         * 获取到设备的高
         */
        screenHeight = resources.displayMetrics.heightPixels
        val scanFrameRect = Rect()

        /*根据屏幕高度来设定扫码区的位置*/
        val scanFrameSize = SizeUtils.dp2px(285F)
        // The frame is square: width and height come from the same SizeUtils.dp2px(285F) value.
        val scanFrameWidth = scanFrameSize
        val scanFrameHeight = SizeUtils.dp2px(285F)
        // The frame is centred horizontally. For example, a 1080 px wide screen with the 285 dp
        // frame at density 3 (855 px) gives left = (1080 - 855) / 2 = 112 px. The top edge sits a
        // fixed 158 dp down.
        val lf = (width - scanFrameSize)/2
        val top = SizeUtils.dp2px(158F)
        scanFrameRect.left = lf
        scanFrameRect.top = top
        scanFrameRect.right = lf+scanFrameWidth
        scanFrameRect.bottom = top+scanFrameHeight

        /**
         * 三个入参为1.上下文，2.扫码框的Rect对象，3.扫码格式，默认为全部
         */
        scanView =
            RemoteView.Builder().setContext(this).setBoundingBox(scanFrameRect).setFormat(HmsScan.ALL_SCAN_TYPE).build()
        // 设置扫码结果回调
        scanView?.setOnResultCallback { result ->
            if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].originalValue)) {
                val originalValue = result[0].originalValue
                LogUtils.debugInfo(">>>>>>> originalValue: $originalValue")
                submitCode(originalValue)
            }
        }
        // 当您的应用Activity销毁的时候，需要在onDestroy()中销毁相机流对象。
        scanView?.onCreate(savedInstanceState)
        val params: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The view fills rim, while the bounding box set above limits only the scan area.
        rim.addView(scanView, params)
        // The edit button opens TerminalScanEditPageActivity with the same five values, and this
        // scanner stays open.
        iv_terminal_edit_btn.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("bindType", bindType)
            bundle.putInt("storeId", storeId)
            bundle.putString("typeName", typeName)
            bundle.putString("nickName", nickName)
            bundle.putString("storeName", storeName)
            ActivityNavigator.startActivity(TerminalScanEditPageActivity::class.java, bundle)
        }
    }

    private fun onBindResult(status: Int, machineSn: String, rtnInfo: String) {
        val bundle = Bundle()
        bundle.putInt("bindType", bindType)
        bundle.putInt("storeId", storeId)
        bundle.putInt("status", status)
        bundle.putString("typeName", typeName)
        bundle.putString("nickName", nickName)
        bundle.putString("storeName", storeName)
        bundle.putString("bindSn", machineSn)
        bundle.putString("rtnInfo", rtnInfo)
        // Statuses 0 and 1 keep the user on the scanner. Above 1, the result screen opens and this
        // activity finishes. In both cases the request flag is reset 500 ms later.
        if (status > 1) {
            ActivityNavigator.startActivity(TerminalBindResultActivity::class.java, bundle)
            finish()
        }
        delayChangeRequesting()
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("绑定终端")
        bindType = intent.getIntExtra("bindType", -1)
        storeId = intent.getIntExtra("storeId", -1)
        nickName = intent.getStringExtra("nickName")!!
        typeName = intent.getStringExtra("typeName")!!
        storeName = intent.getStringExtra("storeName")!!
        initScanView(savedInstanceState)
        onInitState()
        iv_terminal_scan_photo.setOnClickListener {
            val intentPic = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intentPic.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(intentPic, PHOTO_REQUEST_CODE)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled pick does nothing.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            when (requestCode) {
                PHOTO_REQUEST_CODE -> {
                    try {
                        // 获取选中的图片
                        val photo = MediaStore.Images.Media.getBitmap(this.contentResolver, data?.getData())
                        //解析
                        val mLSAnalyzerOptions = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                        // The same first-result rule as the live scanner applies, so both paths
                        // submit codes identically.
                        val result = ScanUtil.decodeWithBitmap(this@TerminalScanActivity, photo, mLSAnalyzerOptions)
                        if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].originalValue)) {
                            val originalValue = result[0].originalValue
                            LogUtils.debugInfo(">>>>>>> originalValue: $originalValue")
                            submitCode(originalValue)
                        }
                    } catch (e: IOException) {
                        // An IOException while loading the image is logged, and no code is
                        // submitted.
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Each lifecycle override calls super first and then forwards the same event to scanView,
        // so the camera stream follows the activity.
        scanView?.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        scanView?.onPause()
    }


    override fun onResume() {
        super.onResume()
        scanView?.onResume()
    }


    override fun onStart() {
        super.onStart()
        scanView?.onStart()
    }


    override fun onStop() {
        super.onStop()
        scanView?.onStop()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }


    private fun onInitState() {
    }

    override fun showCode(result: Int) {
        // showCode and showResult both pass an empty serial, so the returned code serves as the
        // status in onBindResult.
        onBindResult(result, "", "")
    }

    override fun showResult(rtnCode: Int, rtnInfo: String) {
        onBindResult(rtnCode, "", rtnInfo)
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
