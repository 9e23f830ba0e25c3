/*
 * View callback that receives store list items to offer for selection.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.StoreListBean

interface StoreSelectView : IView {
    fun showStoreListForSelect(list: List<StoreListBean>)
}
