package com.belrorio.dzb.app.base.api.service;

import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Business endpoints: home and data pages, trades and refunds, receipts, stores, staff and roles,
 * terminals and cloud speakers, settlement and face checks. Integer arguments are the ones the
 * callers send as null for "none" (-1); a null one is left out of the request.
 */
public interface DataService {

    /**
     * 首页-概况
     */
    @POST("home/getHomeDataOne")
    Observable<BaseJson> getHomeDataOne(@Query("currentPage") Integer currentPage);

    /**
     * 首页-门店统计
     */
    @POST("home/getHomeDataTwo")
    Observable<BaseJson> getHomeDataTwo(@Query("currentPage") Integer currentPage);

    /**
     * 首页-账单
     */
    @POST("home/getHomeDataThree")
    Observable<BaseJson> getHomeDataThree(@Query("currentPage") Integer currentPage,
                                          @Query("pageSize") int pageSize,
                                          @Query("billSwitch") int billSwitch);

    /**
     * 账单列表
     */
    @POST("bill/getBillList")
    Observable<BaseJson> getBillList(@Query("billType") Integer billType,
                                     @Query("currentPage") int currentPage,
                                     @Query("pageSize") int pageSize);

    /**
     * 账单交易列表
     */
    @POST("bill/getBillTradeList")
    Observable<BaseJson> getBillTradeList(@Query("currentPage") Integer currentPage,
                                          @Query("startDate") String startDate,
                                          @Query("endDate") String endDate,
                                          @Query("billSwitch") int billSwitch);

    /**
     * 经营报表-指标
     */
    @POST("data/getDataIndex")
    Observable<BaseJson> getDataIndex(@Query("type") int type,
                                      @Query("startTime") String startTime,
                                      @Query("endTime") String endTime,
                                      @Query("storeId") Integer storeId);

    /**
     * 经营报表-指标（集团）
     */
    @POST("data/getDataIndexGroup")
    Observable<BaseJson> getDataIndexGroup(@Query("type") int type,
                                           @Query("startTime") String startTime,
                                           @Query("endTime") String endTime,
                                           @Query("storeId") Integer storeId);

    /**
     * 经营报表-门店排行
     */
    @POST("data/getStoreRankingList")
    Observable<BaseJson> getStoreRankingList(@Query("dateType") int dateType,
                                             @Query("startTime") String startTime,
                                             @Query("endTime") String endTime,
                                             @Query("storeId") Integer storeId,
                                             @Query("dateIndex") int dateIndex,
                                             @Query("type") int type,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize);

    /**
     * 经营报表-门店排行（集团）
     */
    @POST("data/getStoreRankingListGroup")
    Observable<BaseJson> getStoreRankingListGroup(@Query("dateType") int dateType,
                                                  @Query("startTime") String startTime,
                                                  @Query("endTime") String endTime,
                                                  @Query("storeId") Integer storeId,
                                                  @Query("dateIndex") int dateIndex,
                                                  @Query("type") int type,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize);

    /**
     * 交易筛选条件
     */
    @POST("trade/getTradeFilterList")
    Observable<BaseJson> getTradeFilterList(@Query("storeId") Integer storeId);

    /**
     * 交易筛选条件（集团）
     */
    @POST("trade/getTradeFilterListGroup")
    Observable<BaseJson> getTradeFilterListGroup(@Query("storeId") Integer storeId);

    /**
     * 交易列表
     */
    @POST("trade/getTradeList")
    Observable<BaseJson> getTradeList(@Query("storeId") Integer storeId,
                                      @Query("storeIds") String storeIds,
                                      @Query("startPayDateTime") String startPayDateTime,
                                      @Query("endPayDateTime") String endPayDateTime,
                                      @Query("productType") String productType,
                                      @Query("handleType") String handleType,
                                      @Query("status") String status,
                                      @Query("machineTypes") String machineTypes,
                                      @Query("machineIds") String machineIds,
                                      @Query("lastTradeId") Integer lastTradeId,
                                      @Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize,
                                      @Query("payTypes") String payTypes);

