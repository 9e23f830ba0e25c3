/*
 * Two Observable queries keyed by terminal number and branch id: store members, and devices
 * filtered by a bind flag.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface DeviceModel : IModel {
    fun queryStoreMembers(terminalNo: String, branchId: Int): Observable<BaseJson>

    fun queryDevices(terminalNo: String, branchId: Int, isBind: Boolean): Observable<BaseJson>
}
