/*
 * Lists the roles from the presenter and opens RoleEditActivity for the one tapped. initData asks
 * the presenter for roles, and showRoleList builds a fresh adapter from each result. Tapping a row
 * starts the editor for a result with request code 5006. When the editor finishes with result
 * 6006, the list is loaded again so saved changes show up.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.RoleListView
import component.DaggerRoleManageComponent
import app.di.factory2.RoleManageBridge
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.RoleManageBean
import com.belrorio.dzb.mvp.presenter.RoleManagePresenter
import com.belrorio.dzb.mvp.ui.adapter.RoleManageAdapter
import kotlinx.android.synthetic.main.activity_role_manage.*

class RoleManageActivity : MyBaseActivity<RoleManagePresenter>(), RoleListView {
    private var selectedPosition: Int = 0
    private lateinit var roleManageAdapter: RoleManageAdapter
    private lateinit var roleList: List<RoleManageBean>
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_role_manage
    }


    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        this.setTitle("角色管理")
        val presenter = mPresenter
        presenter?.loadRoles()
    }

    // Leaving the editor with back gives RESULT_CANCELED, so no reload happens; in the code shown,
    // only RoleEditActivity.showEmpty sets 6006.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==5006 && resultCode==6006){
            val presenter = mPresenter
            presenter?.loadRoles()
        }
    }

    override fun showRoleList(dataList: List<RoleManageBean>) {
        roleList = dataList
        // The layout manager and adapter are recreated on every load, so a reload replaces the
        // whole list rather than merging into it.
        rv_role_manage.layoutManager = LinearLayoutManager(this)
        roleManageAdapter = RoleManageAdapter(dataList.toMutableList())
        val inflater = LayoutInflater.from(this)
        val emptyView = inflater.inflate(R.layout.view_common_list_empty, null)
        // With an empty role list, the adapter shows this view instead of rows.
        roleManageAdapter.setEmptyView(emptyView)
        roleManageAdapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            // Reads from the list captured for this adapter, which matches the rows shown. The
            // bean travels as the roleManageBean extra that RoleEditActivity requires.
            val roleManageBean = dataList[position]
            val intent = Intent(this, RoleEditActivity::class.java)
            intent.putExtra("roleManageBean", roleManageBean)
            startActivityForResult(intent, 5006)
        }
        rv_role_manage.adapter = roleManageAdapter
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRoleManageComponent
            .builder()
            .initialize(appComponent)
            .roleManageBridge(RoleManageBridge(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun killMyself() {
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }


}
