/*
 * Handles the feedback form. uploadFeedBackImage sends a local image through ImageUploader and
 * returns the reported path to the view. submitFeedBack posts the type, text and attachments
 * string. Submission uses an RxJava chain run on an io thread, with loading shown on subscribe,
 * hidden in doFinally and bound to the view's lifecycle, and errors routed to the injected
 * RxErrorHandler. The upload has no Rx chain; its callback drives loading, success and failure on
 * the view.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.FeedbackModel;
import app.contract.PhoneView;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.utils.ImageUploader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 意见反馈
 */
public class FeedBackPresenter extends BasePresenter<FeedbackModel, PhoneView> {
    /**
     * Used by the submit subscriber and also handed to ImageUploader; set to null in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    /**
     * Passed to ImageUploader as its context. onDestroy nulls it, so uploads are started while the
     * presenter is live.
     */
    @Inject
    Application application;

    @Inject
    public FeedBackPresenter(FeedbackModel model, PhoneView view) {
        super(model, view);
    }

    /**
     * 提交反馈
     */
    public void submitFeedBack(Integer type, String content, String attachments) {
        // type, content and attachments go to the model unchanged.
        mModel.feedBack(type, content, attachments)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubmit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnSubmit)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage("提交成功");
                            // Reached only on success, after the confirmation message.
                            mRootView.onFeedBackSubmitted();
                        } else {
                            // On failure only rtnInfo is shown and the view is not told of any
                            // submission.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Matches the Consumer<Disposable> that doOnSubscribe takes.
     */
    private void showLoadingOnSubmit(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnSubmit() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the fields the upload and submit paths depend on.
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 上传反馈图片
     */
    public void uploadFeedBackImage(String path) {
        // Loading is driven by the uploader's onStart and onFinish callbacks, not by an Rx chain.
        // onStart, onFinish, onSuccess and onFailure skip the view when mRootView is null.
        ImageUploader.uploadImage(application, "feedback", path, errorHandler, new ImageUploader.UploadCallback() {
            @Override
            public void onStart() {
                if (mRootView != null) {
                    mRootView.showLoading();
                }
            }

            @Override
            public void onFinish() {
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
            }

            @Override
            public void onSuccess(String path) {
                if (mRootView != null) {
                    mRootView.showPhoneMessage(path);
                }
            }

            @Override
            public void onFailure() {
                if (mRootView != null) {
                    mRootView.showMessage("上传失败，请重试");
                }
            }
        });
    }

}
