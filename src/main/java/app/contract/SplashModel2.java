/*
 * Model contract with one call that loads the splash configuration.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface SplashModel2 extends IModel {
    Observable<BaseJson> loadSplashConfig();
}
