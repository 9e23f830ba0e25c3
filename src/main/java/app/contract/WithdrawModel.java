/*
 * Model contract to load withdrawal info and to take money with two doubles and a code string.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface WithdrawModel extends IModel {
    Observable<BaseJson> loadWithdrawInfo();
    Observable<BaseJson> takeMoney(double useBalanceMoney, double pwdTxt, String vCode);
}
