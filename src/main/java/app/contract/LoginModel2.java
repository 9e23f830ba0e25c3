/*
 * Model contract for the login flow; each of its seven calls returns Observable<BaseJson>, from
 * name and code checks to fetching user info.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface LoginModel2 extends IModel {
    Observable<BaseJson> checkLoginName(String loginName);
    Observable<BaseJson> loadLoginInfo(String loginName);
    Observable<BaseJson> loadLoginCode(String loginName);
    Observable<BaseJson> requestLogin(String loginName, String code, String ota);
    Observable<BaseJson> getUserInfo();
    Observable<BaseJson> checkLoginCode(String code);
    /**
     * Takes eleven String parameters, so callers must pass them in exactly this order.
     */
    Observable<BaseJson> login(String loginName, String password, String smsCode, String age, String sex, String loginType, String createTime, String method, String oauth, String device, String model);
}
