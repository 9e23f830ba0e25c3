/*
 * Model contract to send a reset code to a phone number, and to reset the password with a
 * password, phone number and code.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface ForgetPwdModel2 extends IModel {

    Observable<BaseJson> sendResetCode(String phoneNo);

    Observable<BaseJson> forgetPwd(String pwd, String phoneNo, String code);

}
