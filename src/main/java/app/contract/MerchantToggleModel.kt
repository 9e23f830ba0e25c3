/*
 * Model contract for merchant switches and settings: open, closed and visibility calls plus two
 * config saves, the merchant one with nine arguments and the terminal one with five. Each call
 * returns an Observable of BaseJson.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MerchantToggleModel : IModel {
    fun setMerchantOpen(id: Int, enabled: Boolean): Observable<BaseJson>
    fun setMerchantClosed(begin: Int, end: Boolean): Observable<BaseJson>
    fun saveMerchantConfig(
        id: Int,
        name: String,
        remark: String,
        type: Int,
        status: Int,
        linkPerson: Int,
        mobile: Int,
        category: Int,
        signStatus: Boolean
    ): Observable<BaseJson>

    /**
     * saveTerminalConfig shares its first four arguments and the trailing signStatus with
     * saveMerchantConfig.
     */
    fun saveTerminalConfig(
        id: Int,
        name: String,
        remark: String,
        type: Int,
        signStatus: Boolean
    ): Observable<BaseJson>

    fun setMerchantVisible(merchantId: Int, status: Boolean): Observable<BaseJson>
}
