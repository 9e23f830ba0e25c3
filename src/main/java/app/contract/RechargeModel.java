/*
 * Model contract to load recharge info and to submit a recharge with a type, three doubles and a
 * picture string.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface RechargeModel extends IModel {
    Observable<BaseJson> loadRechargeInfo();
    Observable<BaseJson> submitRecharge(int rechargeType, double pwdTxt, double codeTxt, double prePayMoney, String pic);
}
