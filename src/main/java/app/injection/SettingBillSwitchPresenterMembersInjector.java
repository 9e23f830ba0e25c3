/*
 * Writes the AppManager, Application, RxErrorHandler and ImageLoader into a
 * SettingBIllSwitchPresenter that has already been created. The constructor keeps four providers.
 * injectMembers reads each one once and passes the value to a static setter that assigns one
 * field. SettingBillSwitchPresenterFactory uses the same static setters when it builds a
 * presenter, so both paths share them.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettingBIllSwitchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SettingBillSwitchPresenterMembersInjector implements MembersInjector<SettingBIllSwitchPresenter> {

    /**
     * The AppManager comes from serviceProvider and the ImageLoader from configProvider.
     */
    private final Provider<AppManager> serviceProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> configProvider;

    public SettingBillSwitchPresenterMembersInjector(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Allocates a new injector on every call.
     */
    public static MembersInjector<SettingBIllSwitchPresenter> create(Provider<AppManager> serviceProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> configProvider) {
        return new SettingBillSwitchPresenterMembersInjector(serviceProvider, applicationProvider, errorHandlerProvider, configProvider);
    }

    /**
     * The fields are written in the order app manager, application, error handler, image loader.
     * Repeating the call reads every provider again and replaces the values.
     */
    @Override
    public void injectMembers(SettingBIllSwitchPresenter instance) {
        injectAppManager(instance, serviceProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, configProvider.get());
    }

    /**
     * There is no null check, so a null service is stored as null. The field must be public
     * because the presenter is declared in another package.
     */
    public static void injectAppManager(SettingBIllSwitchPresenter instance, AppManager service) {
        instance.appManager = service;
    }

    public static void injectApplication(SettingBIllSwitchPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SettingBIllSwitchPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectImageLoader(SettingBIllSwitchPresenter instance, ImageLoader config) {
        instance.imageLoader = config;
    }


}
