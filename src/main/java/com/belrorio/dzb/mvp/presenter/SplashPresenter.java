/*
 * Runs the splash screen's two requests: loadBanners fetches the banner list for a logged-in user
 * and hands it to the view, and loadSysData fetches system data and caches it in SharedPreferences
 * under the key "sp_sys_data" without touching the view. Both run the network call on the io
 * scheduler and handle the reply on the main thread. Both are bound to the view's lifecycle, so
 * they are disposed with it. Failures go first to the injected RxErrorHandler through
 * ErrorHandleSubscriber, and loadBanners then also switches the view to its empty state. onDestroy
 * clears errorHandler, so a request started after it would build its subscriber with a null
 * handler.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.BannerModel;
import app.contract.BannerView;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.BannerBean;
import com.belrorio.dzb.mvp.model.entity.SysDataBean;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class SplashPresenter extends BasePresenter<BannerModel, BannerView> {
    /**
     * Passed to every ErrorHandleSubscriber in this class; it is never assigned here, so it must
     * be set before loadBanners or loadSysData is called.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SplashPresenter(BannerModel model, BannerView view) {
        super(model, view);
    }

    /**
     * Takes the Disposable only to match the doOnSubscribe callback shape. Because the second
     * subscribeOn(mainThread) sits below the doOnSubscribe, this runs on the main thread while the
     * upstream request is subscribed on io.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadBanners() {
        // A request is made only for a logged-in user; otherwise the view goes straight to its
        // empty banner state and no loading indicator is shown.
        if (UserEntity.isLogin()) {
            // doFinally runs after success, error or disposal, so each showLoading triggered here
            // is paired with one hideLoading.
            mModel.loadBannerList()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::showLoading)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoading)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                        @Override
                        public void onNext(BaseJson response) {
                            if (response.isSuccess()) {
                                try {
                                    // getData is serialized back to JSON and parsed as a
                                    // List<BannerBean>; the TypeToken subclass keeps the generic
                                    // element type. On a JSONException the stack trace is printed
                                    // and the view gets neither a list nor the empty state.
                                    List<BannerBean> list = JsonUtils.parseList(JsonUtils.toJson2(response.getData()), new TypeToken<List<BannerBean>>() {
                                    });
                                    mRootView.showBannerList(list);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // A non-success reply shows the server's rtnInfo first, then the
                                // empty state.
                                mRootView.showMessage(response.getRtnInfo());
                                mRootView.showBannerEmpty();
                            }

                        }

                        @Override
                        public void onError(Throwable t) {
                            // super.onError hands the failure to the injected handler before the
                            // view switches to its empty state.
                            super.onError(t);
                            mRootView.showBannerEmpty();

                        }
                    });
        } else {
            mRootView.showBannerEmpty();
        }
    }

    public void loadSysData() {
        mModel.loadBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            // The data is round-tripped into a SysDataBean and re-serialized, so
                            // the stored value is the JSON of that bean rather than of the raw
                            // data. A non-success reply leaves any earlier cached value unchanged.
                            SysDataBean bean = JsonUtils.fromJson(JsonUtils.toJson2(response.getData()), SysDataBean.class);
                            SPUtils.getInstance().put("sp_sys_data", JsonUtils.toJson2(bean));
                        }

                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
