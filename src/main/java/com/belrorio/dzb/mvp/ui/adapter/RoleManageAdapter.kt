/*
 * Binds a role row: an icon picked by roleType, the name, the type name, the permission names
 * joined into one line, and the employee count.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.RoleManageBean

class RoleManageAdapter(
    dataList: MutableList<RoleManageBean>
) : BaseQuickAdapter<RoleManageBean, BaseViewHolder>(R.layout.item_role_manage, dataList) {
    override fun convert(holder: BaseViewHolder, item: RoleManageBean) {
        val roleIcon = holder.getView<ImageView>(R.id.iv_item_role_manage_icon)
        // Only types 0, 1 and 2 set an image; any other value leaves whatever image the recycled
        // view last held.
        when (item.roleType) {
            0 -> {
                roleIcon.setImageResource(R.mipmap.icon_boss_black)
            }
            1 -> {
                roleIcon.setImageResource(R.mipmap.icon_manager_black)
            }
            2 -> {
                roleIcon.setImageResource(R.mipmap.icon_assistant_black)
            }
        }
        holder.setText(R.id.tv_item_role_manage_name, item.name)
        holder.setText(R.id.tv_item_role_manage_type, item.roleTypeName)
        // An empty list shows 无权限 (no permissions); otherwise the names are joined with 、, so [A,
        // B] becomes A、B.
        if (item.employeeAuthNameList.isEmpty()) {
            holder.setText(R.id.tv_item_role_manage_permission, "无权限")
        } else {
            holder.setText(
                R.id.tv_item_role_manage_permission,
                item.employeeAuthNameList.joinToString("、")
            )
        }
        // toString is needed here, because an Int argument would pick the string-resource overload
        // of setText.
        holder.setText(R.id.tv_item_role_manage_num, item.employeeCount.toString())
    }
}
