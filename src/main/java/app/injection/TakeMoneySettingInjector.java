/*
 * Sets four framework fields on a TakeMoneySettingPresenter that already exists: mErrorHandler,
 * application, imageLoader and appManager. injectMembers resolves each stored Provider and passes
 * the result to the matching static setter, one field per setter. The static setters can also be
 * called on their own by code that constructs the presenter itself.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneySettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TakeMoneySettingInjector implements MembersInjector<TakeMoneySettingPresenter> {


    /**
     * The providers are resolved lazily, once per injectMembers call.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without checks. A null provider fails only when injectMembers calls
     * get() on it.
     */
    public TakeMoneySettingInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<TakeMoneySettingPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TakeMoneySettingInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(TakeMoneySettingPresenter instance) {
        // The writes happen in this order. If one provider throws, the fields set before it remain
        // and the later ones are untouched.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(TakeMoneySettingPresenter takeMoneySettingPresenter, RxErrorHandler errorHandler) {
        // A bare field write: null values are stored, and a null presenter throws a
        // NullPointerException.
        takeMoneySettingPresenter.mErrorHandler = errorHandler;
    }

    public static void injectApplication(TakeMoneySettingPresenter takeMoneySettingPresenter, Application application) {
        takeMoneySettingPresenter.application = application;
    }

    public static void injectImageLoader(TakeMoneySettingPresenter takeMoneySettingPresenter, ImageLoader imageLoader) {
        takeMoneySettingPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(TakeMoneySettingPresenter takeMoneySettingPresenter, AppManager appManager) {
        takeMoneySettingPresenter.appManager = appManager;
    }
}
