/*
 * View contract that shows a role list, or else an error or an empty state.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.RoleManageBean


interface RoleStatusView : IView {
    fun showRoles(list: List<RoleManageBean>)
    fun showError()
    fun showEmpty()
}
