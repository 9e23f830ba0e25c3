/*
 * Screen where the user enters the SMS code sent to a phone number and logs in, either directly or
 * with a WeChat openId when the isWX extra is set. A 90-second CountdownTimer drives the resend
 * label through onTick and onFinish, and the shared canResend flag gates the resend tap. The
 * presenter reports back through the view callbacks: onLoginSuccess moves on to account selection
 * and onLoginFailed restarts the countdown. showMessage3 opens a captcha page in wv_captcha, and
 * its JavaScript result is sent to registerWithCode together with the typed code.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.view.PayResultBridge
import com.belrorio.dzb.mvp.model.entity.LoginBean
import com.belrorio.dzb.mvp.presenter.InputCodePresenter
import app.di.DaggerInputCodeComponent
import app.contract.InputCodeView as LoginView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_input_code.*
import app.di.factory2.InputCodeBridge
import org.json.JSONException
import org.json.JSONObject
import app.util.ActivityNavigator
import app.util.ClickGuard
import app.util.CountdownTimer

class InputCodeActivity : MyBaseActivity<InputCodePresenter>(), LoginView, CountdownTimer.CountdownListener {
    /**
     * True when opened with the isWX extra; selects the combined logo and the openId login path.
     */
    private var isWx = false
    /**
     * Set false by onFinish and true by onLoginFailed; the resend tap only sends a code while it
     * is false.
     */
    private var canResend = true
    private var phoneNum = ""
    /**
     * Created and started in initData; onLoginFailed and onDestroy rely on it already existing.
     */
    private lateinit var countdownTimer: CountdownTimer

    @SuppressLint("SetTextI18n")
    override fun onTick(second: Int) {
        // Shows the remaining seconds, e.g. 45 becomes "45s".
        tv_input_code_resend.text = "${second}s"
    }

    override fun onFinish() {
        // Reaching zero is what lets the resend tap below request a new code.
        canResend = false
        tv_input_code_resend.text = "重新发送"
    }

    // 显示人机验证页面，验证通过后连同验证码一起提交
    override fun showMessage3(url: String) {
        // Page JavaScript calls these methods on a WebView background thread, so each one hops to
        // the UI thread before touching views.
        val payResultBridge = PayResultBridge(object : PayResultBridge.PayCallback {
            override fun onSuccess(data: String) {
                runOnUiThread {
                    showSuccess(this@InputCodeActivity, data)
                }
            }

            override fun onCancel() {
                runOnUiThread { showCancelled(this@InputCodeActivity) }
            }

            override fun onError() {
                runOnUiThread { showError(this@InputCodeActivity) }
            }

            private fun showSuccess(activity: InputCodeActivity, message: String) {
                activity.showMessage("验证成功")
                wv_captcha.visibility = View.GONE
                wv_captcha.removeAllViews()
                try {
                    // The captcha result must be JSON with string fields server and token; if
                    // either is missing, the exception is printed and no registration call is
                    // made.
                    val jsonObject = JSONObject(message)
                    val server = jsonObject.getString("server")
                    val token = jsonObject.getString("token")
                    val code = code_view_input.result
                    mPresenter?.registerWithCode(phoneNum, code, server, token)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            private fun showCancelled(activity: InputCodeActivity) {
                activity.showMessage("验证失败")
                wv_captcha.visibility = View.GONE
                wv_captcha.removeAllViews()
            }

            private fun showError(activity: InputCodeActivity) {
                activity.showMessage("验证失败")
                wv_captcha.visibility = View.GONE
                wv_captcha.removeAllViews()
            }
        })
        // Each call builds a fresh bridge and reapplies all settings to the same WebView.
        configureWebView(wv_captcha, payResultBridge)
        wv_captcha.visibility = View.VISIBLE
        wv_captcha.loadUrl(url)
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView, payResultBridge: PayResultBridge) {
        // Colour 0 is fully transparent, so the activity shows behind the captcha page.
        webView.setBackgroundColor(0)
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.settings.apply {
            // 1. 启用 DOM 存储
            domStorageEnabled = true
            // 2. 启用数据库
            databaseEnabled = true

            // 3. 启用应用缓存
            setAppCacheEnabled(true)
            // 允许加载本地文件
            allowFileAccess = true
            // 支持自动弹窗
            javaScriptCanOpenWindowsAutomatically = true
            // 自动加载图片
            loadsImagesAutomatically = true
            // 4. 使用默认缓存策略
            cacheMode = WebSettings.LOAD_DEFAULT

            // 宽屏模式
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // 5. 配置 CookieManager，接受 Cookie（包括第三方 Cookie）
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }

        // 使用自定义 WebViewClient
        webView.webViewClient = CaptchaWebViewClient()
        webView.settings.javaScriptEnabled = true
        // Page scripts reach the bridge under the name VAPTCHAInterface; an added interface only
        // takes effect on the next page load, which is why showMessage3 calls loadUrl afterwards.
        webView.addJavascriptInterface(payResultBridge, "VAPTCHAInterface")
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        isWx = intent.getBooleanExtra("isWX", false)
        // Throws if the starting intent has no phoneNum extra, so callers must always supply it.
        phoneNum = intent.getStringExtra("phoneNum")!!
        tv_input_code_hint.text = "验证码已发送至：$phoneNum"
        if (isWx) {
            iv_login_logo.setImageResource(R.mipmap.img_logo_combination)
        }
        // 90-second countdown; each tick goes to onTick and the end calls onFinish.
        countdownTimer = CountdownTimer(90, this)
        countdownTimer.start()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_input_code

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInputCodeComponent.builder()
            .appComponent(appComponent)
            .inputCodeBridge(InputCodeBridge(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun onLoginSuccess(loginBean: LoginBean) {
        val bundle = Bundle()
        bundle.putSerializable("loginBean", loginBean)
        // The LoginBean travels as a Serializable under the key loginBean.
        ActivityNavigator.startActivity(LoginMutilAccountActivity::class.java, bundle)
    }

    override fun onLoginFailed() {
        // Restarting the countdown keeps resend blocked for another 90 seconds.
        canResend = true
        countdownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer keeps ticks from updating views after the activity is gone.
        countdownTimer.stop()
    }

    @OnClick(R.id.tv_input_code_confirm, R.id.tv_input_code_resend)
    fun onViewClicked(view: View) {
        // Rapid repeated taps are dropped before any work is done.
        if (ClickGuard.isFastClick(view, this)) {
            return
        }
        KeyboardUtils.hideSoftInput(view)
        when (view.id) {
            R.id.tv_input_code_resend -> {
                if (!canResend) {
                    // The two middle arguments are sent as empty strings on resend.
                    mPresenter?.sendCode(phoneNum, "", "", isWx)
                }
            }
            R.id.tv_input_code_confirm -> {
                val code = code_view_input.result
                if (code.isEmpty()) {
                    showMessage("请输入验证码")
                } else {
                    // Only a six-character code is submitted; e.g. "12345" shows the format
                    // message instead.
                    if (code.length == 6) {
                        if (isWx) {
                            // The WeChat path also needs the openId extra, which throws if absent.
                            mPresenter?.loginWithPhone(phoneNum, code, intent.getStringExtra("openId")!!)
                        } else {
                            mPresenter?.loginWithCode(phoneNum, code)
                        }
                    } else {
                        showMessage("请输入正确的验证码")
                    }
                }
            }
        }
    }
}