    /**
     * 交易列表（集团）
     */
    @POST("trade/getTradeListGroup")
    Observable<BaseJson> getTradeListGroup(@Query("merchantIds") String merchantIds,
                                           @Query("startPayDateTime") String startPayDateTime,
                                           @Query("endPayDateTime") String endPayDateTime,
                                           @Query("productType") String productType,
                                           @Query("handleType") String handleType,
                                           @Query("status") String status,
                                           @Query("pageNum") int pageNum,
                                           @Query("pageSize") int pageSize,
                                           @Query("payTypes") String payTypes);

    /**
     * 交易详情
     */
    @POST("trade/getTradeInfo")
    Observable<BaseJson> getTradeInfo(@Query("storeId") Integer storeId,
                                      @Query("tradeSn") String tradeSn);

    /**
     * 预授权交易
     */
    @POST("trade/getTradePreInfo")
    Observable<BaseJson> getTradePreInfo(@Query("tradeSn") String tradeSn);

    /**
     * 打印小票
     */
    @POST("trade/tradePrint")
    Observable<BaseJson> tradePrint(@Query("tradeSn") String tradeSn);

    /**
     * 沉浸式账单列表
     */
    @POST("trade/getImmerseBillList")
    Observable<BaseJson> getImmerseBillList(@Query("storeId") Integer storeId,
                                            @Query("lastTradeId") Integer lastTradeId,
                                            @Query("pageSize") int pageSize);

    /**
     * 收款码收款（生成支付二维码）
     */
    @POST("trade/qrScanPay")
    Observable<BaseJson> qrScanPay(@Query("amount") String amount,
                                   @Query("nas_memo") String nas_memo,
                                   @Query("storeId") int storeId);

    /**
     * 扫码收款（扫顾客付款码）
     */
    @POST("trade/scanPay")
    Observable<BaseJson> scanPay(@Query("amount") String amount,
                                 @Query("authNo") String authNo,
                                 @Query("nas_memo") String nas_memo,
                                 @Query("storeId") int storeId);

    /**
     * 查询收款结果
     */
    @POST("trade/queryTrade")
    Observable<BaseJson> queryTrade(@Query("tradeSn") String tradeSn,
                                    @Query("payDateTime") String payDateTime);

    /**
     * 退款记录
     */
    @POST("refund/getTradeRefundList")
    Observable<BaseJson> getTradeRefundList(@Query("sn") String sn);

    /**
     * 重复退款校验
     */
    @POST("refund/checkRepeatRefund")
    Observable<BaseJson> checkRepeatRefund(@Query("sn") String sn,
                                           @Query("money") String money);

    /**
     * 退款
     */
    @POST("refund/refund")
    Observable<BaseJson> refund(@Query("storeId") int storeId,
                                @Query("amount") double amount,
                                @Query("payRemark") String payRemark,
                                @Query("password") String password);

    /**
     * 退款状态
     */
    @POST("refund/checkRefundStatus")
    Observable<BaseJson> checkRefundStatus(@Query("tradeSn") String tradeSn);

    /**
     * 门店列表
     */
    @POST("store/storeList")
    Observable<BaseJson> storeList();

    /**
     * 可选门店列表
     */
    @POST("store/selectStoreList")
    Observable<BaseJson> selectStoreList();

    /**
     * 门店详情
     */
    @POST("store/storeDetail")
    Observable<BaseJson> storeDetail(@Query("storeId") Integer storeId);

    /**
     * 新增门店
     */
    @POST("store/storeSave")
    Observable<BaseJson> storeSave(@Query("name") String name,
                                   @Query("mobile") String mobile,
                                   @Query("provinceId") int provinceId,
                                   @Query("cId") int cId,
                                   @Query("dId") int dId,
                                   @Query("business") int business,
                                   @Query("address") String address,
                                   @Query("shopHeadImage") String shopHeadImage,
                                   @Query("shopCashierImage") String shopCashierImage,
                                   @Query("shopContentImage") String shopContentImage);

