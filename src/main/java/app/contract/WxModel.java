/*
 * Model contract with one call that unbinds wx, returning Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface WxModel extends IModel {
    Observable<BaseJson> unbindWx();
}
