/*
 * View contract that receives the store list and, separately, an Int store count.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.StoreListBean


interface StoreListView : IView {
    fun showStores(list: List<StoreListBean>)
    fun showStoreCount(count: Int)
}
