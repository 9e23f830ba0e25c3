/*
 * Declares the data calls behind a bank card application: lookups for card types, regions, banks
 * and branches, three photo uploads sent as multipart parts, and one submit call. Each call
 * returns an RxJava Observable of BaseJson for the caller to subscribe to.
 */
package app.contract

import com.jess.arms.mvp.IModel
import com.belrorio.dzb.app.base.BaseJson
import io.reactivex.Observable
import okhttp3.MultipartBody

interface BankCardModel2 : IModel {
    fun getBankCardTypes(): Observable<BaseJson>

    fun uploadFile(file: MultipartBody.Part): Observable<BaseJson>

    fun uploadIdPhoto(file: MultipartBody.Part): Observable<BaseJson>

    /**
     * Takes the same kind of multipart part as the other two uploads, plus an int type.
     */
    fun uploadBankPhoto(file: MultipartBody.Part, type: Int): Observable<BaseJson>

    /**
     * Takes every form field and image field as a separate argument, so callers must pass them in
     * exactly this order.
     */
    fun saveBankCardApply(
        accountType: Int,
        accountName: String,
        cardNo: String,
        bankId: Int,
        provinceId: Int,
        cityId: Int,
        districtId: Int,
        branchId: Int,
        bankName: String,
        subBankName: String,
        depositBank: String,
        accountCondition: Int,
        idType: Int,
        cardType: Int,
        settleType: Int,
        certType: Int,
        contactName: String,
        idCardNo: String,
        idExpireDate: String,
        mobileNo: String,
        bankIdFront: String,
        bankCardFront: String,
        idCardFront: String,
        idCardBack: String,
        handHeldIdCard: String,
        foreignIdExpireDate: String
    ): Observable<BaseJson>

    fun getRegionList(): Observable<BaseJson>

    fun getBankList(): Observable<BaseJson>

    /**
     * Branch lookup needs both a bankId and a providerId.
     */
    fun getBankBranchList(bankId: Int, providerId: Int): Observable<BaseJson>
}
