/*
 * View callback that receives the terminal type list to display.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.TerminalTypeBean

interface TerminalTypeView : IView {
    fun showTerminalTypes(terminalTypeList: List<TerminalTypeBean>)
}
