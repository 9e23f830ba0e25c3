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
     * 变更结算卡
     */
    @POST("bank/changeBank")
    Observable<BaseJson> changeBank(@Query("merchantId") int merchantId,
                                    @Query("accountName") String accountName,
                                    @Query("accountNo") String accountNo,
                                    @Query("accountType") Integer accountType,
                                    @Query("bankId") Integer bankId,
                                    @Query("regionId") Integer regionId,
                                    @Query("bankBranchId") Integer bankBranchId,
                                    @Query("settlementType") Integer settlementType,
                                    @Query("permitForBankAccountImg") String permitForBankAccountImg,
                                    @Query("settlementBankCardImg") String settlementBankCardImg,
                                    @Query("settlementBankCardNo") String settlementBankCardNo,
                                    @Query("settlementAccountType") Integer settlementAccountType,
                                    @Query("legalPersonType") Integer legalPersonType,
                                    @Query("idCardType") Integer idCardType,
                                    @Query("applyStatus") Integer applyStatus,
                                    @Query("bankType") Integer bankType,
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
