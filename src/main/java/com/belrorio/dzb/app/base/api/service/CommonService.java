package com.belrorio.dzb.app.base.api.service;

import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Shared endpoints: versions, banners, system data, captchas, uploads and OCR, and the day / week /
 * month lists of the income statement. A null Integer storeId (the callers' -1) is left out.
 * Uploads are multipart: SignInterceptor passes a multipart body on as it is and drops the query
 * string, so everything an upload sends is a part.
 */
public interface CommonService {

    /**
     * 检查版本（小程序）
     *
     * @param type 0-安卓 2-小程序
     */
    @POST("common/checkVersion")
    Observable<BaseJson> checkVersion(@Query("version") String version,
                                      @Query("type") int type);

    /**
     * 检查版本
     */
    @POST("common/checkVersion")
    Observable<BaseJson> checkVersion(@Query("version") String version,
                                      @Query("type") int type,
                                      @Query("cpuArchitecture") String cpuArchitecture);

    /**
     * 广告/轮播图
     *
     * @param type 1-首页 4-启动页
     */
    @POST("common/getBannerList")
    Observable<BaseJson> getBannerList(@Query("type") int type);

    /**
     * 系统数据
     */
    @POST("common/getSysData")
    Observable<BaseJson> getSysData();

    /**
     * 经营报表-日列表
     */
    @POST("common/getDays")
    Observable<BaseJson> getDays(@Query("storeId") Integer storeId);

    /**
     * 经营报表-日列表（集团）
     */
    @POST("common/getDaysGroup")
    Observable<BaseJson> getDaysGroup(@Query("storeId") Integer storeId);

    /**
     * 经营报表-周列表
     */
    @POST("common/getWeeks")
    Observable<BaseJson> getWeeks(@Query("storeId") Integer storeId);

    /**
     * 经营报表-周列表（集团）
     */
    @POST("common/getWeeksGroup")
    Observable<BaseJson> getWeeksGroup(@Query("storeId") Integer storeId);

    /**
     * 经营报表-月列表
     */
    @POST("common/getMonths")
    Observable<BaseJson> getMonths(@Query("storeId") Integer storeId);

    /**
     * 经营报表-月列表（集团）
     */
    @POST("common/getMonthsGroup")
    Observable<BaseJson> getMonthsGroup(@Query("storeId") Integer storeId);

    /**
     * 给当前商户的手机发送验证码
     *
     * @param type 场景，如 updatePassword、drawCash、authname
     */
    @POST("common/sendCaptchaByPartner")
    Observable<BaseJson> sendCaptchaByPartner(@Query("type") String type);

    /**
     * 给手机号发送验证码
     *
     * @param type 场景，如 login、deviceAuth、forgetPassword
     */
    @POST("common/sendCaptchaByType")
    Observable<BaseJson> sendCaptchaByType(@Query("mobile") String mobile,
                                           @Query("type") String type);

    /**
     * 给手机号发送验证码（含图形验证码）
     */
    @POST("common/sendCaptchaByType")
    Observable<BaseJson> sendCaptchaByType(@Query("mobile") String mobile,
                                           @Query("type") String type,
                                           @Query("imageCode") String imageCode);

    /**
     * 给手机号发送验证码（含人机验证结果）
     */
    @POST("common/sendCaptchaByType")
    Observable<BaseJson> sendCaptchaByType(@Query("mobile") String mobile,
                                           @Query("type") String type,
                                           @Query("server") String server,
                                           @Query("vaptchaToken") String token);

    /**
     * 经纬度转地址
     */
    @POST("common/mapToAddress")
    Observable<BaseJson> mapToAddress(@Query("longitude") String longitude,
                                      @Query("latitude") String latitude);

    /**
     * 上传文件
     */
    @Multipart
    @POST("common/uploadFile")
    Observable<BaseJson> uploadFile(@Part MultipartBody.Part file);

    /**
     * 银行卡识别
     */
    @Multipart
    @POST("common/bankCardOcr")
    Observable<BaseJson> bankCardOCr(@Part MultipartBody.Part file);

    /**
     * 身份证识别
     */
    @Multipart
    @POST("common/idCardOcr")
    Observable<BaseJson> idCardOCr(@Part MultipartBody.Part file,
                                   @Part("ocrType") int ocrType);
}
