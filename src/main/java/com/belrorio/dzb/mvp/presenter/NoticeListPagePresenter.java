/*
 * Drives a paged notice list: it loads a page filtered by type and time range, and it marks single
 * notices read or deletes them. Both requests run on an IO thread and deliver on the main thread.
 * They are not bound to the view's lifecycle, so every callback first returns early when mRootView
 * is null. loadNoticeList reports to showNoticeListItems whatever the outcome. readNotice and
 * deleteNotice both go through removeItem, which shows a loading indicator before the request and
 * hides it once a response or error arrives.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.NoticeListModel2;
import app.contract.NoticeListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.NoticeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class NoticeListPagePresenter extends BasePresenter<NoticeListModel2, NoticeListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public NoticeListPagePresenter(NoticeListModel2 model, NoticeListView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void loadNoticeList(int page,int pageSize,int type,String startTime,String endTime) {
        mModel.getNoticeList( page, pageSize, type, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (mRootView == null) {
                            return;
                        }
                        if (data.isSuccess()) {
                            List<NoticeBean> list = null;
                            try {
                                list = JsonUtils.parseList(JsonUtils.toJson2(data.getData()),
                                        new TypeToken<List<NoticeBean>>() {});
                                mRootView.showNoticeListItems(list);
                            } catch (JSONException e) {
                               mRootView.showNoticeListItems(new ArrayList<NoticeBean>());
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showNoticeListItems(new ArrayList<NoticeBean>());
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }

                    // super.onError passes the throwable to the RxErrorHandler first; the empty
                    // list afterwards gives the view the same result as an unsuccessful response.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showNoticeListItems(new ArrayList<NoticeBean>());
                    }
                });
    }


    /**
     * Operation type 1 is the read request: id and msgType go to the model, while position is kept
     * only for the view callback.
     */
    public void readNotice(int position,int msgType,int id){
        removeItem(id,msgType,1,position);
    }

    /**
     * Operation type 2 is the delete request, and it sends no msgType.
     */
    public void deleteNotice(int position,int id){
        removeItem(id,null,2,position);
    }

    /**
     * position is never sent to the model; the subscriber captures it and returns it to the view.
     * For example, deleteNotice(3, 42) sends id 42 with type 2 and, on success, calls
     * showNoticeListCount(3).
     */
    public void removeItem(Integer id,Integer msgType,int operationType,Integer position){
        if (mRootView!=null){
            mRootView.showLoading();
        }
        mModel.readOrDeleteNotice(id,msgType,operationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (mRootView == null){
                            return;
                        }
                        // Loading is hidden before the result is checked, so it clears on both
                        // successful and unsuccessful responses; an operationType other than 1 or
                        // 2 only hides it.
                        mRootView.hideLoading();
                        if (data.isSuccess()){
                            if (operationType == 1) {
                                mRootView.read(position);
                            }else if (operationType == 2){
                                mRootView.showNoticeListCount(position);
                            }
                        }else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                });
    }
}
