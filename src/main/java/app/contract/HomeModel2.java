/*
 * Model contract for the home screen with six calls, each returning Observable<BaseJson>: home
 * data, first notice and user info, banners and recommendations by appId, and bills taking a page
 * size.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.belrorio.dzb.app.base.BaseJson;

import io.reactivex.Observable;

public interface HomeModel2 extends IModel {

    Observable<BaseJson> loadHomeData();

    Observable<BaseJson> getFirstNotice();

    Observable<BaseJson> getUserInfo();

    Observable<BaseJson> loadBanners(int appId);

    Observable<BaseJson> loadRecommend(int appId);

    Observable<BaseJson> loadBillList(int pageSize);
}
