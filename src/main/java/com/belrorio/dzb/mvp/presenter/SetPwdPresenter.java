/*
 * Drives the set-password screen in two steps: sendCode asks the model for a verification code,
 * and changePassword submits the new password with that code. Both streams subscribe on an IO
 * thread, show loading on the main thread at subscription, hide it in doFinally and are bound to
 * the view's lifecycle. After a successful change, the locally stored user is updated and the page
 * is closed. Any unsuccessful response shows the server's rtnInfo.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.PwdModel;
import app.contract.ProgressView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import app.util.CryptoUtils;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SetPwdPresenter extends BasePresenter<PwdModel, ProgressView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public SetPwdPresenter(PwdModel model, ProgressView view) {
        super(model, view);
    }

    /**
     * After the base teardown, errorHandler and application are cleared; the other injected fields
     * are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 发送修改验证码
     */
    public void sendCode() {
        // loadSecurityInfo takes no arguments, so nothing from this screen is sent with the code
        // request. The lifecycle binding disposes the stream when the view ends, so the callbacks
        // below do not check mRootView for null.
        mModel.loadSecurityInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSendCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            // showProgress is called only on success. Failures show rtnInfo.
                            mRootView.showProgress();
                            // A null payload shows the resource success tip; otherwise the payload
                            // string follows a fixed label with each ".0" removed, so 654321.0
                            // becomes 654321.
                            mRootView.showMessage(data.getData()==null? application.getString(R.string.send_code_success_tip):"验证码：" + (data.getData().toString().replace(".0","")));
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The Disposable parameter and the throws clause match the shapes of RxJava's Consumer and
     * Action, so these helpers can be called straight from the doOnSubscribe and doFinally
     * lambdas.
     */
    private void showSendCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideSendCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 修改密码
     *
     * @param pwd  新密码
     * @param code 验证码
     */
    public void changePassword(String pwd, String code) {
        // Only the new password is encrypted with CryptoUtils before sending; the verification
        // code goes out as entered.
        pwd = CryptoUtils.encrypt(pwd);
        mModel.changePassword(pwd, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showChangeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideChangeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()) {
                            mRootView.showMessage("修改成功");
                            // The switch is set to 1 and the user is saved back through setUser
                            // before closePage. This way the stored user already
                            // carries the new flag when the view is notified.
                            UserEntity user = UserEntity.getUser();
                            user.setManagePasswordSwitch(1);
                            UserEntity.setUser(user);
                            mRootView.closePage();
                        } else {
                            mRootView.showMessage(data.getRtnInfo());
                        }
                    }
                });
    }

    private void showChangeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    private void hideChangeLoading() throws Exception {
        mRootView.hideLoading();
    }

}
