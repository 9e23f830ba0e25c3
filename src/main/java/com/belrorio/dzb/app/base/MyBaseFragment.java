/*
 * Provides an abstract base for presenter-backed fragments. onCreateView obtains the AppComponent
 * from the hosting activity, keeps its ImageLoader, and leaves the layout to the subclass's
 * initView. The presenter is injected into mPresenter from outside and released in onDestroy.
 * Showing and hiding the loading dialog is forwarded to the host, which must be a MyBaseActivity.
 * A BehaviorSubject is exposed as the lifecycle subject for FragmentLifecycleable.
 */
package com.belrorio.dzb.app.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.hjq.toast.Toaster;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.belrorio.dzb.app.view.ToastHelper;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import com.jess.arms.base.delegate.IFragment;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import com.jess.arms.integration.lifecycle.FragmentLifecycleable;

import com.jess.arms.utils.ArmsUtils;

import app.density.DensityUtil;

public abstract class MyBaseFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {
    /**
     * Holds the simple name of the concrete subclass, not of this base class.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Assigned by the members injector. It is null before injection and again after onDestroy.
     */
    @Nullable
    protected P mPresenter;
    /**
     * A BehaviorSubject replays the latest lifecycle event to each new subscriber.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create(); // 生命周期管理器

    private AppComponent mAppComponent;
    /**
     * Built lazily by provideCache and kept for the fragment's lifetime.
     */
    private Cache<String, Object> mCache;
    public ImageLoader mImageLoader;

    /**
     * Sets the top margin to the status bar height plus marginTop converted from dp. For example,
     * a 72px bar plus 10dp at density 3 gives 72 + 30 = 102px. Only LinearLayout and
     * RelativeLayout params are changed; other params are set back unchanged. Below KitKat nothing
     * happens.
     */
    public void addStatusBarHeightMargin(View view, int marginTop) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).topMargin = BarUtils.getStatusBarHeight() + DensityUtil.dp2px(marginTop);
        }
        if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).topMargin = BarUtils.getStatusBarHeight() + DensityUtil.dp2px(marginTop);
        }
        // The params are set back so that the view requests a new layout with the new margin.
        view.setLayoutParams(lp);
    }

    public void checkActivityAttached() {
        if (getActivity() == null) {
            throw new ActivityNotAttachedException();
        }
    }

    /**
     * 隐藏Loading
     */
    public void hideLoading() {
        // The host must be a MyBaseActivity, or the cast throws ClassCastException.
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).hideLoadingDialog();
    }

    /**
     * 初始化View,返回fragment需要的根布局
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment must be attached here, because the component is taken from getActivity().
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(getActivity());
        this.mImageLoader = this.mAppComponent.imageLoader();
        return initView(inflater, container, savedInstanceState);
    }

    //释放资源
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed, then the reference is cleared so it is not used or kept
        // after the fragment dies.
        if (this.mPresenter != null)
            this.mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    /**
     * 初始化布局
     */
    @Override
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 设置数据
     *
     * @param data model参数
     */
    public abstract void setData(@Nullable Object data);

    public void startActivity(String clazz) {
    }

    public void startActivity(String clazz,Bundle bundle) {
    }

    /**
     * 提供AppComponent(提供所有的单例对象)给子类, 进行Component依赖
     */
    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    @Override
    public boolean useEventBus() {
        // Returns true, which opts every subclass into event bus handling unless it overrides
        // this.
        return true;
    }

    /**
     * 提供在Fragment生命周期中的缓存容器, 可向此Fragment存取一些必要的数据
     */
    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // synchronized so that concurrent callers build only one FRAGMENT_CACHE, using the hosting
        // activity's component.
        if (this.mCache == null)
            this.mCache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        return this.mCache;
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        checkActivityAttached();
        ((MyBaseActivity) getActivity()).showLoadingDialog();
    }

    /**
     * 显示消息
     */
    public void showMessage(String message) {
        // Uses the Toaster library. showToastMessage goes through ToastHelper instead.
        Toaster.showShort(message);
    }

    public void showToastMessage(String message) {
        ToastHelper.showShort(message);
    }

    @Override
    @NonNull
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        // Declared final so subclasses cannot replace the subject that lifecycle bindings observe.
        return this.mLifecycleSubject;
    }

    /**
     * Thrown by checkActivityAttached when getActivity() is null.
     */
    public static class ActivityNotAttachedException extends RuntimeException {
        public ActivityNotAttachedException() {
            super("Fragment has disconnected from Activity ! - -.");
        }
    }
}
