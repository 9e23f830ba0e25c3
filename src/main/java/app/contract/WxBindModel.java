/*
 * Model contract that binds wx with an auth code, an account and a password.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface WxBindModel extends IModel {
    Observable<BaseJson> bindWx(String wxAuthCode, String account, String password);
}
