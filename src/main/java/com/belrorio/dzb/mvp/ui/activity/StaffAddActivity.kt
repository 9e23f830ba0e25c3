/*
 * Lets the user create an employee by entering a name and mobile number, choosing one of up to
 * three roles and, for any role other than the first, a store. The role list and the store list
 * are requested when the screen starts, and each arrives through its own callback: showRoles fills
 * roleList and sets the default role, and showStaffStores builds the store list and attaches the
 * confirm handler. Tapping a role or a store updates roleId, roleType and storeId. Confirm reads
 * those fields and sends them to the presenter, and a successful add sets a result code and closes
 * the screen.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.RoleManageBean
import com.belrorio.dzb.mvp.model.entity.StaffStoreBean
import com.belrorio.dzb.mvp.presenter.StaffAddPresenter
import com.belrorio.dzb.mvp.ui.adapter.StaffAddStoreAdapter
import app.di.DaggerStaffAddComponent
import app.contract.StaffStoreView
import com.jess.arms.di.component.AppComponent
import app.di.factory2.StaffAddBridge
import app.util.DisplayUtils

class StaffAddActivity : MyBaseActivity<StaffAddPresenter>(), StaffStoreView {

    /**
     * The current role choice. It starts at 0, is set to the first role when showRoles gets data,
     * and changes on each role tap.
     */
    private var roleId = 0
    private var roleType = 0
    /**
     * Set from the first entry of the role list. Comparing roleType with it decides whether a
     * store is required on confirm and whether -1 is sent in place of a store.
     */
    private var defaultRoleType = 0//默认角色类型，无需选择门店

    private val roleList = arrayListOf<RoleManageBean>()

    /**
     * Marks the tapped row as selected and greys the other two. The guard skips taps on rows
     * beyond the loaded roles, so with two roles a tap on the third row changes nothing.
     */
    private fun selectRoleType(position: Int) {
        if (position >= roleList.size) return
        roleId = roleList[position].id
        roleType = roleList[position].roleType
        // Only the first role hides the store section, because that role is treated as needing no
        // store.
        findViewById<LinearLayout>(R.id.ll_staff_add_store_root).visibility = if (position == 0) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.iv_staff_add_role_type_0).setImageResource(if (position == 0) R.mipmap.btn_choice_sel else R.mipmap.btn_choice_nor)
        findViewById<ImageView>(R.id.iv_staff_add_role_type_1).setImageResource(if (position == 1) R.mipmap.btn_choice_sel else R.mipmap.btn_choice_nor)
        findViewById<ImageView>(R.id.iv_staff_add_role_type_2).setImageResource(if (position == 2) R.mipmap.btn_choice_sel else R.mipmap.btn_choice_nor)
        findViewById<TextView>(R.id.tv_staff_add_role_type_0).setTextColor(if (position == 0) Color.parseColor("#333333") else Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_staff_add_role_type_1).setTextColor(if (position == 1) Color.parseColor("#333333") else Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_staff_add_role_type_2).setTextColor(if (position == 2) Color.parseColor("#333333") else Color.parseColor("#666666"))
    }

    /**
     * -1 means no store has been picked yet. Confirm checks for it before sending.
     */
    private var storeId = -1//门店id

    override fun setupActivityComponent(appComponent : AppComponent) {
        DaggerStaffAddComponent
                .builder()
                .initialize(appComponent)
                .staffAddModule(StaffAddBridge(this))
                .build()
                .inject(this)
    }

    fun close() {
        finish()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message : String) {
        showToastMessage(message)
    }

    override fun initData(savedInstanceState : Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("添加员工")
        // The two requests are independent. The confirm button only gets a listener in
        // showStaffStores, so tapping it before the store list arrives does nothing.
        mPresenter?.loadRoleList()
        mPresenter?.loadStoreList()
    }

    override fun initView(savedInstanceState : Bundle?) = R.layout.activity_staff_add


    override fun showSuccess() {
        // Sets result code 6007 so the activity that started this screen for a result can tell
        // that an employee was added.
        setResult(6007)
        close()
    }


    override fun showRoles(dataList: List<RoleManageBean>) {
        if (dataList.isEmpty()) {
            showMessage("员工角色获取失败")
            return
        }
        roleList.clear()
        roleList.addAll(dataList)
        // Index 0 is taken as the default role, which matches selectRoleType hiding the store
        // section for position 0.
        defaultRoleType = dataList[0].roleType

        roleType = dataList[0].roleType//默认角色类型
        roleId = dataList[0].id
        //角色
        findViewById<LinearLayout>(R.id.ll_staff_add_role_type_0_root).setOnClickListener { selectRoleType(0) }
        findViewById<LinearLayout>(R.id.ll_staff_add_role_type_1_root).setOnClickListener { selectRoleType(1) }
        findViewById<LinearLayout>(R.id.ll_staff_add_role_type_2_root).setOnClickListener { selectRoleType(2) }
    }


    override fun showStaffStores(dataList: List<StaffStoreBean>) {
        // An empty list only shows a message. The adapter and the confirm listener are still set
        // up, so a default-role employee can still be added.
        if (dataList.isEmpty()) {
            showMessage("所属门店获取失败")
        }
        findViewById<RecyclerView>(R.id.rv_staff_add).layoutManager = LinearLayoutManager(this)
        val storeAdapter = StaffAddStoreAdapter(dataList.toMutableList())
        storeAdapter.setOnItemClickListener { _, _, position ->
            if (position == storeAdapter.getSelectedPosition()) {
                return@setOnItemClickListener
            }
            storeAdapter.setSelectedPosition(position)
            storeId = dataList[position].id
        }
        findViewById<RecyclerView>(R.id.rv_staff_add).adapter = storeAdapter


        // With exactly one store, that store is selected in advance so the user does not have to
        // tap it.
        if (dataList.size == 1) {
            storeId = dataList[0].id
            storeAdapter.setSelectedPosition(0)
        }
        //确认
        findViewById<TextView>(R.id.tv_staff_add_confirm).setOnClickListener {
            val name = DisplayUtils.getTextValue(findViewById<EditText>(R.id.et_staff_add_name))
            val mobile = DisplayUtils.getTextValue(findViewById<EditText>(R.id.et_staff_add_mobile))

            // A blank name or mobile number makes the tap do nothing, with no message.
            if (name.isBlank()) {
                return@setOnClickListener
            } else if (mobile.isBlank()) {
                return@setOnClickListener
            }
            // Example: roles with ids 5 and 7, where role 5 is the default. If the user picks role
            // 7 and no store, storeId is -1 and the message is shown. After tapping the store with
            // id 12, the call becomes addEmployee(12, name, mobile, 7).
            if (storeId == -1 && roleType != defaultRoleType) {
                showMessage("请选择门店")
                return@setOnClickListener
            }
            // A default-role employee is always sent with store -1, even if a store row was tapped
            // earlier.
            mPresenter?.addEmployee(if (roleType == defaultRoleType) -1 else storeId, name, mobile, roleId)
        }
    }
}
