/*
 * Loads two kinds of list for the bill screens. loadDataList fetches DataListBean items by type
 * and page, and loadBills fetches DataListChildListBean items for a date range. Both run the
 * request on an io thread, with the view's loading indicator shown on subscribe, hidden in
 * doFinally and bound to the view's lifecycle. On success the data is written back to JSON with
 * JsonUtils.toJson2 and parsed into the typed list. On a parse failure, a server failure or a
 * stream error, a view that is still set gets an empty list instead.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;

import app.contract.AddModel;
import app.contract.DataView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.DataListBean;
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 账单列表
 */
public class DataPresenter extends BasePresenter<AddModel, DataView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public DataPresenter(AddModel model, DataView view) {
        super(model, view);
    }

    /**
     * 加载数据列表
     */
    public void loadDataList(int type, int page, int pageSize) {
        // type, page and pageSize go straight to checkAddItem; the presenter keeps no paging
        // state.
        mModel.checkAddItem(type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForList(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForList)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The view may already be cleared when the response arrives, so the
                        // callback returns instead of dereferencing null.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps the element type
                                // List<DataListBean> at runtime. getData's value is serialised
                                // first so it can be parsed into beans.
                                List<DataListBean> list = JsonUtils.parseList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<DataListBean>>() {
                                });
                                mRootView.showDataList(list);
                            } catch (JSONException e) {
                                // A parse error still empties the view's list; the exception is
                                // only printed, not shown to the user.
                                mRootView.showDataList(new ArrayList<DataListBean>());
                                e.printStackTrace();
                            }
                        } else {
                            // A server failure both empties the list and shows rtnInfo.
                            mRootView.showDataList(new ArrayList<DataListBean>());
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands t to the RxErrorHandler first; then the view, if
                        // still set, gets an empty list.
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showDataList(new ArrayList<DataListBean>());
                    }
                });
    }

    private void showLoadingForList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForList() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only errorHandler is cleared; the other injected fields stay set.
        this.errorHandler = null;
    }

    /**
     * 加载账单列表
     */
    public void loadBills(int type, String startDate, String endDate, int pageNumber, int pageSize, int totalCount) {
        // With totalCount 0 nothing is fetched. The view gets an empty page for the same
        // pageNumber and pageSize, and no request or loading indicator starts.
        if (totalCount == 0) {
            mRootView.showDataPage(new ArrayList<DataListChildListBean>(), pageNumber, pageSize);
            return;
        }
        // SPUtils.getBoolean returns false for a key never written, so the flag is off by default.
        // It is sent as 1 or 0: a stored true becomes addItem(type, startDate, endDate, 1).
        boolean billSwitch = SPUtils.getInstance().getBoolean("billSwitch");
        // pageNumber and pageSize are not part of this request; they are only passed back to
        // showDataPage with whatever list results.
        mModel.addItem(type, startDate, endDate, billSwitch ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForBills(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForBills)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                List<DataListChildListBean> list = JsonUtils.parseList(JsonUtils.toJson2(baseJson.getData()), new TypeToken<List<DataListChildListBean>>() {
                                });
                                mRootView.showDataPage(list, pageNumber, pageSize);
                            } catch (JSONException e) {
                                mRootView.showDataPage(new ArrayList<DataListChildListBean>(), pageNumber, pageSize);
                                e.printStackTrace();
                            }
                        } else {
                            // Server failure clears the page and shows rtnInfo.
                            mRootView.showDataPage(new ArrayList<DataListChildListBean>(), pageNumber, pageSize);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        // After the error handler runs, a still-set view receives an empty page
                        // for the requested pageNumber and pageSize.
                        mRootView.showDataPage(new ArrayList<DataListChildListBean>(), pageNumber, pageSize);
                    }
                });
    }

    /**
     * Fits the Consumer<Disposable> that doOnSubscribe takes; the disposable is ignored.
     */
    private void showLoadingForBills(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForBills() throws Exception {
        mRootView.hideLoading();
    }


}
