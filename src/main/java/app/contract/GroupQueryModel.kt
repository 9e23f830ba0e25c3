/*
 * Declares one Observable call that queries group merchants by a bank card string.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface GroupQueryModel : IModel {
    fun queryGroupMerchant(bankCard: String): Observable<BaseJson>
}
