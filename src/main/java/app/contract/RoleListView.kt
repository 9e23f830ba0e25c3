/*
 * View contract that is handed a list of RoleManageBean entries to show.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.RoleManageBean


interface RoleListView : IView {
    fun showRoleList(list: List<RoleManageBean>)
}
