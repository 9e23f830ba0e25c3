/*
 * View contract that is handed a list of StaffManageBean entries to show.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.StaffManageBean


interface StaffListView : IView {
    fun showStaffList(list: List<StaffManageBean>)
}
