/*
 * Base for the app's screens that ties MVPArms, ButterKnife, the greenrobot bus and a loading
 * dialog to one lifecycle. Subclasses supply initView, initData and setupActivityComponent. The
 * base owns the unbinder, the dialog and the lifecycle subject, and onDestroy tears them down in
 * order: dialog, bus, views, presenter.
 */
package com.belrorio.dzb.app.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.LoadingDialog;
import com.belrorio.dzb.app.view.ToastHelper;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.EventMessage;
import app.util.EventBusUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's base screen. MVPArms' AppDelegate has already run setupActivityComponent (which sets
 * mPresenter through MyBaseActivity_MembersInjector) and registered useEventBus() screens on its
 * bus inside super.onCreate; onCreate then sets the layout from initView, binds it and calls
 * initData. The presenter is released in onDestroy.
 */
public abstract class MyBaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {
    /**
     * Simple name of the runtime subclass, so log tags name the actual screen.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Filled during super.onCreate, before initView and initData run; it is null when the screen
     * has no presenter, and again after onDestroy.
     */
    @Nullable
    protected P mPresenter;
    /**
     * A BehaviorSubject replays the latest lifecycle event to each new subscriber.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create(); // 生命周期管理器

    /**
     * Taken from the app component in onCreate, so it is null until then.
     */
    public ImageLoader mImageLoader;
    private Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run first, because the delegate injects mPresenter and does its bus registration
        // inside it.
        super.onCreate(savedInstanceState);
        this.mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // isRegisterEventBus must give the same answer here and in onDestroy, since the unregister
        // runs under the same check.
        if (isRegisterEventBus()) {
            EventBusUtils.register(this);
        }
        int layoutResID = initView(savedInstanceState);
        // A screen returning 0 gets no layout, no binding and no back-button hookup, and mUnbinder
        // stays null.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            // The *_ViewBinding classes are found by ButterKnife at runtime; screens without one get
            // an empty Unbinder.
            this.mUnbinder = ButterKnife.bind(this);
            // A title bar with a back button closes the screen, unless the screen sets its own
            // listener later (in initData).
            View back = findViewById(R.id.toolbar_back);
            if (back != null) {
                back.setOnClickListener(v -> onBackPressed());
            }
        }
        // Runs after binding, so the bound views and the default back handler already exist; it
        // also runs for a screen with no layout.
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its window.
        hideLoadingDialog();
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusUtils.unregister(this);
        }
        // EMPTY is skipped; a real unbinder clears the bound view fields.
        if (this.mUnbinder != null && this.mUnbinder != Unbinder.EMPTY)
            this.mUnbinder.unbind();
        this.mUnbinder = null;
        if (this.mPresenter != null)
            this.mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    /**
     * 初始化布局, 返回0时不设置布局
     */
    @Override
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 提供AppComponent(提供所有的单例对象)给子类, 进行Component依赖
     */
    @Override
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    @Override
    public boolean useEventBus() {
        // Tells MVPArms' delegate to register the screen on its bus; this is separate from
        // isRegisterEventBus.
        return true;
    }

    @Override
    @NonNull
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        // final and always the same subject, so lifecycle bindings made at any time see the same
        // events.
        return this.mLifecycleSubject;
    }

    /**
     * 是否注册greenrobot事件总线, 注册后由receiveEvent接收EventMessage
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * EventBus only calls public methods, so this one hands each event to receiveEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventMessage event) {
        // ThreadMode.MAIN delivers on the main thread, and a null event never reaches
        // receiveEvent.
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * 接收到分发的事件
     */
    protected void receiveEvent(EventMessage event) {
    }

    public void showLoadingDialog() {
        if (this.mLoadingDialog == null) {
            this.mLoadingDialog = new LoadingDialog.Builder(this).build();
        }
        // Nothing is shown on a finishing screen, and a dialog that is already showing is not
        // shown again.
        if (!isFinishing() && !this.mLoadingDialog.isShowing()) {
            this.mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (this.mLoadingDialog != null && this.mLoadingDialog.isShowing()) {
            this.mLoadingDialog.dismiss();
        }
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 隐藏Loading
     */
    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showToastMessage(String message) {
        ToastHelper.showShort(message);
    }

    /**
     * 标题栏(toolbar_title)的标题, 布局中没有标题栏时不做处理
     */
    public void setTitle(String title) {
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** Kotlin's {@code title = "…"} comes here: shown in the title bar as {@link #setTitle(String)} does. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // A String argument binds to setTitle(String), the more specific overload, so only this
        // CharSequence path also sets the window title.
        setTitle(title == null ? null : title.toString());
    }

    /**
     * true: the content is laid out under a transparent status bar; false: below it again.
     */
    public void setFullScreen(boolean fullScreen) {
        View decor = getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lays the content under the status bar; LAYOUT_STABLE keeps the insets
        // fixed while the bars change.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (fullScreen) {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Leaving clears only these two bits and keeps the others; it does not restore the
            // status-bar colour.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
        }
    }
}
