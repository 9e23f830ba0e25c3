/*
 * Declares the account-side HTTP API of the app as a Retrofit interface. It covers login,
 * registration and verification codes, profile and merchant data, bank cards, addresses, feedback,
 * subsidies, devices, messages and third-party account binding. Every method but loginWx is a POST
 * to a path relative to the Retrofit base URL, with each argument sent as a URL query parameter
 * rather than in a body, and returns an RxJava Observable of the shared BaseJson envelope. loginWx
 * instead GETs a full URL given by the caller and yields a plain Object. Several paths are reached
 * through more than one method, so callers pick an overload by which optional fields they hold. No
 * state is kept here, and each call stands alone.
 */
package com.belrorio.dzb.app.base.api.service;

import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations. With its RxJava adapter, a
 * request is sent only when the returned Observable is subscribed, and it is sent again on each
 * new subscription. Boxed parameters may be null, and Retrofit then leaves that query key out:
 * isAuth, source, merchantId, suggestTypeId, the notify flags in updateWxNotify, and noticeId and
 * groupType in readOrDeleteNotice. int parameters are always sent. getUserInfo and
 * getUserDetailInfo share one path, with the latter adding hasDetail. changePwd and setPayPwd send
 * identical fields to one path and differ only in the passwordType value the caller passes.
 */
public interface MineService {

    /**
     * 获取用户信息
     */
    @POST("employee/employeeInfo")
    Observable<BaseJson> getUserInfo();

    /**
     * 获取用户信息
     *
     * @param hasDetail 是否需要返回详细数据 0-否 1-是
     */
    @POST("employee/employeeInfo")
    Observable<BaseJson> getUserDetailInfo(@Query("hasDetail") int hasDetail);

    /**
     * 获取服务包
     */
    @POST("merchant/getPartnerService")
    Observable<BaseJson> getPartnerService(@Query("merchantSn") String merchantSn);

    /**
     * 根据银行卡BIN获取银行卡信息
     */
    @POST("bankcard/getBankByBin")
    Observable<BaseJson> getBankByBin(@Query("bin") String bin,
                                      @Query("isAuth") Integer isAuth,
                                      @Query("source") Integer source/*1-代理商 2-白牌*/);

    /**
     * 获取修改店铺名称次数
     */
    @POST("merchant/getUpdateShowNameNum")
    Observable<BaseJson> getUpdateShowNameNum();

    /**
    * 登出
    * */
    @POST("login/logout")
    Observable<BaseJson> logout(@Query("token") String token);

    /**
     * 检查登录状态
     */
    @POST("login/verify")
    Observable<BaseJson> checkUserLoginStatus(@Query("token") String token);

    /**
     * 忘记密码
     */
    @POST("employee/forgetPassword")
    Observable<BaseJson> forgetPwd(@Query("mobile") String mobile,
                                   @Query("password") String password,
                                   @Query("captcha") String captcha);


    /**
     * 提交实名认证
     */
    @POST("partner/authname")
    Observable<BaseJson> identify(@Query("realname") String realname,
                                  @Query("idcard") String idcard,
                                  @Query("idCardFrontPic") String idCardFrontPic,
                                  @Query("idCardBackPic") String idCardBackPic,
                                  @Query("number") String number,
                                  @Query("bankId") int bankId,
                                  @Query("captcha") String captcha);
    /**
     * 实名认证
     */
    @POST("partner/auth_card")
    Observable<BaseJson> identifyBank(@Query("bankId") int bankId,
                                      @Query("cardNumber") String cardNumber);

    /**
     * 根据商户id获取商户信息
     */
    @POST("merchant/merchantInfo")
    Observable<BaseJson> getMerchantInfo1(@Query("merchantId") Integer merchantId);

    /**
     * 忘记密码
     */
    @POST("sms/forget_password")
    Observable<BaseJson> forgetPwdSendCode(@Query("mobile") String mobile);


    /**
     * 注册im
     */
    @POST("user/register")
    Observable<BaseJson> registerIM(@Query("userId")int userId,
                                    @Query("username") String username,
                                    @Query("productSign") String productSign,
                                    @Query("referKey") String referKey);


    /**
     * 商户名下的partner自填的partner标签和partner标签的序号
     */
    @POST("partner/selfUsePartnerTag")
    Observable<BaseJson> selfUsePartnerTag();



    /**
     * 自填partner标签和partner标签的使用次数
     */
    @POST("partner/selfUseGradeNum")
    Observable<BaseJson> selfUseGradeNum(@Query("incomeGradeId")int incomeGradeId);

    /**
     * 获取所有意见反馈类型
     */
    @POST("suggest/getTypes")
    Observable<BaseJson> getAllTypeList();

