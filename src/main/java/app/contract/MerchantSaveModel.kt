/*
 * Model contract with one call submitting eleven merchant fields, nine Strings plus the Ints type
 * and status, in a fixed positional order.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MerchantSaveModel : IModel {
    fun saveMerchant(
        name: String, remark: String, province: String, city: String,
        district: String, legal: String, idCardNo: String, merchantNum: String,
        type: Int, status: Int, address: String
    ): Observable<BaseJson>
}
