/*
 * View contract for a terminal machine screen: machine info, its sound configuration, a text
 * message and an Int status code.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.SoundConfigBean
import com.belrorio.dzb.mvp.model.entity.TerminalMachineInfoBean

interface MachineInfoView : IView {
    fun showMachineInfo(data: TerminalMachineInfoBean)
    fun showSoundConfig(data: SoundConfigBean)
    fun showMachineMessage(message: String)
    fun showMachineStatus(status: Int)
}
