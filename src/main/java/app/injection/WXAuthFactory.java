/*
 * Creates a new WXAuthPresenter on each get(). The CouponListModel and WechatAuthView are resolved
 * and passed to its constructor. The error handler, Application, ImageLoader and AppManager are
 * then handed to WXAuthPresenterMembersInjector's static inject methods. The static
 * createPresenter carries the full sequence, so it can also run with providers that are not stored
 * in a factory.
 */
package app.injection;

import app.contract.CouponListModel;
import app.contract.WechatAuthView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.WXAuthPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXAuthFactory implements Factory<WXAuthPresenter> {
    /**
     * Supplies the CouponListModel used as the first constructor argument.
     */
    private final Provider<CouponListModel> modelProvider;
    /**
     * Supplies the WechatAuthView used as the second constructor argument.
     */
    private final Provider<WechatAuthView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The six providers are stored unchecked. A null one fails only when get() calls it.
     */
    public WXAuthFactory(Provider<CouponListModel> modelProvider, Provider<WechatAuthView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static WXAuthFactory create(Provider<CouponListModel> modelProvider, Provider<WechatAuthView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new WXAuthFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static WXAuthPresenter createPresenter(Provider<CouponListModel> modelProvider, Provider<WechatAuthView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Construction runs first, so the presenter's constructor executes before any of the four
        // injected values is supplied.
        WXAuthPresenter registerPresenter = new WXAuthPresenter(modelProvider.get(), repositoryProvider.get());
        // Providers are resolved once each, in this order. An exception from any of them ends
        // createPresenter without a result.
        WXAuthPresenterMembersInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        WXAuthPresenterMembersInjector.injectApplication(registerPresenter, applicationProvider.get());
        WXAuthPresenterMembersInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        WXAuthPresenterMembersInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public WXAuthPresenter get() {
        // Each call returns a separate presenter built from a new round of provider calls.
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
