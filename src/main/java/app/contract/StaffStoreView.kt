/*
 * View contract receiving staff store and role lists through separate callbacks, plus a success
 * signal.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.RoleManageBean
import com.belrorio.dzb.mvp.model.entity.StaffStoreBean


interface StaffStoreView : IView {
    fun showStaffStores(list: List<StaffStoreBean>)
    fun showRoles(list: List<RoleManageBean>)
    fun showSuccess()
}
