/*
 * Model contract to fetch user info, log out by login name and load settings by id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface SettingsModel2 extends IModel {

    Observable<BaseJson> getUserInfo();

    Observable<BaseJson> logout(String loginName);

    Observable<BaseJson> loadSettings(String id);
}
