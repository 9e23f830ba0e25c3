/*
 * Creates TakeMoneySettingPresenter instances. get passes the six stored providers to the static
 * provideInstance, which builds the presenter from a DrawConfigModel and a DrawConfigView. It then
 * supplies the error handler, Application, ImageLoader and AppManager through
 * TakeMoneySettingInjector's static methods, one call each. Nothing is cached between calls.
 */
package app.injection;

import app.contract.DrawConfigModel;
import app.contract.DrawConfigView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TakeMoneySettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TakeMoneySettingPresenterFactory implements Factory<TakeMoneySettingPresenter> {
    /**
     * Source of the DrawConfigModel constructor argument.
     */
    private final Provider<DrawConfigModel> modelProvider;

    /**
     * Source of the DrawConfigView constructor argument.
     */
    private final Provider<DrawConfigView> serviceProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TakeMoneySettingPresenterFactory(
            Provider<DrawConfigModel> modelProvider,
            Provider<DrawConfigView> serviceProvider,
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
    public TakeMoneySettingPresenter get() {
        // Each call constructs a new presenter through provideInstance.
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static TakeMoneySettingPresenterFactory create(
            Provider<DrawConfigModel> modelProvider,
            Provider<DrawConfigView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Stores the providers; no provider is called until get runs.
        return new TakeMoneySettingPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static TakeMoneySettingPresenter provideInstance(
            Provider<DrawConfigModel> modelProvider,
            Provider<DrawConfigView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The two constructor arguments are fetched left to right, model first.
        TakeMoneySettingPresenter instanceNew =
                new TakeMoneySettingPresenter(modelProvider.get(), serviceProvider.get());
        // These four steps run after construction, so none of these values is available inside the
        // presenter's constructor; any provider exception stops the build and reaches the caller.
        TakeMoneySettingInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        TakeMoneySettingInjector.injectApplication(instanceNew, applicationProvider.get());
        TakeMoneySettingInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        TakeMoneySettingInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
