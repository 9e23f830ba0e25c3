/*
 * Loads one page of an income list with its filters and shows it in the view, plus a total line
 * for the first page. The month label is rewritten before the request. The request runs on io,
 * with the loading indicator shown on subscribe and hidden in doFinally, and the reply is handled
 * on the main thread under the view's lifecycle. For page 1 the totals are read from the reply's
 * expandData and turned into a single message. Each outcome handled here gives the view a list,
 * empty on failure, so it can end its loading or paging state.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.ProfileModel;
import app.contract.IncomeView;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.IncomeListBean;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import app.util.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletIncomeListPresenter extends BasePresenter<ProfileModel, IncomeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WalletIncomeListPresenter(ProfileModel model, IncomeView view) {
        super(model, view);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * page is final because the anonymous subscriber reads it. month must be non-null, because
     * replace is called on it before any request is made.
     */
    public void loadIncomeList(int postionType, Integer walletType, final int page, int pageSize, String month, String beginDate, String endDate, String keyword, String recType) {
        // "yyyy年MM月" -> "yyyy-MM"
        month = month.replace("年", "-").replace("月", "");
        // All nine filter values go to saveProfile as given, with month already rewritten.
        mModel.saveProfile(postionType, walletType, page, pageSize, month, beginDate, endDate, keyword, recType)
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
                                       try {
                                           // The data is re-serialized and parsed as a
                                           // List<IncomeListBean>, and the TypeToken subclass
                                           // carries the element type.
                                           List<IncomeListBean> list = JsonUtils.parseList(JsonUtils.toJson2(t.getData()), new TypeToken<List<IncomeListBean>>() {
                                           });
                                           mRootView.showIncomeList(list);
                                           // Totals are computed only for page 1; later pages
                                           // deliver their list and leave the total message as it
                                           // was.
                                           if (page == 1) {
                                               // expandData is re-parsed with org.json from its
                                               // toString(). A JSONException here comes after
                                               // showIncomeList has run, so the view then receives
                                               // the page list followed by the empty list from the
                                               // catch.
                                               JSONObject expandObject = new JSONObject(t.getExpandData().toString());
                                               String amount;
                                               // Example: expandData holding totalAmount 1200.5 and
                                               // totalPoint 300 ends with the formatted 300 and 积分,
                                               // because the later branch overwrites amount. With
                                               // neither key present, the view gets an empty
                                               // string.
                                               if (expandObject.has("totalAmount")) {
                                                   double totalAmount = expandObject.getDouble("totalAmount");
                                                   amount = "共计 " + DisplayUtils.formatGroupedNumber(totalAmount) + "元";
                                               } else {
                                                   amount = "";
                                               }

                                               // a point total takes precedence over the amount total
                                               if (expandObject.has("totalPoint")) {
                                                   double totalAmount = expandObject.getDouble("totalPoint");
                                                   amount = "共计 " + DisplayUtils.formatGroupedNumber(totalAmount) + "积分";
                                               }
                                               mRootView.showIncomeMessage(amount);
                                           }

                                       } catch (JSONException e) {
                                           mRootView.showIncomeList(new ArrayList<>());
                                           e.printStackTrace();
                                       }
                                   } else {
                                       // A non-success reply shows an empty list and then the
                                       // server's rtnInfo.
                                       mRootView.showIncomeList(new ArrayList<>());
                                       mRootView.showMessage(t.getRtnInfo());
                                   }

                               }

                               @Override
                               public void onError(Throwable t) {
                                   // After the injected handler reports the error, an empty list
                                   // is shown so the view still gets a result for this request.
                                   super.onError(t);
                                   mRootView.showIncomeList(new ArrayList<>());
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
