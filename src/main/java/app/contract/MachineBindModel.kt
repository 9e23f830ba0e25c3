/*
 * Model contract binding a machine by Int id, a jsonOject string, mchIds and an Int type.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MachineBindModel : IModel {
    fun bindMachine(
        id: Int, jsonOject: String,
        mchIds: String, type: Int
    ): Observable<BaseJson>
}
