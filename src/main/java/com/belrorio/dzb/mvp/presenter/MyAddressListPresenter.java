/*
 * Loads and deletes the user's saved addresses through AddressListModel and reports to
 * AddressListView. Both requests show a loading indicator when they start, hide it in doFinally,
 * deliver results on the main thread and are bound to the view's lifecycle. The view receives
 * either a parsed list or null, and a successful delete is reported through showEmptyAddress.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.AddressListModel;
import app.contract.AddressListView;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.AddressInfoBean;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class MyAddressListPresenter extends BasePresenter<AddressListModel, AddressListView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;

    public MyAddressListPresenter(AddressListModel model, AddressListView rootView) {
        super(model, rootView);
    }

    /**
     * Every outcome except disposal ends in one showAddressList call: the parsed list on success,
     * or null when parsing throws JSONException, the reply fails, or the request errors. The view
     * must therefore accept null.
     */
    public void loadAddressList() {
        mModel.getAddressList().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAddressListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideAddressListLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic
                                // List<AddressInfoBean> type at runtime, so parseList can build
                                // typed AddressInfoBean items.
                                List<AddressInfoBean> entity = JsonUtils.parseList(JsonUtils.toJson2(json.getData()), new TypeToken<List<AddressInfoBean>>(){});
                                mRootView.showAddressList(entity);
                            } catch (JSONException e) {
                                mRootView.showAddressList(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showAddressList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to the RxErrorHandler before the view gets its null list.
                        super.onError(t);
                        mRootView.showAddressList(null);
                    }
                });
    }

    /**
     * On success the view only gets showEmptyAddress, and this method does not reload the list. On
     * failure rtnInfo is shown.
     */
    public void deleteAddress2(String id) {
        mModel.deleteAddress(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDeleteLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDeleteLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            mRootView.showEmptyAddress();
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The show helpers run as doOnSubscribe callbacks and ignore their Disposable. The hide
     * helpers run in doFinally after completion, error or disposal.
     */
    private void showAddressListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Clears only the error handler; mApplication keeps its value.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    private void hideAddressListLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDeleteLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDeleteLoading() throws Exception {
        mRootView.hideLoading();
    }

}
