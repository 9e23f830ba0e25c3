/*
 * Edits an existing employee that was passed in through the intent. The user can change the name,
 * the role and the status, and an employee whose status is 1 when the screen opens can also be
 * deleted. bindStaffData runs first and fills the form from the passed bean; after that the role
 * list is requested and showRoles marks the employee's current role. A default-role employee
 * cannot move to another role, and other employees can only switch between the second and third
 * rows. Confirm sends the id, name, roleId and status to the presenter, and delete asks for
 * confirmation in a dialog. Both showEmpty and showError return the original bean with result code
 * 6008 and close the screen.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.RoleManageBean
import com.belrorio.dzb.mvp.model.entity.StaffManageBean
import com.belrorio.dzb.mvp.presenter.StaffEditPresenter
import app.di.DaggerStaffEditComponent
import app.contract.RoleStatusView
import com.jess.arms.di.component.AppComponent
import app.di.factory2.StaffEditBridge
import app.util.DisplayUtils

class StaffEditActivity : MyBaseActivity<StaffEditPresenter>(), RoleStatusView {
    /**
     * Assigned in bindStaffData, which initData runs before requesting roles, so it is set before
     * showRoles reads it.
     */
    private lateinit var staffManageBean: StaffManageBean
    private var roleType = 0
    private var roleId = 0
    private var defaultRoleType = 0//默认角色类型
    private lateinit var deleteDialog: DialogPlus//删除员工提示框

    private val roleList = arrayListOf<RoleManageBean>()

    /**
     * The position must be a valid index into roleList; every caller makes sure of this first.
     * Besides marking the chosen row, it greys whichever side the employee cannot switch to: rows
     * 1 and 2 for a default-role employee, row 0 for everyone else.
     */
    private fun selectRoleType(position: Int) {
        roleType = roleList[position].roleType
        roleId = roleList[position].id
        findViewById<ImageView>(R.id.iv_staff_edit_role_type_0).setImageResource(if (position == 0) R.mipmap.btn_choice_sel else R.mipmap.btn_choice_nor)
        findViewById<ImageView>(R.id.iv_staff_edit_role_type_1).setImageResource(if (position == 1) R.mipmap.btn_choice_sel else R.mipmap.btn_choice_nor)
        findViewById<ImageView>(R.id.iv_staff_edit_role_type_2).setImageResource(if (position == 2) R.mipmap.btn_choice_sel else R.mipmap.btn_choice_nor)
        findViewById<TextView>(R.id.tv_staff_edit_role_type_0).setTextColor(if (position == 0) Color.parseColor("#333333") else Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_staff_edit_role_type_1).setTextColor(if (position == 1) Color.parseColor("#333333") else Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_staff_edit_role_type_2).setTextColor(if (position == 2) Color.parseColor("#333333") else Color.parseColor("#666666"))
        // These images replace the normal ones set just above, so the locked rows look disabled.
        if (roleType == defaultRoleType) {
            findViewById<ImageView>(R.id.iv_staff_edit_role_type_1).setImageResource(R.mipmap.btn_choice_unclickable)
            findViewById<ImageView>(R.id.iv_staff_edit_role_type_2).setImageResource(R.mipmap.btn_choice_unclickable)
            findViewById<LinearLayout>(R.id.ll_staff_edit_store_root).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_staff_edit_role_type_0).setImageResource(R.mipmap.btn_choice_unclickable)
            findViewById<LinearLayout>(R.id.ll_staff_edit_store_root).visibility = View.VISIBLE
        }
    }

    /**
     * Changes only the look of the two status rows. Callers update statusType themselves before
     * calling it.
     */
    private fun selectStatus(position: Int) {
        findViewById<ImageView>(R.id.iv_staff_edit_status_0).setImageResource(if (position == 0) R.mipmap.btn_choice_sel else R.mipmap.btn_choice_nor)
        findViewById<ImageView>(R.id.iv_staff_edit_status_1).setImageResource(if (position == 1) R.mipmap.btn_choice_sel else R.mipmap.btn_choice_nor)
        findViewById<TextView>(R.id.tv_staff_edit_status_0).setTextColor(if (position == 0) Color.parseColor("#333333") else Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_staff_edit_status_1).setTextColor(if (position == 1) Color.parseColor("#333333") else Color.parseColor("#666666"))

    }

    override fun setupActivityComponent(appComponent : AppComponent) {
        DaggerStaffEditComponent
                .builder()
                .initialize(appComponent)
                .staffEditModule(StaffEditBridge(this))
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
        setTitle("员工编辑")
        // Must come before loadRoleList, because showRoles reads staffManageBean.
        bindStaffData()
        mPresenter?.loadRoleList()
    }

    private var statusType = 0
    private fun bindStaffData() {

        // The !! throws if the intent has no parcelable under "staffManageBean".
        staffManageBean = intent.getParcelableExtra("staffManageBean")!!


        findViewById<EditText>(R.id.et_staff_edit_name).setText(staffManageBean.name)
        findViewById<TextView>(R.id.tv_staff_edit_mobile).setText(staffManageBean.mobile)
        findViewById<TextView>(R.id.tv_staff_edit_store).setText(staffManageBean.storeName)

        // The employee's stored status chooses the starting status row. It must be 0 or 1 to match
        // one of the two rows.
        statusType = staffManageBean.status
        selectStatus(statusType)
        findViewById<LinearLayout>(R.id.ll_staff_edit_status_0_root).setOnClickListener {
            statusType = 0
            selectStatus(0)
        }
        findViewById<LinearLayout>(R.id.ll_staff_edit_status_1_root).setOnClickListener {
            statusType = 1
            selectStatus(1)
        }
        // The mobile number is not read here, since it is shown as plain text and cannot be
        // edited.
        findViewById<TextView>(R.id.tv_staff_edit_confirm).setOnClickListener {
            val name = DisplayUtils.getTextValue(findViewById<EditText>(R.id.et_staff_edit_name))

            if (name.isBlank()) {
                return@setOnClickListener
            }
            // roleId is set only by selectRoleType, so nothing is sent until the roles have loaded.
            if (roleList.isEmpty()) {
                showMessage("员工角色获取失败")
                return@setOnClickListener
            }
            mPresenter?.updateEmployee(staffManageBean.id, name, roleId, statusType)
        }

        // The dialog is built once and reused. The click listener gets every clickable view in the
        // dialog layout, and only R.id.yes leads to a delete.
        deleteDialog = DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_delete_staff))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener { dialog, view ->
                    val id = view.id
                    // The dialog is dismissed for any button before the id is checked, so
                    // cancelling simply closes it.
                    dialog.dismiss()
                    if (id == R.id.yes) {
                        mPresenter!!.deleteEmployee(staffManageBean.id)
                    }
                }
                .create()

        // Uses the status from when the screen opened. Changing the status rows later does not add
        // or remove the delete action.
        if (statusType == 1) {
            findViewById<TextView>(R.id.toolbar_right).text = "删除"
            findViewById<TextView>(R.id.toolbar_right).visibility = View.VISIBLE
            findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
                deleteDialog.show()
            }
        }
    }

    override fun initView(savedInstanceState : Bundle?) = R.layout.activity_staff_edit


    override fun showRoles(dataList: List<RoleManageBean>) {
        if (dataList.isEmpty()) {
            showMessage("员工角色获取失败")
            return
        }
        roleList.clear()
        roleList.addAll(dataList)
        defaultRoleType = dataList[0].roleType
        // The employee's own role type decides which row starts out selected.
        roleType = staffManageBean.employeeRoleType
        if (roleType == defaultRoleType) {//默认角色类型
            selectRoleType(0)
        } else {
            // Every matching index calls selectRoleType, so if several roles share the type, the
            // last match sets roleId.
            dataList.forEachIndexed { index, roleManageBean ->
                if (roleManageBean.roleType == roleType) {
                    selectRoleType(index)
                }
            }
        }

        //角色
        findViewById<LinearLayout>(R.id.ll_staff_edit_role_type_1_root).setOnClickListener {
            // Blocks switching away from the default role, and blocks row 1 when fewer than two
            // roles exist. Row 0 has no listener at all.
            if (roleType == defaultRoleType || roleList.size <= 1) {
                return@setOnClickListener
            }
            selectRoleType(1)
        }
        findViewById<LinearLayout>(R.id.ll_staff_edit_role_type_2_root).setOnClickListener {
            if (roleType == defaultRoleType || roleList.size <= 2) {
                return@setOnClickListener
            }
            selectRoleType(2)
        }
    }

    override fun showEmpty() {
        // Returns the bean as it was received, because this screen does not copy the edited values
        // into it. showError does the same with the same code.
        val intent = Intent()
        intent.putExtra("staffManageBean", staffManageBean)
        setResult(6008, intent)
        close()
    }

    override fun showError() {
        val intent = Intent()
        intent.putExtra("staffManageBean", staffManageBean)
        setResult(6008, intent)
        close()
    }

}
