package app.injection;

import app.contract.AddressListView;
import app.contract.MyAddressListModel2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MyAddressListPresenter;
import com.belrorio.dzb.mvp.presenter.MyAddressListPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a MyAddressListPresenter from six providers; each get() yields a new presenter, because
 * this class keeps no instance.
 */
public final class MyAddressListPresenterFactory implements b_2<MyAddressListPresenter> {
    private final a_2<MyAddressListModel2> modelProvider;

    private final a_2<AddressListView> serviceProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

    /**
     * Keeps the providers without calling them, so a null or failing provider is only noticed when
     * get() runs.
     */
    public MyAddressListPresenterFactory(
            a_2<MyAddressListModel2> modelProvider,
            a_2<AddressListView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.serviceProvider = serviceProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MyAddressListPresenter get() {
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Mirrors the constructor's parameter order; the two must change together when a dependency is
     * added.
     */
    public static MyAddressListPresenterFactory create(
            a_2<MyAddressListModel2> modelProvider,
            a_2<AddressListView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        return new MyAddressListPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Each provider is queried exactly once per presenter, from model to appManager; a throwing
     * get() stops the rest from being queried.
     */
    public static MyAddressListPresenter provideInstance(
            a_2<MyAddressListModel2> modelProvider,
            a_2<AddressListView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        // The MyAddressListModel2 and AddressListView values go in through the constructor; the
        // four fields below are not yet set by this method at that point.
        MyAddressListPresenter instanceNew =
                new MyAddressListPresenter(modelProvider.get(), serviceProvider.get());
        // Field injection starts only after construction completes.
        MyAddressListPresenterMembersInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        MyAddressListPresenterMembersInjector.injectApplication(instanceNew, applicationProvider.get());
        MyAddressListPresenterMembersInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        MyAddressListPresenterMembersInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
