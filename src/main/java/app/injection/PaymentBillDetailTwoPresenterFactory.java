/*
 * Builds PaymentBillDetailTwoPresenter instances. get forwards the six stored providers to the
 * static provideInstance, which constructs the presenter from a BillDetailModel and a
 * BillDetailTwoView. It then uses the static methods of
 * PaymentBillDetailTwoPresenterMembersInjector, in the same package, to assign mErrorHandler,
 * application, imageLoader and appManager directly. The injector is used only through its static
 * methods here; no injector object is created, so its own stored providers play no part.
 */
package app.injection;

import app.contract.BillDetailModel;
import app.contract.BillDetailTwoView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillDetailTwoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentBillDetailTwoPresenterFactory implements Factory<PaymentBillDetailTwoPresenter> {
    private final Provider<BillDetailModel> modelProvider;

    /**
     * Holds the BillDetailTwoView used as the second constructor argument.
     */
    private final Provider<BillDetailTwoView> serviceProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PaymentBillDetailTwoPresenterFactory(
            Provider<BillDetailModel> modelProvider,
            Provider<BillDetailTwoView> serviceProvider,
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
    public PaymentBillDetailTwoPresenter get() {
        // Each call goes through provideInstance and yields a distinct presenter.
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static PaymentBillDetailTwoPresenterFactory create(
            Provider<BillDetailModel> modelProvider,
            Provider<BillDetailTwoView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Keeps the providers unevaluated; nothing is fetched until get is called.
        return new PaymentBillDetailTwoPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static PaymentBillDetailTwoPresenter provideInstance(
            Provider<BillDetailModel> modelProvider,
            Provider<BillDetailTwoView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The model is fetched first, then the view, both before construction.
        PaymentBillDetailTwoPresenter instanceNew =
                new PaymentBillDetailTwoPresenter(modelProvider.get(), serviceProvider.get());
        // Fields are written after construction, so the presenter's constructor runs before this
        // method assigns any of these four fields.
        PaymentBillDetailTwoPresenterMembersInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        PaymentBillDetailTwoPresenterMembersInjector.injectApplication(instanceNew, applicationProvider.get());
        PaymentBillDetailTwoPresenterMembersInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        PaymentBillDetailTwoPresenterMembersInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
