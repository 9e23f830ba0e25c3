/*
 * Feeds a bank settlement change form. It uploads images for OCR or storage through CommonService,
 * loads bank, region and branch lists from BankService, requests a captcha, and submits the full
 * application to BankService.changeBank. The methods share no state besides the repository
 * manager, so the caller decides their order. Each method returns the service Observable
 * untouched.
 */
package com.belrorio.dzb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.belrorio.dzb.app.base.BaseJson
import com.belrorio.dzb.app.base.api.service.BankService
import com.belrorio.dzb.app.base.api.service.CommonService

import io.reactivex.Observable

import okhttp3.MultipartBody
import app.contract.BankCardModel2
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@ActivityScope
class ChangeBankTwoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager) ,
        BankCardModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    /**
     * Sends the image to CommonService.bankCardOCr without an OCR type, whereas uploadBankPhoto
     * goes to idCardOCr with one.
     */
    override fun uploadIdPhoto(file: MultipartBody.Part): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).bankCardOCr(file)
    }

    /**
     * Ten of the Int arguments, all except merchantId, pass through the -1 check. For example,
     * accountType -1 and bankId 7 reach changeBank as null and 7. merchantId and every String,
     * even an empty one, are forwarded as given. The argument order must match changeBank's
     * parameter order exactly, because many neighbouring parameters share a type and a swap would
     * still compile.
     */
    override fun saveBankCardApply(
        merchantId: Int,
        accountName: String,
        accountNo: String,
        accountType: Int,
        bankId: Int,
        regionId: Int,
        bankBranchId: Int,
        settlementType: Int,
        permitForBankAccountImg: String,
        settlementBankCardImg: String,
        settlementBankCardNo: String,
        settlementAccountType: Int,
        legalPersonType: Int,
        idCardType: Int,
        applyStatus: Int,
        bankType: Int,
        settlementIdCardNo: String,
        settlementIdCardName: String,
        settlementIdCardStartTime: String,
        settlementIdCardEndTime: String,
        settlementIdCardFrontImg: String,
        settlementIdCardBackImg: String,
        settlementHandInIdCardImg: String,
        settlementHandInCardImg: String,
        legalPersonEmpowerImg: String,
        captcha: String
    ): Observable<BaseJson> {
        // -1 stands for an unset value and is sent as null
        return mRepositoryManager.obtainRetrofitService(BankService::class.java).changeBank(
            merchantId,
            accountName,
            accountNo,
            if(accountType==-1) null else accountType,
            if(bankId==-1) null else bankId,
            if(regionId==-1) null else regionId,
            if(bankBranchId==-1) null else bankBranchId,
            if(settlementType==-1) null else settlementType,
            permitForBankAccountImg,
            settlementBankCardImg,
            settlementBankCardNo,
            if(settlementAccountType==-1) null else settlementAccountType,
            if(legalPersonType==-1) null else legalPersonType,
            if(idCardType==-1) null else idCardType,
            if(applyStatus==-1) null else applyStatus,
            if(bankType==-1) null else bankType,
            settlementIdCardNo,
            settlementIdCardName,
            settlementIdCardStartTime,
            settlementIdCardEndTime,
            settlementIdCardFrontImg,
            settlementIdCardBackImg,
            settlementHandInIdCardImg,
            settlementHandInCardImg,
            legalPersonEmpowerImg,
            captcha
        )
    }

    /**
     * ocrType is forwarded unchanged to idCardOCr, and nothing here checks its range.
     */
    override fun uploadBankPhoto(file: MultipartBody.Part, ocrType: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).idCardOCr(file, ocrType)
    }

    /**
     * bankId and regionId are sent as given, without the -1 to null mapping that saveBankCardApply
     * applies.
     */
    override fun getBankBranchList(bankId: Int, regionId: Int): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(BankService::class.java).getBankBranchList(bankId,regionId)
    }

    override fun getBankList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(BankService::class.java).bankList
    }

    override fun getRegionList(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(BankService::class.java).regionList
    }

    /**
     * Calls sendCaptchaByPartner with the fixed string changeMerchantSettlement. The captcha
     * argument of saveBankCardApply is then sent exactly as the caller passes it.
     */
    override fun getBankCardTypes(): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).sendCaptchaByPartner("changeMerchantSettlement")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Plain upload through CommonService.uploadFile with no OCR call, the same endpoint
     * AddStoreModel.uploadCardImage uses.
     */
    override fun uploadFile(file: MultipartBody.Part): Observable<BaseJson> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).uploadFile(file)
    }
}
