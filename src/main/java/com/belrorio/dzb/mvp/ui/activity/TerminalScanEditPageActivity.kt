/*
 * Screen where the user types a terminal serial number and asks the presenter to bind it to the
 * store passed in by the launching screen. Store id, bind type and display names arrive as intent
 * extras in initData and are kept in fields. They are copied forward unchanged when the presenter
 * reports back through showCode or showResult. Only a status above 1 moves on to
 * TerminalBindResultActivity and closes both this screen and TerminalScanActivity.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.blankj.utilcode.util.ActivityUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.TerminalScanEditPagePresenter
import app.contract.ResultView2
import app.di.TerminalScanEditComponent
import app.di.factory2.TerminalScanEditPageBridge
import app.util.ActivityNavigator
import com.jess.arms.di.component.AppComponent
class TerminalScanEditPageActivity : MyBaseActivity<TerminalScanEditPagePresenter>(), ResultView2 {
    /**
     * A value of -1 stands for a missing bindType or storeId extra, and it is passed to the
     * presenter and the result screen as is.
     */
    private var bindType = -1
    private var storeId = -1
    private var nickName = ""
    private var typeName = ""
    private var storeName = ""

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "绑定终端"

        bindType = intent.getIntExtra("bindType", -1)
        storeId = intent.getIntExtra("storeId", -1)
        // The three string extras are required, because a missing one makes !! throw while the
        // screen opens.
        nickName = intent.getStringExtra("nickName")!!
        typeName = intent.getStringExtra("typeName")!!
        storeName = intent.getStringExtra("storeName")!!

        findViewById<Button>(R.id.btn_terminal_bind).setOnClickListener {
            val sn = findViewById<EditText>(R.id.et_terminal_sn).text.toString()
            // An empty field never reaches the presenter; only a toast is shown.
            if (sn.isNotEmpty()) {
                mPresenter!!.bindMachine2(storeId, sn, nickName, bindType)
            } else {
                showToastMessage("请输入设备SN码")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_terminal_scan_edit_page

    override fun setupActivityComponent(appComponent: AppComponent) {
        TerminalScanEditComponent.builder().appComponent(appComponent).terminalScanEditPageBridge(TerminalScanEditPageBridge(this)).build().inject(this)
    }

    override fun showLoading() = showLoadingDialog()

    override fun hideLoading() = hideLoadingDialog()

    override fun showCode(status: Int) = navigateToResult(status, "", "")

    override fun showResult(status: Int, s: String) = navigateToResult(status, "", s)

    /**
     * Both callers pass an empty bindSn. With status 0 or 1 the bundle is built but nothing
     * happens, so the user stays on this screen. With status 2 or more the result screen opens,
     * then this screen and TerminalScanActivity are finished.
     */
    private fun navigateToResult(status: Int, bindSn: String, rtnInfo: String) {
        val bundle = Bundle().apply {
            putInt("bindType", bindType)
            putInt("storeId", storeId)
            putInt("status", status)
            putString("typeName", typeName)
            putString("nickName", nickName)
            putString("storeName", storeName)
            putString("bindSn", bindSn)
            putString("rtnInfo", rtnInfo)
        }
        if (status > 1) {
            ActivityNavigator.startActivity(TerminalBindResultActivity::class.java, bundle)
            finish()
            ActivityUtils.finishActivity(TerminalScanActivity::class.java)
        }
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
