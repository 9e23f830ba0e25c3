/*
 * Saves, loads and updates an address through the model, all three requests using the same
 * pipeline. The call runs on an io thread and a loading indicator appears at subscription. The
 * reply is handled on the main thread, the indicator is hidden when the stream ends, and the
 * subscription is tied to the view's lifecycle. A successful save or update closes the view with
 * killMyself, a successful load hands an AddressInfoBean to the view, and any unsuccessful reply
 * shows its rtnInfo text.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.AddressInfoBean;

import app.contract.AddressModel;
import app.contract.AddressView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddAddressPresenter extends BasePresenter<AddressModel, AddressView> {

    /**
     * Passed into each ErrorHandleSubscriber, which routes stream errors to it; onDestroy sets it
     * to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AddAddressPresenter(AddressModel model, AddressView rootView) {
        super(model, rootView);
    }

    /**
     * The loading helpers take a Disposable or nothing and declare throws Exception so they fit
     * RxJava's Consumer and Action lambdas; the Disposable is ignored. Save, query and update each
     * get their own show/hide pair, and every pair does the same thing.
     */
    private void showLoadingForSave(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingForSave() throws Exception {
        mRootView.hideLoading();
    }


    private void showLoadingForQuery(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingForQuery() throws Exception {
        mRootView.hideLoading();
    }


    private void showLoadingForUpdate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingForUpdate() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base class has torn down, so the presenter no longer holds
        // it.
        this.errorHandler = null;
    }


    /**
     * 保存地址
     *
     * @param name
     * @param phone
     * @param arePath
     * @param content
     */
    public void saveAddress2(String name, String phone, String arePath, String content, int type) {
        // The first subscribeOn keeps the model call on an io thread, while the later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread;
        // swapping the two would run the loading call on the io thread. doFinally comes after
        // observeOn, so on completion or error it hides the loading on the main thread, and it
        // also runs when the lifecycle binding disposes the request.
        mModel.saveAddress(name, phone, arePath, content, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSave(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSave())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A successful save closes the screen; a rejected one leaves it open and
                        // shows the server's message.
                        if (baseJson.isSuccess()) {
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 查询地址
     *
     * @param id
     */
    public void loadAddress(int id) {
        // Same threading and loading pipeline as saveAddress2, using the query pair of loading
        // helpers.
        mModel.loadAddress(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForQuery(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForQuery())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData() is untyped, so it is round-tripped through JSON to become
                            // an AddressInfoBean for the view.
                            AddressInfoBean mBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), AddressInfoBean.class);
                            mRootView.showAddress(mBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    /**
     * 更新地址信息
     *
     * @param id
     * @param name
     * @param phone
     * @param arePath
     * @param content
     */
    public void updateAddress2(int id, String name, String phone, String arePath, String content, int isDefault) {
        // Same pipeline as saveAddress2, using the update pair of helpers; isDefault goes to the
        // model unchanged, and success closes the view the same way.
        mModel.updateAddress(id, name, phone, arePath, content, isDefault)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForUpdate(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForUpdate())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

}
