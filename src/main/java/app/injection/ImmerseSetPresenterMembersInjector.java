/*
 * Fills the four framework fields of an ImmerseSetPresenter that already exists. injectMembers
 * reads each stored provider once and passes the value to the matching static setter, which
 * assigns the presenter field directly. The static setters are public, so code that constructs the
 * presenter itself can call them without an injector object.
 */
package app.injection;

import javax.inject.Provider;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ImmerseSetPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * As a Dagger MembersInjector it never creates the presenter, and the caller must pass an already
 * constructed instance.
 */
public final class ImmerseSetPresenterMembersInjector implements dagger.MembersInjector<ImmerseSetPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them, so values are requested again on every
     * injectMembers call.
     */
    public ImmerseSetPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static dagger.MembersInjector<ImmerseSetPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ImmerseSetPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ImmerseSetPresenter instance) {
        // Writes errorHandler, application, imageLoader and appManager in this order. If a
        // provider throws, the fields written before it stay set and the later ones are left
        // untouched.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ImmerseSetPresenter instance, RxErrorHandler errorHandler){
        // A direct field write, so this presenter field must stay visible to the app.injection
        // package or this line no longer compiles. Any earlier value, including null, is
        // overwritten.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ImmerseSetPresenter instance, Application application){
        instance.application = application;
    }

    public static void injectImageLoader(ImmerseSetPresenter instance, ImageLoader imageLoader2){
        // Although the parameter is named imageLoader2, the value is stored unchanged in the
        // imageLoader field.
        instance.imageLoader = imageLoader2;
    }

    public static void injectAppManager(ImmerseSetPresenter instance, AppManager appManager){
        instance.appManager = appManager;
    }
}
