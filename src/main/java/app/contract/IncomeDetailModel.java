/*
 * Model contract that loads one income detail by its int id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface IncomeDetailModel extends IModel {
    Observable<BaseJson> loadIncomeDetail(int id);
}
