/*
 * Loads one income record by id and passes it to the view as a WalletIncomeListDetailBean. The
 * request runs on io, with the view's loading indicator shown at subscription and hidden in
 * doFinally, and the reply is handled on the main thread under the view's lifecycle. Each outcome
 * shown here ends in showIncomeDetail: the parsed bean on success, and null on a non-success reply
 * or a stream error. The view therefore has to accept null as no detail. onDestroy clears
 * errorHandler, which every new request passes to its subscriber.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.IncomeDetailModel;
import app.contract.IncomeDetailView;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.WalletIncomeListDetailBean;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WalletIncomeListDetailPresenter extends BasePresenter<IncomeDetailModel, IncomeDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WalletIncomeListDetailPresenter(IncomeDetailModel model, IncomeDetailView view) {
        super(model, view);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadIncomeDetail(int id) {
        mModel.loadIncomeDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                               @Override
                               public void onNext(BaseJson t) {
                                   if (t.isSuccess()) {
                                       // getData is re-serialized to JSON and parsed into the
                                       // bean, so it works whatever runtime type the data was read
                                       // into.
                                       WalletIncomeListDetailBean bean = JsonUtils.fromJson(JsonUtils.toJson2(t.getData()), WalletIncomeListDetailBean.class);
                                       mRootView.showIncomeDetail(bean);
                                   } else {
                                       // A non-success reply first clears the detail with null,
                                       // then shows the server's rtnInfo.
                                       mRootView.showIncomeDetail(null);
                                       mRootView.showMessage(t.getRtnInfo());
                                   }

                               }

                               @Override
                               public void onError(Throwable t) {
                                   // The injected handler reports the error first; then the view
                                   // gets null, as it does for a non-success reply.
                                   super.onError(t);
                                   mRootView.showIncomeDetail(null);
                               }
                           }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
