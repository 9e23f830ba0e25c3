/*
 * View callback that receives one trade detail bean to display.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.TradeDetailBean

interface TradeDetailView : IView {
    fun showTradeDetail(detail: TradeDetailBean)
}
