/*
 * Model contract for registration: check the login name, password, code and ota, and register with
 * sex, age, login type, create time, created and id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface RegisterModel2 extends IModel {

    Observable<BaseJson> checkRegisterInfo(String loginName, String password, String code, String ota);

    Observable<BaseJson> register(String sex, String age, String loginType, String createTime, int created, String id);

}