    /**
     * 修改门店
     */
    @POST("store/storeUpdate")
    Observable<BaseJson> storeUpdate(@Query("smartStoreId") int smartStoreId,
                                     @Query("name") String name,
                                     @Query("mobile") String mobile,
                                     @Query("provinceId") int provinceId,
                                     @Query("cId") int cId,
                                     @Query("dId") int dId,
                                     @Query("business") int business,
                                     @Query("address") String address,
                                     @Query("shopHeadImage") String shopHeadImage,
                                     @Query("shopCashierImage") String shopCashierImage,
                                     @Query("shopContentImage") String shopContentImage);

    /**
     * 设置默认门店
     */
    @POST("store/updateDefaultStoreId")
    Observable<BaseJson> updateDefaultStoreId(@Query("storeId") Integer storeId);

    /**
     * 门店收款码
     */
    @POST("store/virtualQrUrl")
    Observable<BaseJson> virtualQrUrl(@Query("storeId") int storeId,
                                      @Query("employeeId") Integer employeeId);

    /**
     * 员工列表
     */
    @POST("employee/employeeList")
    Observable<BaseJson> employeeList(@Query("keyWords") String keyWords,
                                      @Query("employeeStatus") int employeeStatus,
                                      @Query("pageNum") int pageNum,
                                      @Query("pageSize") int pageSize);

    /**
     * 新增员工
     */
    @POST("employee/employeeSave")
    Observable<BaseJson> employeeSave(@Query("employeeId") Integer employeeId,
                                      @Query("name") String name,
                                      @Query("mobile") String mobile,
                                      @Query("employeeRoleId") int employeeRoleId);

    /**
     * 修改员工
     */
    @POST("employee/employeeUpdate")
    Observable<BaseJson> employeeUpdate(@Query("employeeId") int employeeId,
                                        @Query("name") String name,
                                        @Query("employeeRoleId") int employeeRoleId,
                                        @Query("status") int status);

    /**
     * 删除员工
     */
    @POST("employee/deleteStaff")
    Observable<BaseJson> deleteStaff(@Query("id") int id);

    /**
     * 角色列表
     */
    @POST("employeeRole/employeeRoleList")
    Observable<BaseJson> employeeRoleList();

    /**
     * 可选角色列表
     */
    @POST("employeeRole/selectEmployeeRoleList")
    Observable<BaseJson> selectEmployeeRoleList();

    /**
     * 修改角色权限
     */
    @POST("employeeRole/employeeRoleUpdate")
    Observable<BaseJson> employeeRoleUpdate(@Query("employeeRoleId") int employeeRoleId,
                                            @Query("employeeRoleAuthIdList") String employeeRoleAuthIdList);

    /**
     * 设备列表
     */
    @POST("machine/getMachineList")
    Observable<BaseJson> getMachineList(@Query("machineProductType") int machineProductType);

    /**
     * 设备信息
     */
    @POST("machine/getMachineInfo")
    Observable<BaseJson> getMachineInfo(@Query("machineSn") String machineSn);

    /**
     * 绑定设备
     */
    @POST("machine/bindMachine")
    Observable<BaseJson> bindMachine(@Query("storeId") int storeId,
                                     @Query("machineSn") String machineSn,
                                     @Query("nickName") String nickName,
                                     @Query("machineType") int machineType);

    /**
     * 绑定结果
     */
    @POST("machine/getBindStatus")
    Observable<BaseJson> getBindStatus(@Query("bindSn") String bindSn);

    /**
     * 修改设备名称
     */
    @POST("machine/updateMachine")
    Observable<BaseJson> updateMachine(@Query("nickName") String nickName,
                                       @Query("machineSn") String machineSn);

    /**
     * 设备使用帮助
     */
    @POST("machine/machineHelpList")
    Observable<BaseJson> machineHelpList(@Query("machineProductType") int machineProductType);

    /**
     * 设备收款码
     */
    @POST("machine/machineSmartQrUrl")
    Observable<BaseJson> machineSmartQrUrl(@Query("machineSn") String machineSn);

