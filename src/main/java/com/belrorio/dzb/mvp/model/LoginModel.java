/*
 * Login requests. Captcha sends go through CommonService, while password login, loginByJG with a
 * token and loginByWx go through MineService, along with a version check and user info. login
 * encrypts the password before its call; every other method forwards its arguments to one service
 * call and returns the Observable as is.
 */
package com.belrorio.dzb.mvp.model;

import app.contract.LoginModel2;
import app.util.CryptoUtils;
import app.util.DisplayUtils;
import com.jess.arms.integration.IRepositoryManager;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.api.service.CommonService;
import com.belrorio.dzb.app.base.api.service.MineService;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginModel2 {
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson> checkLoginName(String accountName) {
        // accountName is sent with the fixed type "deviceAuth" through the two-argument
        // sendCaptchaByType.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaByType(accountName, "deviceAuth");
    }

    @Override
    public Observable<BaseJson> requestLogin(String account, String amount, String paramStr) {
        // Uses the four-argument overload: the account, the type "login", then amount and paramStr
        // as given.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendCaptchaByType(account,"login", amount, paramStr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseJson> loadLoginCode(String token) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).loginByJG(token);
    }

    @Override
    public Observable<BaseJson> checkLoginCode(String appType) {
        // appType fills the first checkVersion argument, where AboutModel sends the app version
        // name. It is followed by 0 and the CPU architecture read at call time.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkVersion(appType, 0, DisplayUtils.getCpuArchitecture());
    }

    @Override
    public Observable<BaseJson> login(String loginName, String latestVersion, String loginType, String loginChannel, String
            captchaKey, String macKey, String loginPwd,
                                      String tokenId, String captcha, String deviceId, String xckurinf) {
        // the password is sent encrypted
        String pwd = CryptoUtils.encrypt(loginPwd, "REPLACE_ME_16CHR");
        // Only loginPwd is replaced, by its encrypted form pwd; the other ten parameters are
        // forwarded as given.
        return mRepositoryManager.obtainRetrofitService(MineService.class).login(loginName, loginType, latestVersion, loginChannel, captchaKey, macKey, pwd, tokenId, captcha, deviceId, xckurinf);
    }

    @Override
    public Observable<BaseJson> loadLoginInfo(String appType) {
        // Only appType is sent; the first and third loginByWx arguments are always null here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).loginByWx(null, appType, null);
    }

    @Override
    public Observable<BaseJson> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUserInfo();
    }
}
