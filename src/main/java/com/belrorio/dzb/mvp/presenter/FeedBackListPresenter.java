/*
 * Loads one page of feedback entries and hands them to FeedbackView.showFeedbackList. The request
 * runs on an io thread in an RxJava chain that shows loading on subscribe, hides it in doFinally
 * and is bound to the view's lifecycle. Success data is written back to JSON with
 * JsonUtils.toJson2 and parsed into FeedBackListBean objects. On a parse error, a server failure
 * or a stream error, the view receives null instead of a list.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.FeedbackListModel;
import app.contract.FeedbackView;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.FeedBackListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 反馈列表
 */
public class FeedBackListPresenter extends BasePresenter<FeedbackListModel, FeedbackView> {
    /**
     * Passed to the ErrorHandleSubscriber; cleared in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public FeedBackListPresenter(FeedbackListModel model, FeedbackView view) {
        super(model, view);
    }

    /**
     * 获取反馈列表
     */
    public void loadFeedBackList(int pageNumber, int pageSize) {
        // pageNumber and pageSize go to the model unchanged; the presenter stores neither.
        mModel.getFeedBackList(pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnFeedBackList(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFeedBackList)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // The TypeToken subclass keeps List<FeedBackListBean> as the
                                // runtime target type for parsing.
                                List<FeedBackListBean> result = JsonUtils.parseList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<FeedBackListBean>>() {
                                });
                                mRootView.showFeedbackList(result);
                            } catch (JSONException e) {
                                // Failure is signalled with null, not an empty list, so
                                // showFeedbackList must accept null.
                                mRootView.showFeedbackList(null);
                                e.printStackTrace();
                            }
                        } else {
                            // A server failure passes null and then shows rtnInfo.
                            mRootView.showFeedbackList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes t to the RxErrorHandler before the view is told
                        // there is no list.
                        super.onError(t);
                        mRootView.showFeedbackList(null);
                    }
                });
    }

    private void showLoadingOnFeedBackList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFeedBackList() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only errorHandler is cleared.
        this.errorHandler = null;

    }


}
