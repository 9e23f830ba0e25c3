/*
 * Model contract with two banner loads, one single and one list, each returning an Observable of
 * BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface BannerModel extends IModel {

    Observable<BaseJson> loadBanner();

    Observable<BaseJson> loadBannerList();
}
