/*
 * Shows the user accounts carried in the LoginBean passed under the intent extra "loginBean" as a
 * list, and lets the user pick the one to log in as. Picking a row makes that account's token the
 * current token, saves every account in the list through UserEntity, then asks the presenter to
 * fetch user info. The presenter is injected in setupActivityComponent, and initData uses it
 * through mPresenter!!, so injection has to happen before any row is tapped.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jaeger.library.StatusBarUtil
import com.selvavel.kl.mvp.ui.adapter.LoginPartnerListAdapter
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.mvp.model.entity.LoginBean
import com.belrorio.dzb.mvp.presenter.LoginMutilAccountPresenter
import app.di.LoginMutilAccountActivityComponentImpl
import app.contract.ReceiptView
import kotlinx.android.synthetic.main.activity_login_mutil_account.*
import app.di.factory2.LoginMutilAccountBridge

/** 选择登录角色
 */
class LoginMutilAccountActivity : MyBaseActivity<LoginMutilAccountPresenter>(), ReceiptView {
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("选择角色")
        // Both the !! and the cast throw if the extra is missing or is not a LoginBean, so the
        // caller must always pass it.
        val loginBean:LoginBean = intent!!.getSerializableExtra("loginBean") as LoginBean
        // The adapter works on a copy of the list, while the click handler indexes
        // loginBean.userList by position, so the two must keep the same order.
        val adapter = LoginPartnerListAdapter(loginBean.userList.toMutableList())
        rv_multi_account_list.layoutManager = LinearLayoutManager(this)
        rv_multi_account_list.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            UserEntity.setToken(loginBean.userList[position].token)
            // Every account in the list is saved, in list order, not only the tapped one.
            for (loginUser in loginBean.userList){
                UserEntity.saveLoginUser(
                    loginUser.sysUserId,
                    loginUser.realname,
                    loginUser.roleShowName,
                    loginUser.merchantNickName,
                    loginUser.storeName,
                    loginUser.token,
                    loginUser.employeeRoleType
                )
            }
            // Runs only after the token and the saved accounts are stored.
            mPresenter!!.fetchUserInfo()
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_mutil_account
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        LoginMutilAccountActivityComponentImpl.builder()
            .appComponent(appComponent)
            .loginMutilAccountBridge(LoginMutilAccountBridge(this))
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
