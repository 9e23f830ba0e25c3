/*
 * Drives bank-card binding through four model requests: a pre-bind check of card, name, id and
 * phone; sending a verification code; the final bind with card number and code; and a bank lookup
 * by card number. Each request runs on an io thread, shows a loading indicator on subscription and
 * hides it when the stream ends. Each reply is handled on the main thread, and each request is
 * bound to the view's lifecycle. The pre-bind and code-sending replies start the view's countdown
 * on success, and every unsuccessful reply shows its rtnInfo text.
 */
package com.belrorio.dzb.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.BankByBinResultBean;

import app.contract.BankCardModel;
import app.contract.BankCardView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 绑卡
 */
public class AddAndChangeBankPresenter extends BasePresenter<BankCardModel, BankCardView> {

    /**
     * Handed to each ErrorHandleSubscriber to receive stream errors; onDestroy clears it along
     * with application.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AddAndChangeBankPresenter(BankCardModel model, BankCardView rootView) {
        super(model, rootView);
    }

    /**
     * Each request has its own show/hide pair; the Disposable argument is ignored, and the throws
     * clause lets these methods serve as RxJava lambdas.
     */
    private void hideLoadingForQuery() throws Exception {
        mRootView.hideLoading();
    }


    private void showLoadingForPreBind(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingForPreBind() throws Exception {
        mRootView.hideLoading();
    }


    private void showLoadingForSendCode(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingForSendCode() throws Exception {
        mRootView.hideLoading();
    }


    private void showLoadingForBind(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideLoadingForBind() throws Exception {
        mRootView.hideLoading();
    }


    private void showLoadingForQuery(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 验证银行卡信息
     *
     * @param cardNo
     * @param name
     * @param idNo
     * @param phone
     */
    public void preBindBankCard2(String cardNo, String name, String idNo, String phone) {
        // subscribeOn(io) before doOnSubscribe keeps the call off the main thread, while the later
        // subscribeOn(mainThread) shows the loading on it; doFinally hides the loading on
        // completion, error or disposal.
        mModel.preBindBankCard(cardNo, name, idNo, phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForPreBind(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForPreBind())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.startCountDown();
                            // getData() is cast to String, so this branch needs the reply's data
                            // to be a string or null.
                            mRootView.showBindMessage((String) baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    public void sendBindBankCardMessage2(String phone) {
        mModel.sendBindBankCardMessage(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSendCode(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSendCode())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.startCountDown();
                            // With no data, the text comes from the send_code_success_tip resource
                            // through application, which must then be non-null. Otherwise the data
                            // is shown after a fixed prefix with ".0" removed, so a numeric code
                            // whose toString is 482913.0 appears as 482913.
                            mRootView.showMessage(baseJson.getData() == null ? application.getString(R.string.send_code_success_tip) : "验证码：" + baseJson.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Also clears application, whose only read in this class is the fallback text in
        // sendBindBankCardMessage2's reply.
        this.application = null;
    }

    /**
     * 绑定银行卡
     *
     * @param cardNo
     * @param code
     */
    public void bindBankCard2(String cardNo, String code) {
        // Success calls showBindSuccess; unlike the pre-bind and code-sending replies, no
        // countdown is started here.
        mModel.bindBankCard(cardNo, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForBind(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForBind())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showBindSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 卡bin查询银行卡信息
     *
     * @param bankCard
     */
    public void queryBankByBin(String bankCard) {
        // Uses the query pair of loading helpers; the card number is passed to the model as given.
        mModel.checkBankCard(bankCard)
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
                            // Untyped data is round-tripped through JSON to build a
                            // BankByBinResultBean for the view.
                            BankByBinResultBean mBean = JsonUtils.fromJson(JsonUtils.toJson2(baseJson.getData()), BankByBinResultBean.class);
                            mRootView.showBankInfo(mBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
