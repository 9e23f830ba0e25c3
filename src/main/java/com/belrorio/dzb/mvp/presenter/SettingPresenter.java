/*
 * Backs the settings screen: refreshing the user profile, changing the avatar and logging out.
 * loadUserInfo fetches the profile, saves it as the current UserEntity and shows it. Changing the
 * avatar takes two stages. First, uploadIcon sends the image file through ImageUploader. Its
 * success callback then passes the returned result to submitIcon, which saves it through the model
 * and posts an update_user_icon event. Model requests subscribe on an IO thread, deliver on the
 * main thread and are bound to the view's lifecycle.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.SettingsModel2;
import app.contract.SettingsView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.ImageUploader;
import com.belrorio.dzb.app.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class SettingPresenter extends BasePresenter<SettingsModel2, SettingsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public SettingPresenter(SettingsModel2 model, SettingsView view) {
        super(model, view);
    }

    /**
     * 加载个人信息
     */
    public void loadUserInfo(){
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUploadLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUploadLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        // Only a successful response is acted on: the payload is bound to
                        // UserEntity and stored as the current user before the view shows it; an
                        // unsuccessful one just ends with hideUploadLoading.
                        if (data.isSuccess()) {
                            UserEntity entity = JsonUtils.fromJson(JsonUtils.toJson2(data.getData()), UserEntity.class);
                            UserEntity.setUser(entity);
                            mRootView.showSettings(entity);
                        }
                    }
                });
    }

    private void showUploadLoading(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }


    private void hideUploadLoading() throws Exception{
        mRootView.hideLoading();
    }


    /**
     * These loading helpers belong to submitIcon and do the same as the upload pair above.
     */
    private void showIconLoading(Disposable disposable) throws Exception{
        mRootView.showLoading();
    }


    private void hideIconLoading() throws Exception{
        mRootView.hideLoading();
    }


    /**
     * iconUrl is the result string from ImageUploader's onSuccess; it is sent to loadSettings and,
     * on success, passed to showSettingsMessage after the update_user_icon event is posted with
     * true.
     */
    private void submitIcon(String iconUrl){
        mModel.loadSettings(iconUrl)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showIconLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideIconLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            EventBus.getDefault().post(true, "update_user_icon");
                            mRootView.showSettingsMessage(iconUrl);
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }


    public void logout2(String pushToken){
        // The response body is not examined; a failed request still reaches the RxErrorHandler
        // through ErrorHandleSubscriber.
        mModel.logout(pushToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {

                    }
                });
    }

    public void uploadIcon(String iconPath) {
        // ImageUploader reports through onStart, onSuccess, onFailure and onFinish rather than
        // through an Rx stream, so this path is not tied to the view's lifecycle and each callback
        // checks mRootView itself.
        ImageUploader.uploadImage(application, "icon", iconPath, errorHandler, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                // The uploaded result is passed on to submitIcon only while a view is attached; if
                // the view is gone, the result is dropped.
                if (null != mRootView)
                    submitIcon(result);
            }

            @Override
            public void onFailure() {
                if (null != mRootView)
                    mRootView.showMessage("上传失败，请重试");
            }

            @Override
            public void onStart() {
                if (null != mRootView)
                    mRootView.showLoading();
            }

            @Override
            public void onFinish() {
                if (null != mRootView)
                    mRootView.hideLoading();
            }
        });
    }
}
