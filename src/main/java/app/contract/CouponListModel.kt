/*
 * Coupon list and coupon count calls, each filtered by the same int use status.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable

interface CouponListModel : IModel {
    fun getCouponList(useStatus: Int): Observable<BaseJson>

    fun getCouponCount(useStatus: Int): Observable<BaseJson>
}
