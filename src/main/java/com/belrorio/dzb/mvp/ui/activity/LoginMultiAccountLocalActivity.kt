/*
 * Lists the accounts stored in UserEntity and switches between them. Tapping a row that is not the
 * current user asks the presenter to switch using that account's token, and the presenter replies
 * through onPageChanged with a status. Status 0 keeps the token and shows a non-cancelable dialog;
 * any other status applies the token and closes the screen. Answering the dialog always removes
 * that account from UserEntity and reloads the adapter, and the yes button also opens the login
 * screen; a separate button opens the login screen to add another account.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaeger.library.StatusBarUtil
import com.selvavel.kl.mvp.ui.adapter.LocalUserListAdapter
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.mvp.presenter.LoginMultiAccountLocalPresenter
import component.DaggerLoginMultiAccountLocalComponent
import app.contract.PageView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_login_multi_account_local.*
import app.di.factory2.LoginMultiAccountLocalBridge
import app.util.ActivityNavigator

/**
 * 保存的账号列表
 */
class LoginMultiAccountLocalActivity : MyBaseActivity<LoginMultiAccountLocalPresenter>(),
    PageView {

    lateinit var adapter: LocalUserListAdapter
    /**
     * Token held between onPageChanged and the dialog click. It is removed from UserEntity once
     * the dialog is answered.
     */
    private var pendingToken: String = "" // 待处理的Token
    private lateinit var dialogLoginTokenErrorTip: DialogPlus

    private fun onAccountItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Ids are compared rather than positions, so tapping the account already in use does
        // nothing.
        val currentId = UserEntity.getUser().id
        val clickedId = UserEntity.getLoginUsers()[position].id
        // 点击的是当前登录账号时不做切换
        if (currentId != clickedId) {
            // The position is passed along so the presenter can return it to onPageChanged, which
            // reads the same index from UserEntity again.
            mPresenter!!
                .switchAccount(UserEntity.getLoginUsers()[position].token!!, position)
        }
    }

    private fun openLoginPage(view: View) {
        val bundle = Bundle()
        // Sets the same isNoQuit flag as the dialog path, but without a pageType.
        bundle.putBoolean("isNoQuit", true);
        ActivityNavigator.startActivity(LoginActivity::class.java, bundle)
    }

    private fun initDialog() {
        dialogLoginTokenErrorTip = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_login_token_error))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog, view -> onTokenErrorDialogClick(dialog, view) }
            .create()
    }

    private fun onTokenErrorDialogClick(
        dialog: DialogPlus,
        view: View
    ) {
        // Clicks on views other than no and yes fall through the when, but they still run the
        // removal below.
        when (view.id) {
            R.id.no -> dialog.dismiss()
            R.id.yes -> {
                dialog.dismiss()
                // 跳转登录
                val bundle = Bundle()
                bundle.putInt("pageType", 1)
                bundle.putBoolean("isNoQuit", true);
                ActivityNavigator.startActivity(LoginActivity::class.java, bundle)
            }
        }
        // This runs for every dialog click, so the held account is dropped from storage and the
        // list is rebuilt from UserEntity.
        UserEntity.removeUser(pendingToken)
        adapter.setNewInstance(UserEntity.getLoginUsers())
    }

    override fun onPageChanged(status: Int, position: Int) {
        val token = UserEntity.getLoginUsers()[position].token
        // Status 0 holds the token for later removal and shows the dialog; any other value stores
        // the token as the active one and closes this screen.
        if (status == 0) {
            pendingToken = UserEntity.getLoginUsers()[position].token!!
            dialogLoginTokenErrorTip.show()
        } else {
            UserEntity.setToken(token)
            finish()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginMultiAccountLocalComponent.builder()
            .appComponent(appComponent)
            .bridge(LoginMultiAccountLocalBridge(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_multi_account_local
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("切换角色")
        initDialog()
        // The adapter starts with the current list from UserEntity, and setNewInstance replaces
        // that list after a removal.
        adapter = LocalUserListAdapter(UserEntity.getLoginUsers())
        // RecyclerView设置适配器
        rv_multi_account_list.layoutManager = LinearLayoutManager(this)
        rv_multi_account_list.adapter = adapter
        // Row taps go to onAccountItemClick, which ignores the account already in use.
        adapter.setOnItemClickListener { adapter, view, position ->
            onAccountItemClick(
                adapter,
                view,
                position
            )
        }
        // 登录其他账号按钮点击事件
        tv_login_add_other_btn.setOnClickListener { view -> openLoginPage(view) }
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }
}
