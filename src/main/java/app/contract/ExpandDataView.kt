/*
 * View contract receiving both a list of DataListChildListBean rows and one
 * DataListChildExpandDataBean for the expanded data.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.DataListChildExpandDataBean
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean


interface ExpandDataView : IView {
    fun showExpandList(data: List<DataListChildListBean>)
    fun showExpandData(data: DataListChildExpandDataBean)
}
