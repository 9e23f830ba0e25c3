/*
 * Sets four framework fields on a SettlementChangeRecordPresenter that has already been built.
 * injectMembers fetches a value from each stored Provider and passes it to a static setter. Here
 * all four target fields carry the m prefix: mErrorHandler, mApplication, mImageLoader and
 * mAppManager.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementChangeRecordPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SettlementChangeRecordInjector implements MembersInjector<SettlementChangeRecordPresenter> {


    /**
     * Not resolved until injectMembers, and resolved again on each call.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are stored as given. A null one fails only when injectMembers runs.
     */
    public SettlementChangeRecordInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<SettlementChangeRecordPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SettlementChangeRecordInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(SettlementChangeRecordPresenter instance) {
        // Fixed order. If a provider throws, the fields assigned before it stay assigned.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The parameter has the same name as its type. Java resolves the simple name to the variable
     * in preference to the type, so this assignment writes the field of the passed instance.
     */
    public static void injectErrorHandler(SettlementChangeRecordPresenter SettlementChangeRecordPresenter, RxErrorHandler errorHandler) {
        SettlementChangeRecordPresenter.mErrorHandler = errorHandler;
    }

    public static void injectApplication(SettlementChangeRecordPresenter SettlementChangeRecordPresenter, Application application) {
        SettlementChangeRecordPresenter.mApplication = application;
    }

    public static void injectImageLoader(SettlementChangeRecordPresenter SettlementChangeRecordPresenter, ImageLoader imageLoader) {
        // The same name resolution applies here and in the other setters. Renaming the parameter
        // would not change what is written.
        SettlementChangeRecordPresenter.mImageLoader = imageLoader;
    }

    public static void injectAppManager(SettlementChangeRecordPresenter SettlementChangeRecordPresenter, AppManager appManager) {
        SettlementChangeRecordPresenter.mAppManager = appManager;
    }
}
