/*
 * View contract receiving a list of DataListChildListBean rows through showList and one
 * DataListChildExpandDataBean through showExpandData.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.DataListChildExpandDataBean
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean


interface ListView : IView {
    fun showList(data: List<DataListChildListBean>)
    fun showExpandData(data: DataListChildExpandDataBean)
}
