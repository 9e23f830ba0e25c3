/*
 * Binds staff rows: name, masked phone, store line, role icon and a code area, with the last three
 * driven by employeeRoleType. Type 0 hides the store line and the code area; other types show
 * both.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.StaffManageBean

import app.util.DisplayUtils

class StaffManageAdapter(
    dataList: MutableList<StaffManageBean>
) : BaseQuickAdapter<StaffManageBean, BaseViewHolder>(R.layout.item_staff_manage, dataList) {
    /**
     * Silences the lint warning about building setText strings by concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: StaffManageBean) {
        // A null name becomes an empty string.
        holder.setText(R.id.tv_item_staff_manage_name, item.name ?: "")
        // The phone passes through DisplayUtils.maskPhoneNumber; a null result still shows the
        // 联系电话： prefix, with nothing after it.
        holder.setText(
            R.id.tv_item_staff_manage_mobile,
            "联系电话：" + (DisplayUtils.maskPhoneNumber(item.mobile) ?: "")
        )
        val store = holder.getView<TextView>(R.id.tv_item_staff_manage_store)
        if (item.employeeRoleType == 0) {
            store.visibility = View.GONE
        } else {
            store.visibility = View.VISIBLE
            store.text = "所属门店：" + (item.storeName ?: "")
        }
        val roleIcon = holder.getView<ImageView>(R.id.iv_item_staff_manage_name)
        val codeRootView = holder.getView<LinearLayout>(R.id.ll_item_staff_manage_code_root)
        // 0 shows the boss icon, 1 the manager icon, and every other value the assistant icon.
        when (item.employeeRoleType) {
            0 -> {
                roleIcon.setImageResource(R.mipmap.icon_boss_all)
                codeRootView.visibility = View.GONE
            }
            1 -> {
                roleIcon.setImageResource(R.mipmap.icon_manager_all)
                codeRootView.visibility = View.VISIBLE
            }
            else -> {
                roleIcon.setImageResource(R.mipmap.icon_assistant_all)
                codeRootView.visibility = View.VISIBLE
            }
        }

    }

}
