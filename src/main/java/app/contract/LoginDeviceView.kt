/*
 * Login device list callbacks: show the list or report it empty, note a removal, and show a status
 * given as an int.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.LoginDeviceListBean

interface LoginDeviceView : IView {
    fun showLoginDevices(list: List<LoginDeviceListBean>)

    fun onDeviceRemoved()

    fun showDeviceStatus(type: Int)

    fun showDeviceListEmpty()
}
