/*
 * Declares one Observable call that fetches a coupon's detail by id.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface CouponModel : IModel {
    fun getCouponDetail(id: Int): Observable<BaseJson>
}
