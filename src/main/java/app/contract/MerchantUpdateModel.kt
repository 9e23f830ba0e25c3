/*
 * Model contract with one call that saves merchant info from seven Strings and the Ints type and
 * status.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface MerchantUpdateModel : IModel {
    fun saveMerchantInfo(
        name: String,
        remark: String,
        linkPerson: String,
        mobile: String,
        address: String,
        city: String,
        type: Int,
        status: Int,
        district: String,
    ): Observable<BaseJson>
}
