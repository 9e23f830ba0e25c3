/*
 * View contract that is handed a list of PreAuthBean entries to show.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.PreAuthBean


interface PreAuthView : IView {
    fun showPreAuths(list: List<PreAuthBean>)
}
