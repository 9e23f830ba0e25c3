/*
 * Collects a store and a nickname for a terminal of the type named in the launching intent, then,
 * once camera and storage permission is granted, opens the scan screen with those values. initData
 * reads the intent, asks the presenter for the store list and prefills the nickname. The list
 * comes back through showStoreListForSelect, which picks the store itself when there is exactly
 * one. Otherwise the user taps the store row, and the choice returns through onActivityResult.
 * storeId is the shared state: while it stays -1 the bind button refuses to continue. Views are
 * looked up through findCachedViewById, which keeps each one it finds.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.StoreListBean
import com.belrorio.dzb.mvp.presenter.TerminalBindPresenter
import app.contract.StoreSelectView
import app.di.TerminalBindComponent
import app.di.factory2.TerminalBindModule
import app.util.ActivityNavigator
import app.util.ClickGuard
import app.util.DisplayUtils

/**
 * 终端绑定（第一步）— 选择门店、填写昵称，然后跳转扫码。
 */
class TerminalBindActivity :
    MyBaseActivity<TerminalBindPresenter>(),
    StoreSelectView {

    // --- Intent 传入参数 ---
    private var bindType: Int = 0
    /**
     * Read from the required "typeName" extra. It serves as the title suffix, the nickname hint
     * and prefill, and the fallback when the nickname is left blank.
     */
    private var typeName: String = ""

    // --- 用户选择结果 ---
    /** 选中的门店 ID */
    private var storeId: Int = -1

    /**
     * Views keyed by resource id, filled lazily by findCachedViewById. Only lookups that found a
     * view are stored.
     */
    val cachedViews: MutableMap<Int, View> = mutableMapOf()

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_terminal_bind

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        bindType = intent.getIntExtra("bindType", 0)
        // The !! throws if the caller did not pass "typeName", so every launcher must supply it.
        typeName = intent.getStringExtra("typeName")!!

        // 拉取门店列表
        mPresenter!!.fetchStoreList()

        // For example, a typeName of "T" gives the title "绑定终端-T".
        title = "绑定终端-$typeName"

        // 默认昵称 = 终端类型名称
        DisplayUtils.bindValue(findCachedViewById(R.id.et_terminal_bind_nickname) as EditText, typeName)
        (findCachedViewById(R.id.et_terminal_bind_nickname) as EditText).hint = typeName
    }

    /** 从门店选择页返回 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A selection counts only when request code 5011, sent from the store row, returns with
        // result code 6011. A cancel or any other result leaves storeId and the label unchanged.
        if (requestCode == 5011 && resultCode == 6011) {
            // The id defaults to -1 when the extra is absent, which keeps the bind button blocked
            // as if nothing was chosen.
            storeId = data!!.getIntExtra("id", -1)
            val name = data.getStringExtra("name")
            DisplayUtils.bindValue(findCachedViewById(R.id.tv_terminal_bind_store) as TextView, name)
        }
    }

    /**
     * 展示门店供选择。
     * 仅有一个门店时直接选中并回填名称，隐藏图标并禁用点击。
     */
    override fun showStoreListForSelect(data: List<StoreListBean>) {
        // 只有一个门店
        if (data.size == 1) {
            // 自动选中该门店并隐藏图标
            storeId = data[0].id
            (findCachedViewById(R.id.iv_terminal_bind_store) as ImageView).visibility = View.GONE
            (findCachedViewById(R.id.fl_terminal_bind_store_root) as FrameLayout).isClickable = false
            // With zero or several stores nothing changes here, and the user must pick through the
            // chooser. With one store the row is made unclickable, so the chooser cannot be
            // opened.
            DisplayUtils.bindValue(findCachedViewById(R.id.tv_terminal_bind_store) as TextView, data[0].name)
        }
    }

    /**
     * The store row and the bind button share this handler, and it tells them apart by view id.
     */
    @OnClick(R.id.fl_terminal_bind_store_root, R.id.ll_terminal_bind_bind_root)
    fun onViewClicked(view: View) {
        // When ClickGuard reports a fast click, the handler returns before hiding the keyboard or
        // doing anything else.
        when {
            // 快速点击防抖
            ClickGuard.isFastClick(view, this) -> return
            else -> {}
        }
        // 点击后收起软键盘
        KeyboardUtils.hideSoftInput(view)
        when (view.id) {
            R.id.fl_terminal_bind_store_root -> {
                // 跳转门店选择页
                val intent = Intent(this, StoreChoiceActivity::class.java)
                // Request code 5011 is the value onActivityResult checks for.
                startActivityForResult(intent, 5011)
            }
            R.id.ll_terminal_bind_bind_root -> {
                // 未选择门店
                if (storeId == -1) {
                    // storeId is -1 until the chooser returns or the single-store case sets it.
                    showMessage("请选择所属门店")
                    return
                }
                // 昵称为空则回退到类型名称
                val nickName = DisplayUtils.getTextValue(findCachedViewById(R.id.et_terminal_bind_nickname) as EditText)
                    .takeUnless { it.isNullOrBlank() } ?: typeName
                // The nickname above uses the field's text unless it is null or blank, so input of
                // "  " becomes typeName. The store name is taken from the label as displayed,
                // whether the chooser or the single-store case filled it.
                val storeName = DisplayUtils.getTextValue(findCachedViewById(R.id.tv_terminal_bind_store) as TextView)

                // 权限预检查：相机 + 存储
                PermissionUtils.permission("CAMERA", "STORAGE").callback(object : PermissionUtils.SimpleCallback {
                        // Runs only after the permission request succeeds. It hands bindType,
                        // storeId, typeName, nickName and storeName to TerminalScanActivity under
                        // those keys.
                        override fun onGranted() {
                            ActivityNavigator.startActivity(
                                TerminalScanActivity::class.java,
                                Bundle().apply {
                                    putInt("bindType", bindType)
                                    putInt("storeId", storeId)
                                    putString("typeName", typeName)
                                    putString("nickName", nickName)
                                    putString("storeName", storeName)
                                }
                            )
                        }
                        // Denying either permission closes this screen, which discards the chosen
                        // store and nickname.
                        override fun onDenied() {
                            showMessage("请授予拍照权限")
                            finish()
                        }
                    }).request()
            }
            else -> {}
        }
    }

    /**
     * Builds the component with this activity as its module argument and injects the presenter.
     * initData dereferences mPresenter with !!, so this injection must have run by then.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        TerminalBindComponent.builder().
            initialize(appComponent)
            .module(TerminalBindModule(this))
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

    /** 按 ID 查找视图并缓存 */
    fun findCachedViewById(id: Int): View? {
        // The view is looked up once per id and reused afterwards.
        var view = cachedViews[id]
        if (view == null) {
            // A null result is not cached, so an id missing from the layout is looked up again on
            // every call.
            view = findViewById(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view
    }
}