    /**
     * 提交意见反馈
     */
    @POST("suggest/save_suggest")
    Observable<BaseJson> feedBack(@Query("suggestTypeId") Integer suggestTypeId,
                                  @Query("content") String content,
                                  @Query("picture") String picture);

    /**
     * 获取反馈列表详情
     */
    @POST("suggest/getList")
    Observable<BaseJson> getFeedBackList(@Query("pageNum") int pageNum,
                                         @Query("pageSize") int pageSize);



    /**
     * 获取收件人列表
     */
    @POST("address/get_by_partner")
    Observable<BaseJson> getAddressList();

    /**
     * 获取默认收件人
     */
    @POST("address/get_isDefault")
    Observable<BaseJson> getDefaultAddress();

    /**
     * 删除收件人
     */
    @POST("address/del_address")
    Observable<BaseJson> deleteAddress(@Query("addressIds")String addressIds);

    /**
     * 新增地址
     */
    @POST("address/save_address")
    Observable<BaseJson> saveAddress(@Query("name")String name,
                                     @Query("mobile")String mobile,
                                     @Query("area")String area,
                                     @Query("address")String address,
                                     @Query("isDefault")int isDefault);

    /**
     * 编辑地址
     */
    @POST("address/update_address")
    Observable<BaseJson> updateAddress(@Query("addressId")int addressId,
                                       @Query("name")String name,
                                       @Query("mobile")String mobile,
                                       @Query("area")String area,
                                       @Query("address")String address,
                                       @Query("isDefault")int isDefault);

    /**
     * 根据地址id获取收件人地址
     */
    @POST("address/getById")
    Observable<BaseJson> getAddressById(@Query("addressId")int addressId);


    /**
     * 补贴的余额
     */
    @POST("purchase_wallet/get_wallet")
    Observable<BaseJson> getSubsidyMoney();

    /**
     * 补贴列表
     */
    @POST("purchase_wallet/get_walletLog")
    Observable<BaseJson> getSubsidyList(@Query("pageNum")int pageNum,
                                        @Query("pageSize")int pageSize);



    /**
     * 提交签约
     */
    @POST("merchant/merchantSign")
    Observable<BaseJson> merchantSign(@Query("code") String code);

    /**
     * 发送合约短信
     */
    @POST("merchant/merchantSignSendCode")
    Observable<BaseJson> sendSignCode();

    /**
     * 合约状态
     */
    @POST("merchant/merchantAuthStatus")
    Observable<BaseJson> getAuthStatus();



    /**
     * 获取商户信息
     */
    @POST("merchant/merchantAuthInfo")
    Observable<BaseJson> getMerchantInfo();

    /**
     * 上传头像
     */
    @POST("employee/updateIcon")
    Observable<BaseJson> changeHeadIcon(@Query("icon")String icon);

    /**
     * 修改店铺名称
     */
    @POST("merchant/updateShowName")
    Observable<BaseJson> updateMerchantName(@Query("merchantSn")String merchantSn,
                                            @Query("newShowName") String newShowName,
                                            @Query("captcha") String captcha);
    /**
     * 获取我的银行卡
     */
    @POST("bankCard/my_card")
    Observable<BaseJson> getBank();

    /**
     * 修改银行卡发送短信验证码
     */
    @POST("sms/modify_card")
    Observable<BaseJson> changeBankSendCode();

    /**
     * 设置显示名称类型
     */
    @POST("partner/set_insShowName")
    Observable<BaseJson> setInsShowName(@Query("type") int type);

    /**
     * 获取添加银行卡 短信验证码
     */
    @POST("bankcard/sendBindBankCardMessage")
    Observable<BaseJson> sendBindBankCardMessage(@Query("bindNo") String bindNo);


    /**
     * 获取设备列表
     */
    @POST("loginDevice/getList")
    Observable<BaseJson> getDeviceList(@Query("pageNum") int pageNum,
                                       @Query("pageSize") int pageSize);

    /**
     * 下线其他设备
     */
    @POST("loginDevice/offline")
    Observable<BaseJson> offlineDeivce(@Query("id") int id);

    /**
     * 设置唯一登陆
     */
    @POST("loginDevice/setMaster")
    Observable<BaseJson> setDeviceMaster(@Query("uuid") String uuid,
                                         @Query("captcha") String captcha);

    /**
     * 商户列表
     */
    @POST("employee/changeMerchantList")
    Observable<BaseJson> getHomeMerchantList();

    /**
     * 切换商户
     */
    @POST("employee/changeMerchant")
    Observable<BaseJson> changeMerchant(@Query("merchantId") int merchantId);


    //=================================== 账号与安全 ==================================

