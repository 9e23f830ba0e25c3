/*
 * Sets four dependency fields on a CloudPosSoundSettingPresenter that already exists: the
 * AppManager, the Application, the RxErrorHandler and the ImageLoader. The four providers are
 * captured in the constructor. injectMembers asks each provider for a value and hands it to a
 * matching static setter, which makes a single field assignment. Code that already holds the
 * values can call the static setters directly, without an injector.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.CloudPosSoundSettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CloudPosSoundSettingPresenterMembersInjector implements MembersInjector<CloudPosSoundSettingPresenter> {

    /**
     * serviceProvider carries the AppManager and configProvider carries the ImageLoader, so match
     * each provider by its generic type, not its name.
     */
    private final Provider<AppManager> serviceProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> configProvider;

    public CloudPosSoundSettingPresenterMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Returns a new injector on each call. A null provider is stored as given and throws a
     * NullPointerException only when injectMembers calls get on it.
     */
    public static MembersInjector<CloudPosSoundSettingPresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
        return new CloudPosSoundSettingPresenterMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
    }

    /**
     * Each call asks all four providers again and overwrites the fields, so injecting the same
     * presenter twice replaces the earlier values. A null instance throws a NullPointerException
     * at the first assignment, before the other three providers are read.
     */
    @Override
    public void injectMembers(CloudPosSoundSettingPresenter instance) {
        injectAppManager(instance, serviceProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, configProvider.get());
    }

    /**
     * Assigns with no null check, so a null service leaves appManager null. The field must stay
     * public because the presenter is in a different package from this class.
     */
    public static void injectAppManager(CloudPosSoundSettingPresenter instance, AppManager service) {
        instance.appManager = service;
    }

    public static void injectApplication(CloudPosSoundSettingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(CloudPosSoundSettingPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(CloudPosSoundSettingPresenter instance, ImageLoader config) {
        instance.imageLoader = config;
    }


}
