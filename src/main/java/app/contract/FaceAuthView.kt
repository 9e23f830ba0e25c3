/*
 * View contract for a face-check and merchant authentication flow: start and success signals,
 * result beans for face identification and authentication, a code-sent notice, a show-name update
 * count bean and a callback once merchant info is updated.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.FaceIdentifyBean
import com.belrorio.dzb.mvp.model.entity.MerchantAuthBean
import com.belrorio.dzb.mvp.model.entity.UpdateShowNameNumBean

interface FaceAuthView : IView {
    fun showFaceStart()
    fun showFaceSuccess()
    fun showFaceResult(data: FaceIdentifyBean)
    fun showAuthStart()
    fun showAuthResult(data: MerchantAuthBean)
    fun showCodeSent()
    fun showShowNameUpdate(data: UpdateShowNameNumBean)
    fun onMerchantInfoUpdated()
}
