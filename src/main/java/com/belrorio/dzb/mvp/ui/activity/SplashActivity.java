/*
 * Asks for consent once, then starts the presenter's system-data and advert loads, and waits for
 * it to call back with the adverts or none. A list shows its first picture with a skip countdown;
 * an empty list, an error, the timer's end, a skip tap or an advert tap all lead to route. The
 * routed flag makes route act once whichever of these comes first, and the timer is cancelled when
 * the activity is destroyed.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.annotation.Nullable;

import app.contract.BannerModel;
import app.contract.BannerView;
import app.init.SettingsStore;
import app.di.factory.SplashModelFactory;
import app.injection.SplashPresenterFactory;

import butterknife.BindView;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.base.MyBaseApp;
import com.blankj.utilcode.util.SPUtils;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.mvp.model.entity.BannerBean;
import com.belrorio.dzb.mvp.presenter.SplashPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

/**
 * The launcher: loads the system data and, for a logged-in user, the advert; shows the advert with a skip
 * countdown, then opens Main when logged in (through the unlock screen when a gesture or fingerprint unlock is on),
 * else Login.
 */
public class SplashActivity extends MyBaseActivity<SplashPresenter> implements BannerView {
    /** How long the advert stays, in seconds. */
    private static final int ADVERT_SECONDS = 3;

    /**
     * Advert container, picture and skip label, bound by ButterKnife.
     */
    @BindView(R.id.rl_adv)
    RelativeLayout rlAdv;
    @BindView(R.id.iv_adv)
    ImageView ivAdv;
    @BindView(R.id.tv_adv_jump)
    TextView tvAdvJump;

    /**
     * Null until a list arrives, so an image tap before then routes nowhere.
     */
    private BannerBean advert;
    private CountDownTimer countDown;
    private boolean routed;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Model and presenter are built by hand from suppliers over the app component instead of
        // by injection.
        BannerModel model = SplashModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson,
                appComponent::application);
        mPresenter = SplashPresenterFactory.provideInstance(() -> model, () -> this, appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The flag is written only after "agree", so a refusal finishes the activity and the
        // dialog shows again at the next launch.
        if (SPUtils.getInstance().getBoolean("sp_app_is_first_install", false)) {
            start();
            return;
        }
        // First start: the user agrees to the terms before the push, one-click login and statistics SDKs start.
        new AlertDialog.Builder(this)
                .setTitle(R.string.splash_consent_title)
                .setMessage(R.string.splash_consent_text)
                .setCancelable(false)
                .setPositiveButton(R.string.splash_consent_agree, (dialog, which) -> {
                    // Saved before the other SDKs start, so later launches skip the dialog.
                    SPUtils.getInstance().put("sp_app_is_first_install", true);
                    ((MyBaseApp) getApplication()).initOtherSdk();
                    start();
                })
                .setNegativeButton(R.string.splash_consent_refuse, (dialog, which) -> finish())
                .show();
    }

    private void start() {
        // Both loads start together; only the banner answer drives routing.
        mPresenter.loadSysData();
        mPresenter.loadBanners();
    }

    @Override
    public void showBannerList(List<BannerBean> pictures) {
        // Any pictures after the first are ignored.
        if (pictures.isEmpty()) {
            route(null);
            return;
        }
        advert = pictures.get(0);
        rlAdv.setVisibility(View.VISIBLE);
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(advert.getImage()).imageView(ivAdv).build());
        // 3000 ms with one tick a second: a tick at 2999 ms left shows ceil(2.999) = 3, one at
        // 1998 ms shows 2; the end routes without the advert.
        countDown = new CountDownTimer(ADVERT_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long left) {
                tvAdvJump.setText(getString(R.string.splash_skip, (int) Math.ceil(left / 1000.0)));
            }

            @Override
            public void onFinish() {
                route(null);
            }
        }.start();
    }

    @Override
    public void showBannerEmpty() {
        route(null);
    }

    /**
     * An image tap routes with the advert, a skip tap without; both cancel the timer first so its
     * end cannot route again.
     */
    void onCLick(View view) {
        if (view.getId() == R.id.iv_adv && advert != null) {
            if (countDown != null) countDown.cancel();
            route(advert);
        } else if (view.getId() == R.id.tv_adv_jump) {
            if (countDown != null) countDown.cancel();
            route(null);
        }
    }

    /**
     * Main for a logged-in user, else Login; once. A logged-in user with a gesture (kept under the user's id, as
     * GestureUnlockActivity saves it) or fingerprint unlock on first unlocks: gesture 2, gesture and finger 6, finger 5.
     * A tapped advert goes to Main as its "banner" extra, which Main opens once it is on top.
     */
    private void route(BannerBean banner) {
        if (routed) return;
        routed = true;
        // Gesture unlock counts as on when a non-empty value is stored under the user's id.
        boolean gesture = UserEntity.isLogin()
                && !SettingsStore.getInstance().getString(this, String.valueOf(UserEntity.getUser().getId())).isEmpty();
        boolean finger = UserEntity.isLogin() && SPUtils.getInstance().getBoolean("sp_finger_identify", false);
        if (gesture || finger) {
            // On this path the tapped advert is not passed on.
            GestureUnlockActivity.openActivity(this, gesture ? (finger ? 6 : 2) : 5);
        } else {
            android.content.Intent intent = new android.content.Intent(this, UserEntity.isLogin() ? MainActivity.class : LoginActivity.class);
            if (banner != null) intent.putExtra("banner", banner);
            startActivity(intent);
        }
        // Finished on both paths, so back from the next screen does not return here.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    protected void onDestroy() {
        // Cancelled so onFinish cannot call route after the activity is gone.
        if (countDown != null) countDown.cancel();
        super.onDestroy();
    }
}
