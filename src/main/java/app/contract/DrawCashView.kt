/*
 * View callback that receives one DrawCashInfoBean to display.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.DrawCashInfoBean

interface DrawCashView : IView {
    fun showDrawCashInfo(info: DrawCashInfoBean)
}
