/*
 * Model contract for merchant signing and name changes: fetching merchant info and a show-name
 * count, sending sign and show-name codes, signing with a mobile, getting a face token, updating a
 * name with merchantSn and code, and checking a face by orderNo and nonce.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MerchantSignModel : IModel {
    fun getMerchantInfo(): Observable<BaseJson>
    fun getUpdateShowNameNum(): Observable<BaseJson>
    fun sendSignCode(): Observable<BaseJson>
    fun merchantSign(mobile: String): Observable<BaseJson>
    fun getTxFaceToken2(): Observable<BaseJson>
    fun updateMerchantName2(merchantSn: String, name: String, code: String): Observable<BaseJson>
    fun sendUpdateShowNameCaptcha(): Observable<BaseJson>
    fun checkFace(orderNo: String, nonce: String): Observable<BaseJson>
}
