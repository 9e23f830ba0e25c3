package app.injection;

import app.contract.CouponListModel;
import app.contract.WechatAuthView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.WXAuthPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Builds a WXAuthPresenter on each get() from stored providers; no presenter is cached between
 * calls.
 */
public final class WXAuthFactory implements b_2<WXAuthPresenter> {
    private final a_2<CouponListModel> modelProvider;
    private final a_2<WechatAuthView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public WXAuthFactory(a_2<CouponListModel> modelProvider, a_2<WechatAuthView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static form of the constructor, taking the six providers in field order.
     */
    public static WXAuthFactory create(a_2<CouponListModel> modelProvider, a_2<WechatAuthView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new WXAuthFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each provider is queried once per presenter, model and view first, then the four members
     * through WXAuthPresenterMembersInjector.
     */
    public static WXAuthPresenter createPresenter(a_2<CouponListModel> modelProvider, a_2<WechatAuthView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // At construction time errorHandler, application, imageLoader and appManager are still
        // unset, so the constructor cannot rely on them.
        WXAuthPresenter registerPresenter = new WXAuthPresenter(modelProvider.get(), repositoryProvider.get());
        WXAuthPresenterMembersInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        WXAuthPresenterMembersInjector.injectApplication(registerPresenter, applicationProvider.get());
        WXAuthPresenterMembersInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        WXAuthPresenterMembersInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public WXAuthPresenter get() {
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
