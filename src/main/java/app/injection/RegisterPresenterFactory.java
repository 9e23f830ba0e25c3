/*
 * Builds RegisterPresenter instances for Dagger. get passes the six stored providers to the static
 * provideInstance, which constructs the presenter from a RegisterModel2 and a ChangePwdView. It
 * then hands the error handler, Application, ImageLoader and AppManager to the static methods of
 * RegisterPresenterMembersInjector from the presenter package. Each call yields a new presenter;
 * the factory keeps no state besides its providers.
 */
package app.injection;

import app.contract.ChangePwdView;
import app.contract.RegisterModel2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.RegisterPresenter;
import com.belrorio.dzb.mvp.presenter.RegisterPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    /**
     * Provides the RegisterModel2 used as the first constructor argument.
     */
    private final Provider<RegisterModel2> modelProvider;

    /**
     * Provides the ChangePwdView that is the second constructor argument.
     */
    private final Provider<ChangePwdView> serviceProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public RegisterPresenterFactory(
            Provider<RegisterModel2> modelProvider,
            Provider<ChangePwdView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.serviceProvider = serviceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public RegisterPresenter get() {
        // Delegates fully to provideInstance, so any change to the build steps belongs there.
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static RegisterPresenterFactory create(
            Provider<RegisterModel2> modelProvider,
            Provider<ChangePwdView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new RegisterPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static RegisterPresenter provideInstance(
            Provider<RegisterModel2> modelProvider,
            Provider<ChangePwdView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Arguments are fetched model first, then view.
        RegisterPresenter instanceNew =
                new RegisterPresenter(modelProvider.get(), serviceProvider.get());
        // These run after construction, so the constructor sees none of these values; if a
        // provider throws here, the caller gets an exception instead of a presenter.
        RegisterPresenterMembersInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        RegisterPresenterMembersInjector.injectApplication(instanceNew, applicationProvider.get());
        RegisterPresenterMembersInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        RegisterPresenterMembersInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
