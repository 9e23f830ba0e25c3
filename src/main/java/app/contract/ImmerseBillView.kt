/*
 * View contract that is handed a list of ImmerseBillBean entries to show.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.ImmerseBillBean


interface ImmerseBillView : IView {
    fun showImmerseBills(list: List<ImmerseBillBean>)
}
