/*
 * View contract that either receives home merchant list items or is told to show an empty home.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.HomeMerchantListBean


interface HomeMerchantView : IView {
    fun showHomeMerchants(list: List<HomeMerchantListBean>)
    fun showEmptyHome()
}
