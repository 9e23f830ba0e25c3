/*
 * View callback that receives one take-money detail bean to display.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.TakeMoneyDetailBean

interface TakeMoneyDetailView : IView {
    fun showTakeMoneyDetail(detail: TakeMoneyDetailBean)
}
