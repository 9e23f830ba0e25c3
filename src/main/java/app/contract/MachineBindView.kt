/*
 * View contract that receives the MachineCreateBindBean returned for a bind.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.MachineCreateBindBean

interface MachineBindView : IView {
    fun showBindResult(data: MachineCreateBindBean)
}
