/*
 * Callbacks that either show a list of cloud POS heads or report an empty result.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.CloudPosListHeadBean

interface CloudPosView : IView {
    fun showCloudPosList(list: List<CloudPosListHeadBean>)

    fun onCloudPosEmpty()
}
