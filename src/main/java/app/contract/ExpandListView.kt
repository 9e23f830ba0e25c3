/*
 * View contract with the same two callbacks: a DataListChildListBean list and a single
 * DataListChildExpandDataBean for expanded data.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.DataListChildExpandDataBean
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean


interface ExpandListView : IView {
    fun showExpandList(data: List<DataListChildListBean>)
    fun showExpandData(data: DataListChildExpandDataBean)
}
