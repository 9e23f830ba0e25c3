/*
 * Callbacks that show the store list or report that it is empty.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.StoreListBean

interface StoreListView2 : IView {
    fun showStoreList(list: List<StoreListBean>)

    fun onStoreListEmpty()
}
