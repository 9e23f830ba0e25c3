/*
 * Model contract with one call that fetches bank info as Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface BankInfoModel extends IModel {
    Observable<BaseJson> getBankInfo();
}
