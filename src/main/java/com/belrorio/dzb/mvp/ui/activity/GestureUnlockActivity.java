/*
 * Runs a lock screen whose mode comes from the integer "type" extra that openActivity sets. It can
 * create a gesture pattern, check one, change one by checking and then creating, or unlock with a
 * fingerprint, either alone or beside the gesture check. initData builds the dialogs before
 * initVerifyType runs, because the verify callbacks and the fingerprint flow show those dialogs.
 * One verify fragment and one create fragment share a single container, and addOrShowFragment
 * swaps them while currentFragment tracks the visible one. The stored pattern is keyed by the
 * current user's id, and several exits clear the token, post false on "login_status", stop JPush
 * and open LoginActivity.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.ExtraView2;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.dds.gestureunlock.vo.ConfigGestureVO;
import com.dds.gestureunlock.vo.ResultFailedVO;
import com.dds.gestureunlock.vo.ResultVerifyVO;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.MyBaseApp;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.RoundImageView;
import com.belrorio.dzb.app.view.TechniqueAnimator;
import com.belrorio.dzb.app.view.Techniques;
import com.belrorio.dzb.mvp.presenter.GestureUnlockPresenter;
import com.belrorio.dzb.mvp.ui.fragment.GestureCreateFragment;
import com.belrorio.dzb.mvp.ui.fragment.GestureVerifyFragment;

import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;

import app.di.DaggerGestureUnlockComponent;

import app.util.ActivityNavigator;

import app.init.SettingsStore;

import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

public class GestureUnlockActivity extends MyBaseActivity<GestureUnlockPresenter> implements ExtraView2 {


    static String logTag = "GestureUnlockActivityTAG";

    /**
     * Fingerprint-only panel; initVerifyType makes it visible, and hides fragmentContent, only for
     * type 5.
     */
    @BindView(R.id.ll_finger_identify_container)
    LinearLayout llFingerIdentifyContainer;
    //手势解锁等相关的布局（容器）
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContent;
    @BindView(R.id.plugin_uexGestureUnlock_user_logo)
    RoundImageView plugin_uexGestureUnlock_user_logo;
    //设置手势密码的fragment
    private GestureCreateFragment createFragment;
    //验证手势密码的felagment
    private GestureVerifyFragment verifyFragment;
    //当前显示的子fragment
    private Fragment currentFragment;



    /**
     * Bound in initUserLogo, which initData calls before initVerifyType, so it is set by the time
     * showVerifyGesture or initFingerprint hides it.
     */
    public Toolbar toolbar;


    /**
     * Read from the intent with 2 as the default, passed to a new GestureVerifyFragment, and
     * checked by onBackPressed and by the verify callbacks.
     */
    private int type;// 1 创建手势密码 ,2 显示手势密码验证界面 3 修改手势密码, 4主页解锁手势密码验证，验证失败不需要銷毀Activity
        // 5 指纹校验， 6 手势密码校验，同时开启指纹识别
    private boolean verifyLocked;// 手势密码是否因尝试次数过多被锁定，锁定后关闭界面时不再跳转或结束页面



 private  DialogPlus fingerDialog;//指纹识别dialog
 private  DialogPlus forgetGestureDialog;//忘记手勢密碼
 private  DialogPlus changeTypeDialog;//切换解锁方式（指纹解锁或切换账号）

     /**
      * Created in initFingerprint, which initVerifyType calls only for types 5 and 6.
      */
     FingerprintIdentify fingerprintHelper;
 /**
  * Tip line inside fingerDialog: startFingerIdentify resets it to the finger_tip string, and
  * shakeFingerTip replaces it after a mismatch.
  */
 private TextView fingerTipText;




    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, because Android
     * requires it when an activity is started from, for example, an application or service
     * context.
     */
    public static void openActivity(Context context, int type) {
        LogUtils.debugInfo(logTag, "openActivity  type="+type);
        Intent intent = new Intent(context, GestureUnlockActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }


    /***
     * 切换fragment
     */
    private void switchFragment(FragmentTransaction transaction, Fragment target, int containerId, String targetTag) {
        // Returns early when the target is already current, so nothing is committed and the
        // visibility hints stay as they are.
        if (currentFragment == target) {
            return;
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment is added on first use and shown afterwards, and either branch commits
        // together with the hide above, so hiding create and showing verify happen in one step.
        if (!target.isAdded()) {
            transaction.add(containerId, target, targetTag).commit();
        } else {
            transaction.show(target).commit();
        }
        // currentFragment may be null when the target was restored. The visibility hint is kept in
        // step with hide and show, so the old fragment sees false before the new one sees true.
        if (currentFragment != null) {
            currentFragment.setUserVisibleHint(false);
        }
        currentFragment = target;
        target.setUserVisibleHint(true);
    }


    /**
     * Builds all three dialogs up front, and each sends its clicks to one of the on...DialogClick
     * methods. fingerTipText is looked up here, so shakeFingerTip and startFingerIdentify depend
     * on this having run.
     */
    private void initDialogs() {
        forgetGestureDialog =DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_switch))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onForgetDialogClick)
                .create();
        TextView contentTV=(TextView) forgetGestureDialog.findViewById(R.id.tv_content);
        contentTV.setText("忘记手势将会取消账号的手势密码，如有需要，请重新设置");


        fingerDialog =DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_finger_switch))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onFingerDialogClick)
                .create();
        fingerTipText =(TextView) fingerDialog.findViewById(R.id.tv_finger_content);

        // Bottom sheet that the verify flow shows only in type 6, on step event 13.
        changeTypeDialog =DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_unlock_change_type))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onChangeTypeDialogClick)
                .create();
    }

    /**
     * Hides the toolbar, then builds the helper with Android L support turned on. Identification
     * starts at once only if the device reports fingerprint enabled; otherwise only a hint is
     * shown.
     */
    private void initFingerprint() {
        toolbar.setVisibility(View.GONE);

        LogUtils.debugInfo("指纹初始化");
        fingerprintHelper = new FingerprintIdentify(this);
        fingerprintHelper.setSupportAndroidL(true);
        fingerprintHelper.init();

        if (fingerprintHelper.isFingerprintEnable()) {
            // Exceptions from the helper are shown as a toast through onFingerError.
            fingerprintHelper.setExceptionListener(this::onFingerError);
            startFingerIdentify();
        } else {
            showMessage("请到设置里面开启指纹");
        }
    }
    /**
     * A missing extra falls back to 2, and any value outside 1 to 6 finishes the activity at once.
     * Types 2, 4 and 6 share showVerifyGesture and differ only in how its callbacks react.
     */
    private void initVerifyType() {
        type = getIntent().getIntExtra("type", 2);
        LogUtils.debugInfo("识别类型" + type);
        if (type == 1) {
            showCreateGesture();// 创建手势密码
        } else if (type == 2) {
            showVerifyGesture();// 验证手势密码
        } else if (type == 3) {
            showModifyGesture();// 修改手势密码
        } else if (type == 4) {
            showVerifyGesture();// 验证手势密码
        }else if (type == 6) {
            showVerifyGesture();// 验证手势密码
            // Type 6 shows the gesture screen and then starts fingerprint identification over it,
            // so either one can unlock.
            initFingerprint();

        }else if (type== 5) {
            // Only the fingerprint panel shows here; the fragment container is hidden and no
            // fragment is added.
            fragmentContent.setVisibility(View.GONE);
            llFingerIdentifyContainer.setVisibility(View.VISIBLE);
            initFingerprint();  //直接进入验证指纹界面

        } else {
            finish();
        }
    }
    /**
     * Also binds toolbar, which has to happen before initVerifyType hides it. An empty icon string
     * selects the bundled placeholder image instead of loading a URL.
     */
    private void initUserLogo(){
        toolbar=findViewById(R.id.title);
        String portrait=UserEntity.getUser().getIcon();
        Glide.with(this)
                .load(portrait.equals("")?R.mipmap.img_user_pictures: UserEntity.getUser().getIcon())
                .into(plugin_uexGestureUnlock_user_logo);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gesture_unlock;
    }
    /**
     * Order matters: the dialogs exist before any callback can show them, and toolbar is bound
     * before initVerifyType uses it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        initDialogs();
        setTitle("设置手势密码");
        initUserLogo();
        initVerifyType();
        LogUtils.debugInfo(logTag, "initData");
    }


    /**
     * Builds the Dagger component with this activity as the module argument and injects this
     * activity's dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGestureUnlockComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);

    }
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    /**
     * Yes opens LoginActivity with isForget and the user's mobile number in the bundle, then logs
     * out. This path neither dismisses the dialog nor finishes the activity.
     */
    private void onForgetDialogClick(DialogPlus dialog, View v) {
        switch (v.getId()) {

            case R.id.yes:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isForget", true);//忘记密码过来的
                bundle.putString("forgetMobile", UserEntity.getUser().getMobile());
                ActivityNavigator.startActivity(LoginActivity.class, bundle);

                // Unlike the other logout paths in this class, this call passes a second argument,
                // true.
                UserEntity.setToken("",true);
                EventBus.getDefault().post(false, "login_status");
                JPushInterface.clearAllNotifications(MyBaseApp.getContext());
                JPushInterface.stopPush(this);

                break;
            case R.id.no:
                dialog.dismiss();
                break;
        }
    }
    /**
     * Any click dismisses the dialog, but only the no button also cancels the running
     * identification.
     */
    private void onFingerDialogClick(DialogPlus dialog, View v) {
        dialog.dismiss();
        switch (v.getId()) {
            case R.id.no:
                fingerprintHelper.cancelIdentify();
                dialog.dismiss();
                break;
        }
    }
    /**
     * Dismisses first, then restarts fingerprint identification or logs out. This logout path
     * finishes neither this activity nor SettingActivity, unlike onClick.
     */
    private void onChangeTypeDialogClick(DialogPlus dialog, View v) {
        dialog.dismiss();
        switch (v.getId()) {

            case R.id.tv_finger_unlock:
                startFingerIdentify();
                break;
            case R.id.tv_change_account:
                ActivityNavigator.startActivity(LoginActivity.class);

                UserEntity.setToken("");
                EventBus.getDefault().post(false, "login_status");
                JPushInterface.clearAllNotifications(MyBaseApp.getContext());
                JPushInterface.stopPush(this);

                break;
        }
    }



    private void onFingerError(Throwable throwable) {
        showMessage("onCatchException" + throwable.getMessage());
    }

    /**
     * Preconditions rejects a null message before it reaches the base class toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    /**
     * Back works only while creating or changing a pattern (types 1 and 3). In every verify or
     * fingerprint mode the press is swallowed, so the lock screen stays.
     */
    @Override
    public void onBackPressed() {
        if (type == 1 || type == 3) {
            super.onBackPressed();
        } else {
            return;
        }
    }
    /**
     * Reached on step event 14, after the gesture is turned off; it only finishes the activity.
     */
    @Override
    public void unbindComponents() {
        finish();
    }
    /***
     * 添加或显示fragment
     */
    private void addOrShowFragment(Fragment target, int containerId, String targetTag) {
        // Prefers a fragment the FragmentManager already holds under targetTag, such as one
        // restored after recreation, over the instance passed in. An already-added fragment goes
        // through switchFragment; a new one is added in a single transaction that also hides the
        // current fragment.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(targetTag);
        if (fragment != null) {
            target = fragment;
        }

        if (target.isAdded()) {
            switchFragment(transaction, target, containerId, targetTag);
        } else {
            if (currentFragment != null && currentFragment.isAdded()) {
                // Hides the current fragment only if the manager holds it, since a fragment that
                // was never added cannot be hidden in this transaction.
                transaction.hide(currentFragment).add(containerId, target, targetTag).commit();
            } else {
                transaction.add(containerId, target, targetTag).commit();
            }
            currentFragment = target;
        }
    }
    /**
     * Puts the tip in the dialog and plays a one-second shake on it; the listener bodies are
     * empty, so nothing runs when the animation ends.
     */
    private void shakeFingerTip(String tip) {
        fingerTipText.setText(tip);
        TechniqueAnimator.createBuilder(Techniques.Shake)
                .duration(1000L)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolator(new AccelerateDecelerateInterpolator())
                .addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(fingerTipText);
    }

    /**
     * 开始录入手势密码
     */
    private void showCreateGesture() {
        // Built, and given its callback, only once. setConfig and addOrShowFragment run on every
        // call, so when a check in the change flow passes, the same instance is shown again.
        if (createFragment == null) {
            createFragment = new GestureCreateFragment();
           createFragment.setCallback(new GestureCreateFragment.CreateCallback() {
               @Override
               public void onStep(int eventOccur) {
                   LogUtils.debugInfo(logTag, "CreateGesture：onEventOccur:" + eventOccur);
               }

               @Override
               public void onPatternSet(String firstPwd) {
                    showMessage("手势密码设置成功");
                    // Stores the pattern under the user's id as the key, which is the key both
                    // verify flows read back through setSavedGesture.
                    SettingsStore.getInstance().putString(GestureUnlockActivity.this,String.valueOf(UserEntity.getUser().getId()),firstPwd);
                    finish();
               }

               @Override
               public void onFailed(ResultVerifyVO resultVerifyVO) {

                   Toast.makeText(GestureUnlockActivity.this, "CreateGesture：onCreateFailed", Toast.LENGTH_SHORT).show();
               }

               @Override
               public void onCancel() {
                   finish();
                   LogUtils.debugInfo(logTag, "CreateGesture：onCancel");
               }
           });
        }
        createFragment.setConfig(ConfigGestureVO.defaultConfig());

        addOrShowFragment(createFragment, R.id.fragment_container, "GestureCreateFragment");
    }




    /**
     * 修改手势密码.
     */
    private void showModifyGesture() {
        // The callback is attached only when verifyFragment is first resolved, while the config
        // and the saved pattern are applied again on every call.
        if (verifyFragment == null) {
            // A copy the FragmentManager restored is the one shown, so it gets the callback and config.
            verifyFragment = (GestureVerifyFragment) getSupportFragmentManager().findFragmentByTag("GestureVerifyFragment");
            if (verifyFragment == null) verifyFragment = new GestureVerifyFragment(3);
            verifyFragment.setCallback(new GestureVerifyFragment.VerifyCallback() {
                @Override
                public void onStep(int eventOccur) {

                    LogUtils.debugInfo(logTag, "ModifyGesture：onEventOccur:" + eventOccur);
                    switch (eventOccur) {
                        case 12://忘记手势密码
                            forgetGestureDialog.show();
                            break;
                        // Step 13 logs out here without checking type; showVerifyGesture offers
                        // changeTypeDialog instead when type is 6.
                        case 13:

                            com.blankj.utilcode.util.ActivityUtils.finishActivity(SettingActivity.class);
                            ActivityNavigator.startActivity(LoginActivity.class);

                            UserEntity.setToken("");
                            EventBus.getDefault().post(false, "login_status");
                            JPushInterface.clearAllNotifications(MyBaseApp.getContext());
                            JPushInterface.stopPush(GestureUnlockActivity.this);
                            finish();
                            break;
                        // Shows a confirmation toast, then finishes through unbindComponents.
                        case 14:
                            showMessage("手势密码关闭成功");
                            unbindComponents();
                            break;

                    }
                }

                @Override
                public void onSuccess() {
                    LogUtils.debugInfo(logTag, "ModifyGesture：onStartCreate");
                }

                @Override
                public void onFinish() {
                    LogUtils.debugInfo(logTag, "ModifyGesture：closeLayout");
                }

                @Override
                public void onFailed(ResultVerifyVO resultVerifyVO) {
                    // This callback also carries success: isFinished true means the old pattern
                    // matched, and control passes to showCreateGesture in the same container.
                    if (resultVerifyVO.isFinished()) {
                        LogUtils.debugInfo(logTag, "onModifyResult:验证成功");
                        showCreateGesture();//修改状态通过后，要显示重新创建
                    } else {
                        LogUtils.debugInfo("onModifyResult:验证失败");
                        // A result that is not finished is cast to ResultFailedVO. Error code 4
                        // forces a logout that also closes SettingActivity, and any other code is
                        // only logged.
                        int code = ((ResultFailedVO) resultVerifyVO).getErrorCode();
                        if (code == 4) {
                            showMessage("尝试次数过多，请重新登录");

                            com.blankj.utilcode.util.ActivityUtils.finishActivity(SettingActivity.class);
                            ActivityNavigator.startActivity(LoginActivity.class);

                            UserEntity.setToken("");
                            EventBus.getDefault().post(false, "login_status");
                            JPushInterface.clearAllNotifications(MyBaseApp.getContext());
                            JPushInterface.stopPush(GestureUnlockActivity.this);
                            finish();
                        }
                    }
                }


            });
        }
        verifyFragment.setConfig(ConfigGestureVO.defaultConfig());

        addOrShowFragment(verifyFragment, R.id.fragment_container, "GestureVerifyFragment");
        // Runs after addOrShowFragment on every call and passes the pattern stored under the
        // current user's id.
        verifyFragment.setSavedGesture(SettingsStore.getInstance().getString(this,String.valueOf(UserEntity.getUser().getId())));
    }



    /**
     * 验证手势密码
     */
    private void showVerifyGesture() {
        toolbar.setVisibility(View.GONE);

        // Same lookup as showModifyGesture, but a new fragment gets the current type (2, 4 or 6),
        // so the verify and change flows share one tag and one field.
        if (verifyFragment == null) {
            verifyFragment = (GestureVerifyFragment) getSupportFragmentManager().findFragmentByTag("GestureVerifyFragment");
            if (verifyFragment == null) verifyFragment = new GestureVerifyFragment(type);
            verifyFragment.setCallback(new GestureVerifyFragment.VerifyCallback() {
                @Override
                public void onStep(int eventOccur) {
                    LogUtils.debugInfo(logTag, "VerifyGesture：onEventOccur:" + eventOccur);
                    switch (eventOccur) {
                        case 12://忘记手势密码
                            forgetGestureDialog.show();
                            break;
                        case 13:
                            // In type 6, step 13 offers a switch to fingerprint or to another
                            // account instead of logging out straight away.
                            if (type == 6) {
                              changeTypeDialog.show();
                            } else {

                                com.blankj.utilcode.util.ActivityUtils.finishActivity(SettingActivity.class);
                                ActivityNavigator.startActivity(LoginActivity.class);

                                UserEntity.setToken("");
                                EventBus.getDefault().post(false, "login_status");
                                JPushInterface.clearAllNotifications(MyBaseApp.getContext());
                                JPushInterface.stopPush(GestureUnlockActivity.this);
                                finish();

                            }
                            break;

                        case 14:
                            showMessage("手势密码关闭成功");
                            unbindComponents();
                            break;
                    }

                }


                @Override
                public void onSuccess() {
                    LogUtils.debugInfo(logTag, "VerifyGesture：onStartCreate");
                }

                @Override
                public void onFinish() {
                    // Unless a lockout has already sent the user to login, types 2, 4 and 6 open
                    // MainActivity without finishing this activity.
                    if (!verifyLocked) {
                        if (type == 4 || type == 6 || type == 2) {
                            ActivityNavigator.startActivity(MainActivity.class);// 主页解锁手势密码验证，验证失败不需要銷毀Activity
                        } else {
                            GestureUnlockActivity.this.finish();
                        }
                    }

                    LogUtils.debugInfo(logTag, "VerifyGesture：closeLayout");

                }

                @Override
                public void onFailed(ResultVerifyVO resultVerifyVO) {

                    // Success needs no action here, since onFinish handles it; only failures are
                    // acted on.
                    if (resultVerifyVO.isFinished()) {
                        LogUtils.debugInfo(logTag, "onVerifyResult:验证成功");

                    } else {
                        LogUtils.debugInfo(logTag, "onVerifyResult:验证失败");
                        int code = ((ResultFailedVO) resultVerifyVO).getErrorCode();
                        // Code 4 sets verifyLocked first, so a later onFinish does not open
                        // MainActivity, and then logs out. This path neither closes
                        // SettingActivity nor finishes the activity.
                        if (code == 4) {
                            verifyLocked = true;
                            showMessage("尝试次数过多，请重新登录");
                            ActivityNavigator.startActivity(LoginActivity.class);

                            UserEntity.setToken("");
                            EventBus.getDefault().post(false, "login_status");
                            JPushInterface.clearAllNotifications(MyBaseApp.getContext());
                            JPushInterface.stopPush(GestureUnlockActivity.this);

                        }

                    }
                }
            });
        }
        verifyFragment.setConfig(ConfigGestureVO.defaultConfig());

        addOrShowFragment(verifyFragment, R.id.fragment_container, "GestureVerifyFragment");
        verifyFragment.setSavedGesture(SettingsStore.getInstance().getString(this,String.valueOf(UserEntity.getUser().getId())));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // If the fingerprint dialog was still up when the activity paused, identification restarts
        // with a new listener on return.
        if (fingerDialog.isShowing()) {
            retryFingerIdentify();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.debugInfo(logTag, "onDestroy");
    }
    /**
     * Taps on the fingerprint panel: check restarts identification, and change account logs out
     * and closes both SettingActivity and this activity.
     */
    @OnClick({R.id.tv_check_finger, R.id.tv_change_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_finger:
                startFingerIdentify();
                break;
            case R.id.tv_change_account:
                com.blankj.utilcode.util.ActivityUtils.finishActivity(SettingActivity.class);
                ActivityNavigator.startActivity(LoginActivity.class);

                UserEntity.setToken("");
                EventBus.getDefault().post(false, "login_status");
                JPushInterface.clearAllNotifications(MyBaseApp.getContext());
                JPushInterface.stopPush(this);

                finish();
                break;
        }
    }

    /**
     * 匹配指纹， 弹出No选项
     */
    private void startFingerIdentify() {
        // Relies on fingerprintHelper from initFingerprint. With no enrolled fingerprint it only
        // shows a toast; otherwise it starts identification with 3 attempts allowed and shows
        // fingerDialog with the default tip.
        if (!fingerprintHelper.isRegisteredFingerprint()) {
            showMessage("请到设置里面开启指纹");
            return;
        }

        fingerprintHelper.startIdentify(3, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
                // Success opens MainActivity and leaves this activity running.
                ActivityNavigator.startActivity(MainActivity.class);
            }

            @Override
            public void onNotMatch(int leftAttemptCount) {
                shakeFingerTip("指纹不匹配，请重试");
            }

            @Override
            public void onFailed(boolean tooManyAttempts) {
                showMessage("失败次数过多，请稍后再试");
                fingerDialog.dismiss();
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                showMessage("失败次数过多，请稍后再试");
                fingerDialog.dismiss();
            }

        });
        fingerTipText.setText(getString(R.string.finger_tip));
        fingerDialog.show();
    }
    /**
     * Uses the same listener as startFingerIdentify but neither resets the tip nor shows the
     * dialog, since onResume calls it only while the dialog is already showing.
     */
    private void retryFingerIdentify() {
        if (!fingerprintHelper.isRegisteredFingerprint()) {
            showMessage("请到设置里面开启指纹");
            return;
        }

        fingerprintHelper.startIdentify(3, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
                ActivityNavigator.startActivity(MainActivity.class);
            }

            @Override
            public void onNotMatch(int leftAttemptCount) {
                shakeFingerTip("指纹不匹配，请重试");
            }

            @Override
            public void onFailed(boolean tooManyAttempts) {
                showMessage("失败次数过多，请稍后再试");
                fingerDialog.dismiss();
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                showMessage("失败次数过多，请稍后再试");
                fingerDialog.dismiss();
            }

        });
    }




}
