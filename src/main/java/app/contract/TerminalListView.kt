/*
 * View contract that is handed a list of TerminalBean entries to show.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.TerminalBean


interface TerminalListView : IView {
    fun showTerminals(list: List<TerminalBean>)
}
