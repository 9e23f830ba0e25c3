/*
 * Runs the login screen: each public method sends one request through LoginModel2 and turns the
 * BaseJson reply into calls on LoginView. Every request does its network work on an io thread,
 * shows a loading indicator when it starts, hides it in doFinally on the main thread, and is bound
 * to the view's lifecycle. The three login methods share one success path. They read a token from
 * the reply, store it in UserEntity, post true under the "login_status" event tag, then call
 * loadUserInfo, which stores the user and opens MainActivity.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.LoginModel2;
import app.contract.LoginView;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.LoginBean;
import com.belrorio.dzb.mvp.model.entity.UpdateInfoBean;
import com.belrorio.dzb.mvp.ui.activity.MainActivity;
import com.belrorio.dzb.mvp.ui.activity.WXLoginBindMobileActivity;

import app.util.ActivityNavigator;
import app.util.CryptoUtils;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<LoginModel2, LoginView> {

    /**
     * Handed to every ErrorHandleSubscriber built in this class, so each subscriber gets whatever
     * this field holds when its request starts; onDestroy sets it to null.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Read only to get the send_code_success_tip string in sendSmsCode and sendVerifyCode;
     * onDestroy sets it to null, so neither method should run after that.
     */
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;

    public LoginPresenter(LoginModel2 model, LoginView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the app's version name to checkLoginCode. A successful reply becomes an UpdateInfoBean
     * for showLoginUpdate, while a failed reply or an error only calls hideLoginProgress.
     */
    public void checkUpdate() {
        // The first subscribeOn(io) decides where the request itself runs. The later
        // subscribeOn(mainThread) makes the doOnSubscribe callback, and so showLoading, run on the
        // main thread, and observeOn brings the reply back there. The other request methods repeat
        // this chain shape.
        mModel.checkLoginCode(com.blankj.utilcode.util.AppUtils.getAppVersionName()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showCheckUpdateLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCheckUpdateLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            // getData() is written out as JSON text with toJson2 and read back as
                            // the target class; every presenter here uses the same round trip to
                            // map data to a typed bean.
                            UpdateInfoBean entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), UpdateInfoBean.class);
                            mRootView.showLoginUpdate(entity);
                        } else {
                            mRootView.hideLoginProgress();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError hands the error to the RxErrorHandler first; only then is
                        // the progress hidden.
                        super.onError(e);
                        mRootView.hideLoginProgress();
                    }
                });
    }

    /**
     * Last step of every successful login. No loading is shown when it starts, yet doFinally still
     * calls hideLoading when it ends. On failure only rtnInfo is shown, so the user stays on this
     * screen with the token already stored.
     */
    public void loadUserInfo() {
        mModel.getUserInfo().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUserInfoLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            UserEntity entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), UserEntity.class);
                            // The user is stored before MainActivity starts, so the next screen
                            // can read it from UserEntity.
                            UserEntity.setUser(entity);
                            ActivityNavigator.startActivity(MainActivity.class);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Checks userName through checkLoginName. On success it calls showLoginProgress and shows a
     * code message; on failure it shows only rtnInfo. Loading is hidden by doFinally in both
     * cases.
     */
    public void sendSmsCode(String userName) {
        mModel.checkLoginName(userName).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSmsCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSmsCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            mRootView.showLoginProgress();
                            // With null data the resource string is shown. Otherwise, data printed
                            // as "123456.0" has ".0" removed and appears after the fixed label as
                            // 123456.
                            mRootView.showMessage(json.getData() == null ? mApplication.getString(R.string.send_code_success_tip) : "验证码：" + json.getData().toString().replace(".0", ""));
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Logs in with an openId through loadLoginCode. Unlike the other login methods, a successful
     * reply is also mapped to a LoginBean and passed to showLoginResult before the token is
     * handled.
     */
    public void loginByWechat(String openId) {
        mModel.loadLoginCode(openId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showWechatLoginLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideWechatLoginLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            LoginBean entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), LoginBean.class);
                            mRootView.showLoginResult(entity);
                            try {
                                // data's toString is parsed as a JSON object. If that text is not
                                // an object, or has no "token" key, JSONException skips the token,
                                // event and user-info steps, and only the loading is hidden.
                                JSONObject jsonObject = new JSONObject(json.getData().toString());
                                // The token is handed to UserEntity before the login_status event
                                // is posted and before loadUserInfo starts, so both come after it.
                                UserEntity.setToken(jsonObject.getString("token"));
                                EventBus.getDefault().post(true, "login_status");
                                loadUserInfo();
                            } catch (JSONException e) {
                                mRootView.hideLoading();
                                e.printStackTrace();
                            }
                        } else if(json.getCode() == 4001) {
                            mRootView.hideLoading();
                            String message = json.getData().toString();
                            mRootView.showLoginError(message);
                        } else if(json.getCode() == 52) {
                            LoginBean entity = JsonUtils.fromJson(json.getExpandData().toString(), LoginBean.class);
                            mRootView.showLoginResult(entity);
                        } else {
                            // Any other code hides the loading and shows rtnInfo as a plain
                            // message.
                            mRootView.hideLoading();
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Forwards its arguments to mModel.login, with the password possibly encrypted and an empty
     * string passed as the ninth model argument. Its reply handling adds code 46, which opens the
     * bind-mobile screen, to the cases shared with the other login methods.
     */
    public void loginByPassword(String userName, String password, String scene,
                                String smsCode, String openId, String unionId,
                                String nickname, String avatarUrl, String encryptedData,
                                String iv) {
        String pwd = password;
        // TextUtils.isEmpty is true for both null and "". Only a non-empty password goes through
        // CryptoUtils.encrypt; an empty or null one is sent unchanged.
        if(!TextUtils.isEmpty(pwd)) {
            pwd = CryptoUtils.encrypt(password);
        }
        mModel.login(userName, pwd, scene,
                smsCode, openId, unionId,
                nickname, avatarUrl, "",
                encryptedData, iv)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPasswordLoginLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePasswordLoginLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            try {
                                JSONObject jsonObject = new JSONObject(json.getData().toString());
                                UserEntity.setToken(jsonObject.getString("token"));
                                EventBus.getDefault().post(true, "login_status");
                                loadUserInfo();
                            } catch (JSONException e) {
                                mRootView.hideLoading();
                                e.printStackTrace();
                            }
                        } else if(json.getCode() == 46) {
                            Bundle bundle = new Bundle();
                            bundle.putString("openId", openId);
                            bundle.putString("unionId", unionId);
                            bundle.putString("nickName", nickname);
                            bundle.putString("headImgUrl", avatarUrl);
                            ActivityNavigator.startActivity(WXLoginBindMobileActivity.class, bundle);
                        } else if(json.getCode() == 4001) {
                            mRootView.hideLoading();
                            String message = json.getData().toString();
                            mRootView.showLoginError(message);
                        } else if(json.getCode() == 52) {
                            LoginBean entity = JsonUtils.fromJson(json.getExpandData().toString(), LoginBean.class);
                            mRootView.showLoginResult(entity);
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Requests a code for userName through requestLogin with the given type and scene. Success and
     * code 50 both call showLoginMessage with userName and differ only in the message: the code
     * text for success, rtnInfo for 50. Code 4001 shows data as a login error, and any other code
     * shows only rtnInfo.
     */
    public void sendVerifyCode(String userName, String type, String scene) {
        mModel.requestLogin(userName, type, scene).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showVerifyCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideVerifyCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            mRootView.showLoginMessage(userName);
                            mRootView.showMessage(json.getData() == null ? mApplication.getString(R.string.send_code_success_tip) : "验证码：" + json.getData().toString().replace(".0", ""));
                        } else if(json.getCode() == 50) {
                            mRootView.showLoginMessage(userName);
                            mRootView.showMessage(json.getRtnInfo());
                        } else if(json.getCode() == 4001) {
                            mRootView.hideLoading();
                            String message = json.getData().toString();
                            mRootView.showLoginError(message);
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Calls loadLoginInfo with an openId. It handles the reply like loginByPassword, except that
     * the code 46 branch bundles less.
     */
    public void loginByPhoneCode(String openId) {
        mModel.loadLoginInfo(openId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPhoneLoginLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePhoneLoginLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            try {
                                JSONObject jsonObject = new JSONObject(json.getData().toString());
                                UserEntity.setToken(jsonObject.getString("token"));
                                EventBus.getDefault().post(true, "login_status");
                                loadUserInfo();
                            } catch (JSONException e) {
                                mRootView.hideLoading();
                                e.printStackTrace();
                            }
                        } else if(json.getCode() == 46) {
                            // Only openId goes into the bundle, so the bind screen gets no
                            // unionId, nickName or headImgUrl from this path.
                            Bundle bundle = new Bundle();
                            bundle.putString("openId", openId);
                            ActivityNavigator.startActivity(WXLoginBindMobileActivity.class, bundle);
                        } else if(json.getCode() == 4001) {
                            mRootView.hideLoading();
                            String message = json.getData().toString();
                            mRootView.showLoginError(message);
                        } else if(json.getCode() == 52) {
                            LoginBean entity = JsonUtils.fromJson(json.getExpandData().toString(), LoginBean.class);
                            mRootView.showLoginResult(entity);
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Each show helper is a doOnSubscribe callback that ignores its Disposable. Each hide helper
     * is a doFinally action, run once after completion, error or disposal. Every pair only calls
     * showLoading or hideLoading; they differ only in which chain uses them.
     */
    private void showCheckUpdateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Runs the base cleanup first, then drops the error handler and application. mImageLoader and
     * mAppManager keep their values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    private void hideCheckUpdateLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void hideUserInfoLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showWechatLoginLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideWechatLoginLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPasswordLoginLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePasswordLoginLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSmsCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSmsCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showVerifyCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideVerifyCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPhoneLoginLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePhoneLoginLoading() throws Exception {
        mRootView.hideLoading();
    }

}