    /**
     * 更换手机号发送验证码
     */
    @POST("sms/modify_mobile")
    Observable<BaseJson> changePhoneSendCode(@Query("mobile") String mobile,
                                             @Query("idcard") String idcard);

    /**
     * 更换手机号
     */
    @POST("employee/employeeUpdateMobile")
    Observable<BaseJson> changePhone(@Query("mobile") String mobile,
                                     @Query("legalPersonIdCardNo") String legalPersonIdCardNo,
                                     @Query("captcha") String captcha);

    /**
     * 更换银行卡
     */
    @POST("bankcard/change_card")
    Observable<BaseJson> changeBank(@Query("bankId") int bankId,
                                    @Query("number") String number,
                                    @Query("captcha") String captcha);

    /**
     * 更改密码发送验证码
     */
    @POST("sms/modify_password")
    Observable<BaseJson> changePwdSendCode();

    /**
     * 更改密码
     */
    @POST("employee/employeeUpdatePassword")
    Observable<BaseJson> changePwd(@Query("password") String password,
                                   @Query("captcha") String captcha,
                                   @Query("passwordType") int passwordType);

    /**
     * 设置支付密码
     */
    @POST("employee/employeeUpdatePassword")
    Observable<BaseJson> setPayPwd(@Query("password") String password,
                                   @Query("captcha") String captcha,
                                   @Query("passwordType") int passwordType);


    /**
     * 预添加银行卡信息
     */
    @POST("bankcard/preBindBankCard")
    Observable<BaseJson> preBindBankCard(@Query("number") String number,
                                         @Query("termDate") String termDate,
                                         @Query("cvv2") String cvv2,
                                         @Query("mobile") String mobile);

    /**
     * 添加银行卡
     */
    @POST("bankcard/bindBankCard")
    Observable<BaseJson> bindBankCard(@Query("bindNo") String bindNo,
                                      @Query("code") String code);

    /**
     * 进件信息
     */
    @POST("partner/get_authURL")
    Observable<BaseJson> getCertificateImage();

    /**
     * 解绑银行卡
     */
    @POST("bankcard/unBindBankCard")
    Observable<BaseJson> unBindBankCard(@Query("bankCardId") int bankCardId);


    /**
     * 退件 发送解约短信验证码
     */
    @POST("common/send_captcha")
    Observable<BaseJson> sendRemoveSms(@Query("mobile") String mobile,
                                   @Query("messageType") String messageType);
    /**
     * 退件
     */
    @POST("partner/out_save")
    Observable<BaseJson> removeInfo(@Query("status") int status,
                                    @Query("idcard") String idcard,
                                    @Query("mobile") String mobile,
                                    @Query("captcha") String captcha);

    /**
     * 退件消息
     */
    @POST("partner/out_info")
    Observable<BaseJson> getRemoveInfo();

    /**
     * 退件撤销
     */
    @POST("partner/out_revoke")
    Observable<BaseJson> revokeRemoveInfo();

    /**
     * 获取未读消息数
     */
    @POST("notice/unread_num")
    Observable<BaseJson> getNoticeUnRead();

    /**
     *
     * mineTime 我的时间
     * systemTime 消息界面的系统消息时间
     * benefitTime 消息界面的收益时间
     *
     */
    @POST("notice/neonotice_num")
    Observable<BaseJson> getNoticeRedCircle(@Query("mineTime") String mineTime,
                                            @Query("systemTime") String systemTime,
                                            @Query("benefitTime") String benefitTime);

    /**
     * 获取消息第一条获取状态
     */
    @POST("notice/getNoRead")
    Observable<BaseJson> getFirstNotice();

    /**
     * 消息列表
     *
     *@param  groupType 消息分组类型
     */
    @POST("notice/list")
    Observable<BaseJson> getNoticeList(@Query("groupType") int groupType,
                                       @Query("pageNum") int pageNum,
                                       @Query("pageSize") int pageSize,
                                       @Query("keyword") String keyword,
                                       @Query("createTime") String createTime);

    /**
     * 读取或删除消息
     * @param noticeId 消息id
     * @param groupType 消息分组类型
     * @param type 操作类型
     */
    @POST("notice/read_or_delete")
    Observable<BaseJson> readOrDeleteNotice(@Query("noticeId") Integer noticeId,
                                            @Query("groupType") Integer groupType,
                                            @Query("type") int type);

    /**
     * 通过微信code登录wx
     */
    @GET
    Observable<Object> loginWx(@Url String url);

    /**
     * 检查微信是否需要绑定手机号或注册
     */
    @POST("login/loginByWx")
    Observable<BaseJson> loginByWx(@Query("mobile")String mobile,
                                   @Query("wxOpenId")String wxOpenId,
                                   @Query("captcha") String captcha);

