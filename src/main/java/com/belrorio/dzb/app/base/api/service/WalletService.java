/*
 * Declares the Retrofit calls behind the wallet. They cover withdrawal info and bank cards, income
 * and point ledgers, withdrawal records and details, the withdrawal SMS step, the withdrawal
 * itself and withdrawal settings. Each is a POST to a relative path with @Query arguments and
 * returns an Observable of BaseJson. A withdrawal spans two calls. getDrawCashSms carries
 * bankCardId, amount, fee and actAmount. takeMoney carries amount, fee and the captcha but no card
 * id. Nothing here enforces the order of these calls.
 */
package com.belrorio.dzb.app.base.api.service;

import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Money values are double query parameters, which Retrofit turns into text with Double.toString,
 * so 100 is sent as "100.0" and 0.1 + 0.2 as "0.30000000000000004". Boxed status and logType may
 * be null, and Retrofit then leaves those keys out, whereas the int type, pageNum and pageSize are
 * always sent. The ledger and record queries take month, startTime and endTime as free strings, in
 * whatever format the caller builds.
 */
public interface WalletService {

    /**
     * 提现页面-获取可提现金额，账户信息（可提现的节点），银行卡信息（可到账时间）
     */
    @POST("drawCash/getDrawCashInfo")
    Observable<BaseJson> getDrawCashInfo();

    /**
     * 获取提现银行卡
     */
    @POST("bankcard/mine")
    Observable<BaseJson> getMyBankCard(@Query("type") int type);

    /**
     * 钱包收益
     */
    @POST("wallet/get_walletLog_info")
    Observable<BaseJson> getWalletInfo();

    /**
     * 提现记录列表
     */
    @POST("drawCash/getDrawCashList")
    Observable<BaseJson> getTakeMoneyRecordList(@Query("status") Integer status,
                                            @Query("startTime") String startTime,
                                            @Query("endTime") String endTime,
                                            @Query("pageNum") int pageNum,
                                            @Query("pageSize") int pageSize);

    /**
     * 获取收益明细的列表
     */
    @POST("wallet/get_walletLog_list")
    Observable<BaseJson> getIncomeList(@Query("logType") Integer logType, //1-交易 2-奖励
                                       @Query("pageNum") int pageNum,
                                       @Query("pageSize") int pageSize,
                                       @Query("month") String month,
                                       @Query("keyword") String keyword,
                                       @Query("startTime") String startTime,
                                       @Query("endTime") String endTime,
                                       @Query("lastCreateTime") String lastCreateTime);

    /**
     * 收益详情
     */
    @POST("wallet/get_income_detail")
    Observable<BaseJson> getWalletIncomeListDetailData(@Query("incomeId") int incomeId);

    /**
     * 提现详情
     */
    @POST("drawCash/getDrawCashDetail")
    Observable<BaseJson> getTakeMoneyDetail(@Query("id") int id);

    /**
     * 发送短信
     */
    @POST("wallet/send_drawCash_code")
    Observable<BaseJson> getDrawCashSms(@Query("bankCardId") int bankCardId,
                                        @Query("amount") double amount,
                                        @Query("fee") double fee,
                                        @Query("actAmount") double actAmount);

    /**
     * 提现
     */
    @POST("drawCash/createDrawCash")
    Observable<BaseJson> takeMoney(@Query("amount") double amount,
                                   @Query("fee") double fee,
                                   @Query("captcha") String captchaCode);

    /**
     * 获取明细列表
     */
    @POST("point/getPointLogList")
    Observable<BaseJson> getPointLog(@Query("type") int type, //类型(0=财务明细，1=P+，2=积分)
                                         @Query("pageNum") int pageNum,
                                         @Query("pageSize") int pageSize,
                                         @Query("month") String month, //月份
                                         @Query("keyword") String keyword,
                                         @Query("startTime") String startTime,
                                         @Query("endTime") String endTime);

    /**
     * 提现账单设置刷卡/P+ 提现
     */
    @POST("drawCash/updateDrawConfig")
    Observable<BaseJson> updateDrawConfig(@Query("drawCashType") int drawCashType,
                                          @Query("settlementMode") int settlementMode);


}
