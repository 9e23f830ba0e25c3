/*
 * Loads the home screen's data for a HomeView. Each public method sends one HomeModel2 request on
 * the IO scheduler, delivers the BaseJson response on the main thread and binds it to the view's
 * lifecycle, so it is dropped when the view goes away. Successful payloads are written back to
 * JSON with JsonUtils and parsed into typed beans for the view. loadUserInfo starts the chain: it
 * stores the user and then fires the overview, store stats and bill requests for the user's
 * default store.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.HomeModel2;
import app.contract.HomeView;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.BannerBean;
import com.belrorio.dzb.mvp.model.entity.HomeBillBean;
import com.belrorio.dzb.mvp.model.entity.HomeDataOneBean;
import com.belrorio.dzb.mvp.model.entity.HomeDataTwoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * @Description 主页Presenter
 */
public class HomePresenter extends BasePresenter<HomeModel2, HomeView> {
    /**
     * Handed to every ErrorHandleSubscriber created below for request errors; onDestroy sets it to
     * null, so a request started after that hands over null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HomePresenter(HomeModel2 model, HomeView rootView) {
        super(model, rootView);
    }

    /**
     * Requests mModel.loadHomeData and expects a JSON list of BannerBean in the data field.
     */
    public void loadBanners(){
        mModel.loadHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson entity) {
                        if (entity.isSuccess()){
                            try {
                                // The data is turned back into JSON text and reparsed with a
                                // TypeToken, whose anonymous subclass keeps the List<BannerBean>
                                // element type available at runtime.
                                List<BannerBean> banners = JsonUtils.parseList(JsonUtils.toJson(entity.getData()), new TypeToken<List<BannerBean>>() {});
                                mRootView.showBanners(banners);
                            } catch (JSONException e) {
                                // A parse failure is only logged, so the view gets neither banners
                                // nor a message.
                                e.printStackTrace();
                            }
                        }else{
                            mRootView.showMessage(entity.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Requests mModel.getFirstNotice and shows its data as the unread count, falling back to 0
     * when the response is not a success.
     */
    public void loadNoticeCount() {
        mModel.getFirstNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if(data.isSuccess()){
                            // The number may print as a decimal, so ".0" is stripped first: "5.0"
                            // becomes "5" and parses to 5. Other fractional or non-numeric text
                            // makes Integer.valueOf throw NumberFormatException, and null data
                            // fails at toString().
                            int count=Integer.valueOf(data.getData().toString().replace(".0",""));
                            mRootView.showMessageCount(count);
                        }else{
                            mRootView.showMessageCount(0);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Defers to the base subscriber, so errors follow the same route as the
                        // other requests and the count on screen stays unchanged.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Requests mModel.loadBanners for the store and shows the data as one HomeDataOneBean. A
     * non-success response is ignored without a message.
     */
    public void loadHomeOverview(int storeId){
        mModel.loadBanners(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if(data.isSuccess()){
                            HomeDataOneBean dataOne = JsonUtils.fromJson(JsonUtils.toJson(data.getData()), HomeDataOneBean.class);
                            mRootView.showHomeDataOne(dataOne);
                        }
                    }
                });
    }

    /**
     * Same request and display as loadHomeOverview. It then chains loadStoreStats with the store
     * id from the response, not the storeId argument, so the stats request starts only after the
     * overview has arrived.
     */
    public void loadHomeOverviewAndStore(int storeId){
        mModel.loadBanners(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if(data.isSuccess()){
                            HomeDataOneBean dataOne = JsonUtils.fromJson(JsonUtils.toJson(data.getData()), HomeDataOneBean.class);
                            mRootView.showHomeDataOne(dataOne);
                            loadStoreStats(dataOne.getStoreId());
                        }
                    }
                });
    }

    /**
     * Requests mModel.loadBillList and shows the data as a List<HomeBillBean>. Non-success
     * responses are dropped silently.
     */
    public void loadHomeBills(int storeId){
        mModel.loadBillList(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if(data.isSuccess()){
                            try {
                                List<HomeBillBean> listData = JsonUtils.parseList(JsonUtils.toJson(data.getData()), new TypeToken<List<HomeBillBean>>() {});
                                mRootView.showBills(listData);
                            } catch (JSONException e) {
                                // Unlike loadBanners, a parse failure is rethrown unchecked from
                                // onNext instead of being logged.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
    }

    /**
     * Requests mModel.loadRecommend and shows a List<HomeDataTwoBean>. Called by loadUserInfo and
     * chained from loadHomeOverviewAndStore.
     */
    public void loadStoreStats(int storeId){
        mModel.loadRecommend(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson entity) {
                        if(entity.isSuccess()){
                            try {
                                List<HomeDataTwoBean> listData = JsonUtils.parseList(JsonUtils.toJson(entity.getData()), new TypeToken<List<HomeDataTwoBean>>() {});
                                mRootView.showHomeDataTwo(listData);
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
    }

    public void loadUserInfo(){
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson entity) {
                        if (entity.isSuccess()){
                            UserEntity data = JsonUtils.fromJson(JsonUtils.toJson(entity.getData()), UserEntity.class);
                            // Stored before the follow-up requests are started.
                            UserEntity.setUser(data);
                            mRootView.showUserInfo(data);
                            // These three requests are subscribed one after another but run
                            // independently on the IO scheduler, so their results can reach the
                            // view in any order.
                            loadHomeOverview(data.getDefaultStoreId());
                            loadStoreStats(data.getDefaultStoreId());
                            loadHomeBills(data.getDefaultStoreId());
                        }else{
                            mRootView.showMessage(entity.getRtnInfo());
                        }
                    }
                });
    }
}
