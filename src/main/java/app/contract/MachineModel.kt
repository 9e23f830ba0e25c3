/*
 * Model contract keyed by a machine sn string: fetch info, load, update with a name and load by an
 * Int status, each returning an Observable of BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MachineModel : IModel {
    fun getMachineInfo(sn: String): Observable<BaseJson>
    fun loadMachine(sn: String): Observable<BaseJson>
    fun updateMachine(sn: String, name: String): Observable<BaseJson>
    fun loadMachineStatus(sn: String, status: Int): Observable<BaseJson>
}
