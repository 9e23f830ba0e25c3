package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MerchantSignModel : IModel {
    fun getMerchantInfo(): Observable<BaseJson>
    fun getUpdateShowNameNum(): Observable<BaseJson>
    /**
     * checkSignCode pairs a mobile with its code; sendSignCode itself takes no mobile.
     */
    fun checkSignCode(mobile: String, code: String): Observable<BaseJson>
    fun sendSignCode(): Observable<BaseJson>
    /**
     * Both mobile Strings here swap silently.
     */
    fun submitSignInfo(bankId: String, postalMobile: String, mobile: String): Observable<BaseJson>
    fun loadSignStatus(): Observable<BaseJson>
    fun loadAuthInfo(): Observable<BaseJson>
    fun merchantSign(mobile: String): Observable<BaseJson>
}
