/*
 * Sets four framework fields on a MerchantInfo1Presenter that already exists. injectMembers takes
 * one value from each stored Provider and hands it to the matching static setter. Unlike several
 * sibling presenters, this one receives the Application in mApplication, while the error handler,
 * image loader and app manager go to mErrorHandler, imageLoader and appManager.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MerchantInfo1Presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class MerchantInfo1Injector implements MembersInjector<MerchantInfo1Presenter> {


    /**
     * The providers are not resolved until injectMembers runs, and they are resolved again on each
     * call.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The arguments are not validated. A null provider fails only when injectMembers calls get()
     * on it.
     */
    public MerchantInfo1Injector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<MerchantInfo1Presenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MerchantInfo1Injector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(MerchantInfo1Presenter instance) {
        // Fixed order. If one provider throws, the earlier fields are already written and the
        // later ones are not.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(MerchantInfo1Presenter myInfoPresenter, RxErrorHandler errorHandler) {
        myInfoPresenter.mErrorHandler = errorHandler;
    }

    public static void injectApplication(MerchantInfo1Presenter myInfoPresenter, Application application) {
        // The target field is mApplication here, so code that copies this setter from another
        // injector must keep that name.
        myInfoPresenter.mApplication = application;
    }

    public static void injectImageLoader(MerchantInfo1Presenter myInfoPresenter, ImageLoader imageLoader) {
        // A direct write: null values are stored as given, and a null presenter throws a
        // NullPointerException.
        myInfoPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(MerchantInfo1Presenter myInfoPresenter, AppManager appManager) {
        myInfoPresenter.appManager = appManager;
    }
}
