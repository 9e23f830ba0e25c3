/*
 * Face check callbacks for three states: started, a result bean to show, and failed.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.FaceIdentifyBean

interface FaceIdentifyView : IView {
    fun onFaceCheckStart()

    fun showFaceResult(result: FaceIdentifyBean)

    fun onFaceCheckFailed()
}
