/*
 * Declares one Observable call that queries a withdrawal by trade number.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface WithdrawModel2 : IModel {
    fun queryWithdrawal(tradeNo: String): Observable<BaseJson>
}