    /**
     * 登录
     */
    @POST("login/login")
    Observable<BaseJson> login(@Query("mobile") String mobile,
                               @Query("captcha") String captcha,
                               @Query("referKey") String referKey,
                               @Query("password") String password,
                               @Query("loginToken") String loginToken);

    /**
     * 登录（含微信信息）
     */
    @POST("login/login")
    Observable<BaseJson> login(@Query("mobile") String mobile,
                               @Query("captcha") String captcha,
                               @Query("password") String password,
                               @Query("loginToken") String loginToken,
                               @Query("openId") String openId,
                               @Query("unionId") String unionId,
                               @Query("nickName") String nickName,
                               @Query("headImgUrl") String headImgUrl,
                               @Query("uuid") String uuid);

    /**
     * 登录接口
     */
    @POST("login/login")
    Observable<BaseJson> login(@Query("mobile") String mobile,
                               @Query("captcha") String captcha,
                               @Query("password") String password,
                               @Query("loginToken") String loginToken,
                               @Query("openId") String openId,
                               @Query("unionId") String unionId,
                               @Query("nickName") String nickName,
                               @Query("headImgUrl") String headImgUrl,
                               @Query("uuid") String uuid,
                               @Query("server") String serverStr,
                               @Query("vaptchaToken") String tokenStr);
    /**
     * 极光设备登录
     */
    @POST("login/loginByJG")
    Observable<BaseJson> loginByJG(@Query("loginToken") String loginToken);

    /**
     * 注册
     */
    @POST("login/register")
    Observable<BaseJson> register(@Query("referKey") String referKey,
                                  @Query("mobile") String mobile,
                                  @Query("password") String password,
                                  @Query("captcha") String captcha,
                                  @Query("ckFlag") int ckFlag,
                                  @Query("loginToken") String loginToken);

    /**
     * 发送验证码
     */
    @POST("common/send_captcha")
    Observable<BaseJson> sendRegisterSms(@Query("checkInfo") String checkInfo,
                                         @Query("mobile") String mobile,
                                         @Query("messageType") String messageType,
                                         @Query("server") String serverStr,
                                         @Query("vaptchaToken") String tokenStr);

    /**
     * Shortest of the three sendRegisterSms overloads for common/send_captcha, sending only
     * checkInfo, mobile and messageType. The other overloads add server and vaptchaToken, or
     * verifyId, openId and unionId. sendRemoveSms posts to the same path with only mobile and
     * messageType, so the fields the server receives depend entirely on which method the caller
     * picks. Java chooses the overload by argument count and types. A caller may still use a
     * longer form with nulls, and Retrofit then omits those keys, so the request can end up
     * matching this one.
     */
    @POST("common/send_captcha")
    Observable<BaseJson> sendRegisterSms(@Query("checkInfo") String checkInfo,
                                         @Query("mobile") String mobile,
                                         @Query("messageType") String messageType);

    /**
     * 发送验证码（含微信信息）
     */
    @POST("common/send_captcha")
    Observable<BaseJson> sendRegisterSms(@Query("checkInfo") String checkInfo,
                                         @Query("mobile") String mobile,
                                         @Query("messageType") String messageType,
                                         @Query("verifyId") String verifyId,
                                         @Query("openId") String openId,
                                         @Query("unionId") String unionId);

    /**
     * 微信注册接口
     */
    @POST("login/register")
    Observable<BaseJson> register(@Query("referKey") String referKey,
                                  @Query("mobile") String mobile,
                                  @Query("password") String password,
                                  @Query("captcha") String captcha,
                                  @Query("loginToken") String loginToken,
                                  @Query("openId") String openId,
                                  @Query("unionId") String unionId,
                                  @Query("nickName") String nickName,
                                  @Query("headImgUrl") String headImgUrl);



    /**
     * 微信绑定商户和微信
     */
    @POST("partner/wx_bind")
    Observable<BaseJson> bindWx(@Query("openId")String openId,
                                @Query("unionId")String  unionId,
                                @Query("nickName")String  nickName,
                                @Query("headImgUrl")String headImgUrl);

    /**
     * 微信解绑
     */
    @POST("partner/wx_unbind")
    Observable<BaseJson> bindWx();

    /**
     * 微信解绑
     */
    @POST("partner/wx_unbind")
    Observable<BaseJson> unbindWx();

    /**
     * 客服链接
     */
    @POST("common/getCustomerServiceUrl")
    Observable<BaseJson> getServiceUrl();

    /**
     * 更新微信消息通知设置
     */
    @POST("partner/updateWxPartner")
    Observable<BaseJson> updateWxNotify(@Query("benefitNotice") Integer benefitNotice,
                                        @Query("realnameNotice")Integer realnameNotice,
                                        @Query("machineMoveNotice") Integer machineMoveNotice);
}
