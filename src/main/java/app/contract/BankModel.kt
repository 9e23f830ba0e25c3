/*
 * Model contract for saving a store profile and for saving and checking a bank account. Each call
 * returns an RxJava Observable of BaseJson that the caller subscribes to.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson

import io.reactivex.Observable

interface BankModel : IModel {
    fun saveStoreProfile(
        name: String?, email: String?,
        iconPath: String?, websiteUrl: String?,
        province: String?, city: String?,
        district: String?, address: String?
    ): Observable<BaseJson>

    /**
     * Every argument except confirmed is nullable, so implementations must cope with missing
     * values.
     */
    fun saveBank(
        accountNumber: String?, mobile: String?,
        verifyCode: String?, confirmed: Boolean
    ): Observable<BaseJson>

    /**
     * Unlike the two save calls, checkBank takes only non-null String arguments.
     */
    fun checkBank(
        profileId: String, key: String,
        serialNo: String
    ): Observable<BaseJson>
}
