/*
 * View contract that is handed a list of StaffStoreBean entries to show.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.StaffStoreBean


interface StaffStoreListView : IView {
    fun showStaffStores(list: List<StaffStoreBean>)
}
