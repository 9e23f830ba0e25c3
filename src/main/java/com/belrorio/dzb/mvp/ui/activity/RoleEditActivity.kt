/*
 * Lets the user change which of three permissions a role has and save the choice. The role arrives
 * as a Parcelable extra. bindRoleData turns its employeeAuthIdList into three booleans (id 0
 * income details, 1 settlement records, 2 refund) and sets each tick icon to match. Clicking a row
 * flips its boolean and its icon together. The confirm button sends the role id, with the selected
 * ids joined by commas, to the presenter. When the presenter calls showEmpty, the screen returns
 * result code 6006 and closes, which RoleManageActivity uses to reload its list.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.contract.EmptyStateView
import app.di.RoleEditActivityComponentImpl
import app.di.factory2.RoleEditBridge
import app.util.ClickGuard
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.RoleManageBean
import com.belrorio.dzb.mvp.presenter.RoleEditPresenter

class RoleEditActivity : MyBaseActivity<RoleEditPresenter>(), EmptyStateView {
    /**
     * The starting values of these flags are replaced in bindRoleData during initData, before the
     * user can click, so they never reach what is saved.
     */
    private var settlementRecordsPermission = false //结算记录

    private var incomePermission = true //收益明细

    private var refundPermission = true
    private lateinit var roleManageBean:RoleManageBean
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_role_edit
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        this.setTitle("编辑角色")
        bindRoleData()
    }

    private fun bindRoleData() {
        // The extra is required: a missing role makes the !! throw and the screen fails to open.
        roleManageBean = intent.getParcelableExtra<RoleManageBean>("roleManageBean")!!
        findViewById<TextView>(R.id.tv_role_edit_name).text=roleManageBean.name
        findViewById<TextView>(R.id.tv_role_edit_type).text=roleManageBean.roleTypeName
        // Each id is checked on its own, so duplicates in the list do not matter and ids other
        // than 0, 1 and 2 are ignored.
        if (roleManageBean.employeeAuthIdList.contains(0)){
            incomePermission=true
            findViewById<ImageView>(R.id.iv_role_edit_permission_income).setImageResource(R.mipmap.btn_multiple_tick)
        }
        else{
            incomePermission=false
            findViewById<ImageView>(R.id.iv_role_edit_permission_income).setImageResource(R.mipmap.btn_multiple_nor)
        }
        if (roleManageBean.employeeAuthIdList.contains(1)){
            settlementRecordsPermission=true
            findViewById<ImageView>(R.id.iv_role_edit_permission_settlement_records).setImageResource(R.mipmap.btn_multiple_tick)

    }
    else{
            settlementRecordsPermission=false
            findViewById<ImageView>(R.id.iv_role_edit_permission_settlement_records).setImageResource(R.mipmap.btn_multiple_nor)
    }
        if (roleManageBean.employeeAuthIdList.contains(2)){
            refundPermission=true
            findViewById<ImageView>(R.id.iv_role_edit_permission_refund).setImageResource(R.mipmap.btn_multiple_tick)
        }
        else{
            refundPermission=false
            findViewById<ImageView>(R.id.iv_role_edit_permission_refund).setImageResource(R.mipmap.btn_multiple_nor)
        }
    }



    /**
     * Builds the value sent on save from the three flags in fixed id order, not click order.
     * Example: income on, settlement off, refund on gives "0,2"; all off gives an empty string.
     */
    private fun getSelectedPermissionIds(): String {
        return listOf(
            incomePermission to "0",
            settlementRecordsPermission to "1",
            refundPermission to "2"
        )
            .filter { it.first }
            .map { it.second }
            .joinToString(",")
    }

    /**
     * 6006 is the result code RoleManageActivity checks, together with its request code 5006, to
     * reload roles after this screen closes.
     */
    override fun showEmpty() {
        setResult(6006)
        finishActivity()
    }

    @OnClick(
        R.id.fl_role_edit_permission_income_root,
        R.id.fl_role_edit_permission_settlement_records_root,
        R.id.fl_role_edit_permission_refund_root,
        R.id.tv_role_edit_confirm
    )
    fun onViewClicked(view: View) {
        // A click that ClickGuard reports as fast is dropped before any flag changes, so a double
        // tap does not flip a permission twice or send two saves.
        if (ClickGuard.isFastClick(view, this)) return
        KeyboardUtils.hideSoftInput(view)
        when (view.id) {
            R.id.fl_role_edit_permission_settlement_records_root->{
                settlementRecordsPermission=!settlementRecordsPermission
                // The icon is set from the flag just flipped, keeping the tick in step with what
                // getSelectedPermissionIds will send.
                findViewById<ImageView>(R.id.iv_role_edit_permission_settlement_records).setImageResource(if (!settlementRecordsPermission) R.mipmap.btn_multiple_nor
                else R.mipmap.btn_multiple_tick)
            }
            R.id.fl_role_edit_permission_income_root->{
                incomePermission=!incomePermission
                findViewById<ImageView>(R.id.iv_role_edit_permission_income).setImageResource(if (!incomePermission) R.mipmap.btn_multiple_nor
                else R.mipmap.btn_multiple_tick)
            }
            R.id.fl_role_edit_permission_refund_root->{
                refundPermission=!refundPermission
                findViewById<ImageView>(R.id.iv_role_edit_permission_refund).setImageResource(if (!refundPermission) R.mipmap.btn_multiple_nor
                else R.mipmap.btn_multiple_tick)
            }
            R.id.tv_role_edit_confirm->{
                // The presenter performs the save; this screen closes only when the presenter
                // answers through showEmpty.
                mPresenter?.saveRoleAuths(roleManageBean.id, getSelectedPermissionIds())
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        RoleEditActivityComponentImpl
            .builder()
            .initialize(appComponent)
            .roleEditBridge(RoleEditBridge(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    fun finishActivity() {
        this.finish()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
