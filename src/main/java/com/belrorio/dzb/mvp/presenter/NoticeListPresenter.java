/*
 * Loads a filtered page of notices for the notice view and performs per-notice read and delete
 * operations, plus a type-3 operation keyed only by message type. Requests run on an IO thread and
 * report on the main thread. They are not bound to the view's lifecycle, so every callback returns
 * early when mRootView is null. loadNoticeList gives showNoticeList a list on each outcome.
 * readNotice, deleteNotice and operateNoticeType3 all pass through removeItem, which pairs
 * showLoading before the call with hideLoading on any response or error.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.NoticeModel;
import app.contract.NoticeView;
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

public class NoticeListPresenter extends BasePresenter<NoticeModel, NoticeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;


    @Inject
    public NoticeListPresenter(NoticeModel model, NoticeView view){
        super(model, view);
    }


    /**
     * Each failure path (an unparseable payload, an unsuccessful response or a stream error)
     * passes an empty list, so the view is updated even when nothing loads.
     */
    public void loadNoticeList(int page,int pageSize,int type,String startTime,String endTime,int operationType){
        mModel.getNoticeList(page,pageSize,type,startTime,endTime)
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
                                mRootView.showNoticeList(list);
                            } catch (JSONException e) {
                                mRootView.showNoticeList(new ArrayList<NoticeBean>());
                                e.printStackTrace();
                            }
                        }else {
                            mRootView.showNoticeList(new ArrayList<NoticeBean>());
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError stays first so the throwable reaches the RxErrorHandler
                        // before the view is touched.
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showNoticeList(new ArrayList<NoticeBean>());
                    }
                });
    }


    public void readNotice(int position,int msgType,int id){
        removeItem(id,msgType,1,position);
    }

    /**
     * Delete uses operation type 2 and, like readNotice, sends msgType to the model.
     */
    public void deleteNotice(int position,int id,int msgType){
        removeItem(id,msgType,2,position);
    }

    /**
     * id, msgType and position are boxed so callers can pass null; position is only echoed back to
     * the view in the success callback and is never sent to the model.
     */
    public void removeItem(Integer id, Integer msgType, int operationType, Integer position){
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
                        // hideLoading runs before the success check, so the indicator clears for
                        // successful and unsuccessful responses alike.
                        mRootView.hideLoading();
                        if (data.isSuccess()){
                            if (operationType == 1) {
                                mRootView.read(position);
                            }else if (operationType == 2){
                                mRootView.showNoticeCount(position);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * Sends type 3 with no id and no position. Traced through removeItem: on success neither read
     * nor showNoticeCount runs, so the null position never reaches the view and only hideLoading
     * is called.
     */
    public void operateNoticeType3(int msgType){
        removeItem(null,msgType,3,null);
    }

}
