/*
 * Declares the Retrofit calls for receipt bills. They list bills, create one, close one, read one
 * entry's detail, list a bill's single-amount entries and fetch share data by billSn. Each is a
 * POST with @Query arguments and returns an Observable of BaseJson.
 */
package com.belrorio.dzb.app.base.api.service;

import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * createPaymentBill takes billConfigJson and optionalInformationJson already serialized to JSON
 * strings, and singleAmount as text, so formatting falls to the caller. The id keys differ per
 * call: close uses id, detail uses infoId, and the entry list uses billId.
 */
public interface PaymentService {

    /**
     * 获取收款账单列表
     */
    @POST("receiptPaymentBill/getList")
    Observable<BaseJson> getPaymentList();

    /**
     * 创建收款账单
     */
    @POST("receiptPaymentBill/create")
    Observable<BaseJson> createPaymentBill(@Query("billName") String billName,
                                     @Query("billType") int billType,
                                     @Query("cutoffTime") String cutoffTime,
                                     @Query("storeId") int storeId,
                                     @Query("singleAmount") String singleAmount,
                                     @Query("billConfigJson") String billConfigJson,
                                     @Query("optionalInformationJson") String optionalInformationJson,
                                     @Query("desc") String desc);

    /**
     * 结束账单
     */
    @POST("receiptPaymentBill/close")
    Observable<BaseJson> closePaymentBill(@Query("id") int id);


    /**
     * 收款账单详情
     */
    @POST("receiptPaymentBill/info/getDetail")
    Observable<BaseJson> getPaymentBillDetail(@Query("infoId") int infoId);


    /**
     * 获取收款账单单一金额列表
     */
    @POST("receiptPaymentBill/info/list")
    Observable<BaseJson> getPaymentBillOneList(@Query("billId") int billId);

    /**
     * 获取分享信息
     */
    @POST("receiptPaymentBill/paymentQrCode")
    Observable<BaseJson> getShareParam(@Query("billSn") String billSn);
}
