/*
 * Store device calls as Observables: branch detail by id, device types, binding a device type to a
 * terminal number, and a device list by isOther and pageCount.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface StoreDeviceModel : IModel {
    fun getBranchDetail(branchId: Int): Observable<BaseJson>

    fun getDeviceTypes(): Observable<BaseJson>

    fun bindDevice(deviceType: String, terminalNo: String): Observable<BaseJson>

    fun getDeviceList(isOther: Int, pageCount: Int): Observable<BaseJson>
}
