/*
 * Model contract that fetches system data, user info, or system data for an ids string.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface SysDataModel extends IModel {
    Observable<BaseJson> getSysData();
    Observable<BaseJson> getUserInfo();
    Observable<BaseJson> loadSysData(String ids);
}