    /**
     * 云音箱播报配置
     */
    @POST("machine/getSmartCloudSoundConfig")
    Observable<BaseJson> getSmartCloudSoundConfig(@Query("sn") String sn);

    /**
     * 修改云音箱播报配置
     */
    @POST("machine/updateSmartCloudSoundConfig")
    Observable<BaseJson> updateSmartCloudSoundConfig(@Query("sn") String sn,
                                                     @Query("config") String config,
                                                     @Query("type") int type);

    /**
     * 云音箱音源列表
     */
    @POST("machine/getCloudSoundSourceList")
    Observable<BaseJson> getCloudSoundSourceList(@Query("smartCloudSn") String smartCloudSn,
                                                 @Query("type") int type);

    /**
     * 切换云音箱音源
     */
    @POST("machine/changeCloudSoundSource")
    Observable<BaseJson> changeCloudSoundSource(@Query("smartCloudSn") String smartCloudSn,
                                                @Query("config") String config,
                                                @Query("type") int type);

    /**
     * 集团商户列表
     */
    @POST("merchant/getGroupMerchantList")
    Observable<BaseJson> getGroupMerchantList();

    /**
     * 商户名称修改次数
     */
    @POST("merchant/getMerchantChangeNum")
    Observable<BaseJson> getMerchantChangeNum();

    /**
     * 修改商户名称
     */
    @POST("merchant/changeMerchantName")
    Observable<BaseJson> changeMerchantName(@Query("merchantSn") String merchantSn,
                                            @Query("name") String name,
                                            @Query("captcha") String captcha);

    /**
     * 经营范围
     */
    @POST("merchant/getMerchantMcc")
    Observable<BaseJson> getMerchantMcc();

    /**
     * 微信/支付宝实名认证申请信息
     */
    @POST("merchant/merchantApplyInfo")
    Observable<BaseJson> merchantApplyInfo(@Query("merchantApplyType") int merchantApplyType);

    /**
     * 同步认证状态
     */
    @POST("merchant/syncVerifyStatus")
    Observable<BaseJson> syncVerifyStatus(@Query("type") int type);

    /**
     * 证件照片识别. Sent to the "IMAGE" domain, which IdentifyPresenter.recognizeIdCard points at
     * Api.imageHost(); while that domain is unset the request goes to the base URL.
     */
    @Headers({"Domain-Name: IMAGE"})
    @POST("ocr/authPhoto")
    Observable<BaseJson> authPhoto(@Query("imageCode") String imageCode);

    /**
     * 人脸核身 token
     */
    @POST("face/getTxFaceToken")
    Observable<BaseJson> getTxFaceToken();

    /**
     * 人脸核身结果
     */
    @POST("face/faceCheckPlus")
    Observable<BaseJson> faceCheckPlus(@Query("orderNo") String orderNo,
                                       @Query("nonce") String nonce);

    /**
     * D0 结算人脸核身 token
     */
    @POST("face/getD0FaceToken")
    Observable<BaseJson> getD0FaceToken();

    /**
     * D0 结算人脸核身结果
     */
    @POST("face/d0FaceCheckPlus")
    Observable<BaseJson> d0FaceCheckPlus(@Query("orderNo") String orderNo,
                                         @Query("nonce") String nonce);

    /**
     * 修改结算方式
     */
    @POST("settlement/changeSettleType")
    Observable<BaseJson> changeSettleType(@Query("type") int type);

    /**
     * 结算方式变更记录
     */
    @POST("settlement/getSettlementChangeRecord")
    Observable<BaseJson> getSettlementChangeRecord();

    /**
     * 结算记录
     */
    @POST("settlement/getSettlementRecordList")
    Observable<BaseJson> getSettlementRecordList(@Query("startTime") String startTime,
                                                 @Query("endTime") String endTime,
                                                 @Query("status") Integer status,
                                                 @Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize);

    /**
     * 结算记录（集团）
     */
    @POST("settlement/getSettlementRecordListGroup")
    Observable<BaseJson> getSettlementRecordListGroup(@Query("startTime") String startTime,
                                                      @Query("endTime") String endTime,
                                                      @Query("status") Integer status,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);
}
