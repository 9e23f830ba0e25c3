/*
 * Loads the signed-in user for UserInfoView and links that user to push delivery and merchant
 * data. loadUserInfo stores the user, registers its id as a JPush alias, resumes push, then calls
 * loadMerchantService. That call's reply is merged into the stored user before showUserDetail.
 * cacheSysData runs on its own and writes system data to SharedPreferences through SPUtils. No
 * request here shows a loading indicator.
 */
package com.belrorio.dzb.mvp.presenter;

import app.contract.SysDataModel;
import app.contract.UserInfoView;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.mvp.BasePresenter;
import com.belrorio.dzb.app.base.BaseJson;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.mvp.model.entity.SysDataBean;

import push.PushManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<SysDataModel, UserInfoView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;

    public MinePresenter(SysDataModel model, UserInfoView rootView) {
        super(model, rootView);
    }

    /**
     * Unlike the other requests in this class, this chain has no lifecycle binding, so its reply
     * can arrive after the view is gone. The null check below then returns before any user, push
     * or merchant step.
     */
    public void loadUserInfo() {
        mModel.getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(mRootView == null) {
                            return;
                        }
                        if(json.isSuccess()) {
                            UserEntity entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), UserEntity.class);
                            UserEntity.setUser(entity);
                            // The id becomes text through String.valueOf, so an id of 42 is
                            // registered as alias "42".
                            pushUserAlias(String.valueOf(entity.getId()));
                            JPushInterface.resumePush(mApplication);
                            // Merchant data is requested only after setUser, because
                            // loadMerchantService reads the stored user back to attach its result.
                            loadMerchantService(entity.getMerchantSn());
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * On success the reply is parsed as SysDataBean and stored as JSON text under "sp_sys_data". A
     * failed reply leaves any earlier cached value as it was.
     */
    public void cacheSysData() {
        mModel.getSysData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            SysDataBean entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), SysDataBean.class);
                            com.blankj.utilcode.util.SPUtils.getInstance().put("sp_sys_data", JsonUtils.toJson2(entity));
                        }
                    }
                });
    }

    /**
     * 商家服务信息
     * @param merchantSn
     */
    public void loadMerchantService(String merchantSn) {
        mModel.loadSysData(merchantSn).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(json.isSuccess()) {
                            // Reads the user stored by loadUserInfo, attaches the merchant service
                            // and stores the user again, so the stored and displayed user carry
                            // the same merchant data. A failed reply changes nothing and calls no
                            // view method.
                            UserEntity.MerchantService entity = JsonUtils.fromJson(JsonUtils.toJson2(json.getData()), UserEntity.MerchantService.class);
                            UserEntity userEntity = UserEntity.getUser();
                            userEntity.setMerchantService(entity);
                            UserEntity.setUser(userEntity);
                            mRootView.showUserDetail(userEntity);
                        }
                    }
                });
    }

    /**
     * Resumes push, then runs an alias operation for the given alias with action 2 and sequence 1
     * passed as they stand. A null alias becomes the text "null" through String.valueOf.
     */
    public void pushUserAlias(String alias) {
        JPushInterface.resumePush(mApplication);
        PushManager.PushTagAliasOperation aliasOperation = new PushManager.PushTagAliasOperation();
        aliasOperation.action = 2;
        aliasOperation.alias = String.valueOf(alias);
        aliasOperation.isAliasAction = true;
        PushManager.getInstance().execute(mApplication, 1, aliasOperation);
    }
    
    /**
     * Clears the error handler and application after the base cleanup; pushUserAlias and
     * loadUserInfo use mApplication for push calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

}
