/*
 * Model contract for real-name checks: status and user info, sending and checking a phone
 * verification code, and identifying with id, name, location parts, sex and address.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface IdentifyModel2 extends IModel {
    Observable<BaseJson> getRealNameStatus();

    Observable<BaseJson> getUserInfo();

    Observable<BaseJson> sendVerifyCode(String phoneNo);

    /**
     * Takes the verification code as an int rather than a String.
     */
    Observable<BaseJson> checkVerifyCode(String phoneNo, int code);

    Observable<BaseJson> identify(String id, String realName, String province, String city, String area, int sex, String address);
}
