/*
 * Model contract whose two account calls each return an RxJava Observable of BaseJson; the second
 * takes start and end times as strings.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface AccountModel extends IModel {
    Observable<BaseJson> loadAccountInfo();
    Observable<BaseJson> loadAccount(String startTime, String endTime);
}
