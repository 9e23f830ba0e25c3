/*
 * Drives the real-name verification screen of a BankCardOcrView through IdentifyModel2: card
 * lookup, identity verification, user loading, code sending and ID-card OCR. Every request follows
 * one pattern. The network call runs on the IO scheduler, a loading indicator is shown on the main
 * thread at subscription and hidden in doFinally, results arrive on the main thread, and the
 * subscription is tied to the view's lifecycle. queryBankAndIdentify chains into identify2 using
 * the card id from its first response. A successful identify2 posts EventBus events and returns to
 * MainActivity.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.BankCardOcrView;
import app.contract.IdentifyModel2;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.base.api.Api;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.app.view.ImageUtils;
import com.belrorio.dzb.mvp.model.entity.BankByBinResultBean;
import com.belrorio.dzb.mvp.model.entity.OCRResultBean;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import app.util.ActivityNavigator;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * @Description 实名认证Presenter
 */
public class IdentifyPresenter extends BasePresenter<IdentifyModel2, BankCardOcrView> {
    /**
     * Shared by every ErrorHandleSubscriber created below; onDestroy sets it to null.
     */
    RxErrorHandler errorHandler;
    /**
     * Read only in sendVerifyCode's success path, for the default success text.
     */
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public IdentifyPresenter(IdentifyModel2 model, BankCardOcrView rootView) {
        super(model, rootView);
    }

    /**
     * Each show/hide pair is one request's doOnSubscribe and doFinally hook. The Disposable
     * parameter and throws clause let each method serve as RxJava's Consumer or Action. Every pair
     * ends in the same showLoading and hideLoading calls.
     */
    private void showBankQueryLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideBankQueryLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showBankIdentifyLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideBankIdentifyLoading() throws Exception {
        mRootView.hideLoading();
    }


    private void showUserInfoLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideUserInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showIdentifyLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideIdentifyLoading() throws Exception {
        mRootView.hideLoading();
    }


    private void showSendCodeLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Used by recognizeIdCard. Like the other pairs, it only shows the view's generic loading
     * indicator, not the view's showOcrLoading.
     */
    private void showOcrLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideOcrLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 根据卡号查询银行卡信息
     * @param bankCardNo 银行卡号
     */
    public void queryBankByBin(String bankCardNo){
        // Sends the card number through mModel.sendVerifyCode. The first subscribeOn puts the
        // network call on IO, while the later subscribeOn(mainThread) decides where doOnSubscribe
        // runs, so showLoading touches the view on the main thread. doFinally hides the indicator
        // on completion, on error or when the lifecycle binding disposes the request.
        mModel.sendVerifyCode(bankCardNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBankQueryLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBankQueryLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson entity) {
                        if (entity.isSuccess()){
                            BankByBinResultBean data = JsonUtils.fromJson(JsonUtils.toJson(entity.getData()), BankByBinResultBean.class);
                            mRootView.showBankByBin(data);
                        }else{
                            mRootView.showMessage(entity.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 根据卡号查询银行卡信息并初始化时实名认证
     */
    public void queryBankAndIdentify(String mobilePhone, String userName,String idNumber,String bankCardNo,String bankPhone,String credit,String cvv2){
        // The first request sends mobilePhone through mModel.sendVerifyCode. If it fails, rtnInfo
        // is shown and identify2 is never called.
        mModel.sendVerifyCode(mobilePhone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBankIdentifyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBankIdentifyLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson entity) {
                        if (entity.isSuccess()){
                            BankByBinResultBean data = JsonUtils.fromJson(JsonUtils.toJson(entity.getData()), BankByBinResultBean.class);
                            mRootView.showBankByBin(data);
                            // Argument mapping: userName becomes trueName, bankCardNo becomes
                            // cardNumber, bankPhone becomes mobilePhone, credit becomes type, and
                            // the returned bean's id becomes cardInfoId.
                            identify2(userName, idNumber, bankCardNo, bankPhone, credit,data.getId(), cvv2);
                        }else{
                            mRootView.showMessage(entity.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Loads the current user, stores it through UserEntity.setUser and passes it to the view as
     * the card owner.
     */
    public void loadUserInfo(){
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUserInfoLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUserInfoLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson entity) {
                        if(entity.isSuccess()){
                            UserEntity userEntity = JsonUtils.fromJson(JsonUtils.toJson(entity.getData()), UserEntity.class);
                            UserEntity.setUser(userEntity);
                            mRootView.showCardOwner(userEntity);
                        }else{
                            mRootView.showMessage(entity.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Submits the verification. On success the view shows a confirmation and two tagged EventBus
     * events are posted. Then this view's components are unbound if MainActivity is already in the
     * stack; otherwise MainActivity is started.
     */
    public void identify2(String trueName, String idNumber,String cardNumber, String mobilePhone, String type, int cardInfoId,String cvv2){
        mModel.identify(trueName, idNumber, cardNumber, mobilePhone, type, cardInfoId,cvv2)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showIdentifyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideIdentifyLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            mRootView.showMessage("实名认证成功");
                            // Both events carry true. Receivers are matched by the tags
                            // hide_identify_dialog and login_status, so renaming a tag disconnects
                            // its subscriber without any error.
                            EventBus.getDefault().post(true,"hide_identify_dialog");
                            EventBus.getDefault().post(true,"login_status");
                            // Keeps a second MainActivity from being started when one is already
                            // in the stack.
                            if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity.class)){
                                mRootView.unbindComponents();
                            }else{
                                ActivityNavigator.startActivity(MainActivity.class);
                            }
                        }else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Sends mModel.getRealNameStatus. On success it switches the view into its OCR loading state
     * and reports the result as a message.
     */
    public void sendVerifyCode(){
        mModel.getRealNameStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSendCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            mRootView.showOcrLoading();
                            // With null data, the localized success tip is shown. Otherwise the
                            // data is shown as the code, with ".0" removed, so "123456.0" reads
                            // "123456".
                            mRootView.showMessage(data.getData()==null?application.getString(R.string.send_code_success_tip)
                                    :"验证码："+data.getData().toString().replace(".0",""));
                        }else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * type selects which check runs: 1 must yield a real name and an ID number, 2 must yield an
     * end date, and any other value reaches the view unchecked.
     */
    public void recognizeIdCard(Bitmap bitmap,int type){
        //添加识别接口域名
        RetrofitUrlManager.getInstance().putDomain("IMAGE", Api.imageHost());
        // The IMAGE domain is registered just above so that requests tagged with that domain name
        // go to Api.imageHost(). The bitmap is sent Base64-encoded.
        mModel.checkVerifyCode(ImageUtils.toBase64(bitmap),type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showOcrLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideOcrLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            OCRResultBean result = JsonUtils.fromJson(JsonUtils.toJson(data.getData()), OCRResultBean.class);
                            // A null result, or an empty name or ID number, stops here with a
                            // message, and showOcrResult is not called.
                            if (type==1&&(result==null|| TextUtils.isEmpty(result.getRealname())||TextUtils.isEmpty(result.getIdCard()))){
                                mRootView.showMessage("请上传正确的身份证");
                                return;
                            }
                            if (type==2&&(result==null|| TextUtils.isEmpty(result.getEndDate()))){
                                mRootView.showMessage("请上传清晰的身份证照片");
                                return;
                            }
                            // The same bitmap that was sent is handed back together with the
                            // parsed result and the type.
                            mRootView.showOcrResult(result,type,bitmap);
                        }else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the two fields this class reads at runtime; imageLoader and appManager keep their
        // values.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
