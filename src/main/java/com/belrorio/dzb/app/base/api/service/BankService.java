package com.belrorio.dzb.app.base.api.service;

import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Settlement bank endpoints. Integer arguments of changeBank are null when unset (the callers map
 * -1 to null) and are then left out of the request; Strings are sent as given, "" included.
 */
public interface BankService {

    /**
     * 结算卡信息
     */
    @POST("bank/getBankInfo")
    Observable<BaseJson> getBankInfo();

    /**
     * 银行列表
     */
    @POST("bank/getBankList")
    Observable<BaseJson> getBankList();

    /**
     * 省市区列表
     */
    @POST("bank/getRegionList")
    Observable<BaseJson> getRegionList();

    /**
     * 支行列表
     */
    @POST("bank/getBankBranchList")
    Observable<BaseJson> getBankBranchList(@Query("bankId") int bankId,
                                           @Query("regionId") int regionId);

    /**
     * 结算卡变更记录
     */
    @POST("bank/getBankChangeRecord")
    Observable<BaseJson> getBankChangeRecord();

    /**
     * 变更结算卡: the account (settlementType 2, 对公) or the settlement card (0 and 1, 对私) with its
     * region, bank and branch, named as ChangeBankTwoPresenter passes them (ChangeBankTwoModel hands
     * them on in that order under other parameter names).
     */
    @POST("bank/changeBank")
    Observable<BaseJson> changeBank(@Query("settlementType") int settlementType,
                                    @Query("accountName") String accountName,
                                    @Query("accountNo") String accountNo,
                                    @Query("bankProvinceId") Integer bankProvinceId,
                                    @Query("bankCityId") Integer bankCityId,
                                    @Query("bankRegionId") Integer bankRegionId,
                                    @Query("bankId") Integer bankId,
                                    @Query("bankBranchId") Integer bankBranchId,
                                    @Query("permitForBankAccountImg") String permitForBankAccountImg,
                                    @Query("settlementBankCardImg") String settlementBankCardImg,
                                    @Query("settlementBankCardNo") String settlementBankCardNo,
                                    @Query("settlementBankProvinceId") Integer settlementBankProvinceId,
                                    @Query("settlementBankCityId") Integer settlementBankCityId,
                                    @Query("settlementBankRegionId") Integer settlementBankRegionId,
                                    @Query("settlementBankId") Integer settlementBankId,
                                    @Query("settlementBankBranchId") Integer settlementBankBranchId,
                                    @Query("settlementIdCardNo") String settlementIdCardNo,
                                    @Query("settlementIdCardName") String settlementIdCardName,
                                    @Query("settlementIdCardStartTime") String settlementIdCardStartTime,
                                    @Query("settlementIdCardEndTime") String settlementIdCardEndTime,
                                    @Query("settlementIdCardFrontImg") String settlementIdCardFrontImg,
                                    @Query("settlementIdCardBackImg") String settlementIdCardBackImg,
                                    @Query("settlementHandInIdCardImg") String settlementHandInIdCardImg,
                                    @Query("settlementHandInCardImg") String settlementHandInCardImg,
                                    @Query("legalPersonEmpowerImg") String legalPersonEmpowerImg,
                                    @Query("captcha") String captcha);
}
