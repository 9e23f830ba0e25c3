/*
 * Model contract to load security info and to change the password from an old one to a new one.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface PwdModel extends IModel {
    Observable<BaseJson> loadSecurityInfo();

    Observable<BaseJson> changePassword(String oldPwd, String newPwd);
}
