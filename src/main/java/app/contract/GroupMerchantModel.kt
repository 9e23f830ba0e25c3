/*
 * Declares one Observable call that fetches the group merchant list, with no arguments.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface GroupMerchantModel : IModel {
    fun getGroupMerchantList(): Observable<BaseJson>
}
