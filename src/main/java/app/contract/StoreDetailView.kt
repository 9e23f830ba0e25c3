/*
 * View contract that receives one StoreDetailBean through showStoreDetail for display.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.StoreDetailBean

interface StoreDetailView : IView {
    fun showStoreDetail(data: StoreDetailBean)
}
