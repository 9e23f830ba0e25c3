/*
 * Populates four framework fields on a TakeMoneyDetailPresenter that has already been constructed.
 * The constructor saves the providers, and injectMembers requests one value from each and passes
 * it to a public static setter. Each setter assigns one presenter field directly: mErrorHandler,
 * application, imageLoader or appManager.
 */
package app.injection;

import javax.inject.Provider;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneyDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * A Dagger MembersInjector, so construction of the presenter is left entirely to the caller.
 */
public final class TakeMoneyDetailPresenterMembersInjector implements dagger.MembersInjector<TakeMoneyDetailPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are not read here. Each injectMembers call requests new values, so injecting
     * three presenters queries every provider three times.
     */
    public TakeMoneyDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static dagger.MembersInjector<TakeMoneyDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TakeMoneyDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(TakeMoneyDetailPresenter instance) {
        // The order of the four assignments is fixed. A throwing provider interrupts it and leaves
        // the later fields as they were.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(TakeMoneyDetailPresenter instance, RxErrorHandler errorHandler){
        // Writes mErrorHandler directly, so that field has to stay visible to this package. An
        // earlier value is overwritten.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(TakeMoneyDetailPresenter instance, Application application){
        // Stores the Application in application and replaces any previous value.
        instance.application = application;
    }

    public static void injectImageLoader(TakeMoneyDetailPresenter instance, ImageLoader imageLoader2){
        // The value passed as imageLoader2 goes unchanged into imageLoader.
        instance.imageLoader = imageLoader2;
    }

    public static void injectAppManager(TakeMoneyDetailPresenter instance, AppManager appManager){
        instance.appManager = appManager;
    }
}
