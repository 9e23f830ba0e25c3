/*
 * Model contract that loads a detail for an Int merchantId and a type string.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface UploadModel : IModel {
    fun loadDetail(merchantId: Int, type: String): Observable<BaseJson>
}
