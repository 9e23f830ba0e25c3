/*
 * Declares one Observable call that queries the device list, with no arguments.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface DeviceListModel : IModel {
    fun queryDeviceList(): Observable<BaseJson>
}
