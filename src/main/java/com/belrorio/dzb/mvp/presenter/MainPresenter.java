/*
 * Drives ProfileView from UserModel: it loads update info, checks the app version and loads the
 * current user. The version check and update-info requests show a loading indicator when they
 * start and hide it in doFinally. loadUserInfo runs without one. All results arrive on the main
 * thread, and every request is bound to the view's lifecycle.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.UserModel;
import app.contract.ProfileView;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainPresenter extends BasePresenter<UserModel, ProfileView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;

    public MainPresenter(UserModel model, ProfileView rootView) {
        super(model, rootView);
    }

    /**
     * Passes telephone to updateNickname. On success the data becomes an UpdateInfoBean for
     * showUpdateResult. A failed reply gets no view call, only the hideLoading from doFinally.
     */
    public void loadUpdateInfo(String telephone) {
        mModel.updateNickname(telephone)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showUpdateInfoLoading(disposable))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideUpdateInfoLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                @Override
                public void onNext(BaseJson json) {
                    if(json.isSuccess()) {
                        UpdateInfoBean entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), UpdateInfoBean.class);
                        mRootView.showUpdateResult(entity);
                    }
                }
            });
    }

    public void checkAppVersion() {
        // The static MainActivity.isActive flag is set to true before the request is built, so it
        // holds true whatever the version check returns, even if it fails.
        MainActivity.isActive = true;
        // Sends the app's version name to uploadAvatar. Success shows the update dialog with an
        // UpdateInfoBean, and both a failed reply and an error call hideUpdateDialog, so every
        // outcome except disposal leaves the dialog handled.
        mModel.uploadAvatar(com.blankj.utilcode.util.AppUtils.getAppVersionName()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAppVersionLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideAppVersionLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            UpdateInfoBean entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), UpdateInfoBean.class);
                            mRootView.showUpdateInfoDialog(entity);
                        } else {
                            mRootView.hideUpdateDialog();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error reaches the RxErrorHandler through super before the dialog is
                        // hidden.
                        super.onError(e);
                        mRootView.hideUpdateDialog();
                    }
                });
    }

    /**
     * Has no doOnSubscribe or doFinally, so no loading indicator appears. On success the user is
     * stored through UserEntity.setUser and shown by showProfile; on failure only rtnInfo is
     * shown.
     */
    public void loadUserInfo() {
        mModel.getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            UserEntity entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), UserEntity.class);
                            UserEntity.setUser(entity);
                            mRootView.showProfile(entity);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    private void showUpdateInfoLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Clears only the error handler; mApplication and the other fields keep their values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    private void hideUpdateInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showAppVersionLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAppVersionLoading() throws Exception {
        mRootView.hideLoading();
    }

}
