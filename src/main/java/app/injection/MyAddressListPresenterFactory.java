/*
 * Assembles MyAddressListPresenter objects for Dagger from six providers. The constructor and
 * create store the providers, and get forwards them to provideInstance. That method constructs the
 * presenter and then calls the static inject methods of MyAddressListPresenterMembersInjector from
 * the presenter package. Those calls add the error handler, Application, ImageLoader and
 * AppManager. Because provideInstance is static and takes the providers as arguments, it works the
 * same with or without a factory object.
 */
package app.injection;

import app.contract.AddressListView;
import app.contract.AddressListModel;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MyAddressListPresenter;
import com.belrorio.dzb.mvp.presenter.MyAddressListPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAddressListPresenterFactory implements Factory<MyAddressListPresenter> {
    /**
     * Provides the AddressListModel, the first constructor argument.
     */
    private final Provider<AddressListModel> modelProvider;

    /**
     * Provides the AddressListView, the second constructor argument.
     */
    private final Provider<AddressListView> serviceProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MyAddressListPresenterFactory(
            Provider<AddressListModel> modelProvider,
            Provider<AddressListView> serviceProvider,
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
    public MyAddressListPresenter get() {
        // Returns a new presenter every time; any sharing comes from what the individual providers
        // return.
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static MyAddressListPresenterFactory create(
            Provider<AddressListModel> modelProvider,
            Provider<AddressListView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Calls no provider, so creating the factory fetches none of the dependencies.
        return new MyAddressListPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static MyAddressListPresenter provideInstance(
            Provider<AddressListModel> modelProvider,
            Provider<AddressListView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The AddressListModel and AddressListView values go in through the constructor; the
        // four fields below are not yet set by this method at that point.
        MyAddressListPresenter instanceNew =
                new MyAddressListPresenter(modelProvider.get(), serviceProvider.get());
        // Injection order is error handler, Application, ImageLoader, AppManager; a provider that
        // throws stops the sequence and the presenter is never returned.
        MyAddressListPresenterMembersInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        MyAddressListPresenterMembersInjector.injectApplication(instanceNew, applicationProvider.get());
        MyAddressListPresenterMembersInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        MyAddressListPresenterMembersInjector.injectAppManager(instanceNew, appManagerProvider.get());
        // Returned only after all four assignments, so callers receive the presenter with these
        // four fields set.
        return instanceNew;
    }
}
