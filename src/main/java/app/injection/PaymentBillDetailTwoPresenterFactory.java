package app.injection;

import app.contract.BillDetailModel;
import app.contract.BillDetailTwoView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.PaymentBillDetailTwoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a PaymentBillDetailTwoPresenter from six providers; each get() makes a new presenter, as
 * none is cached here.
 */
public final class PaymentBillDetailTwoPresenterFactory implements b_2<PaymentBillDetailTwoPresenter> {
    private final a_2<BillDetailModel> modelProvider;

    private final a_2<BillDetailTwoView> serviceProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

    /**
     * Only keeps the providers; none is called here, so a null or failing one shows up only when
     * get() runs.
     */
    public PaymentBillDetailTwoPresenterFactory(
            a_2<BillDetailModel> modelProvider,
            a_2<BillDetailTwoView> serviceProvider,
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
    public PaymentBillDetailTwoPresenter get() {
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Takes the same parameters in the same order as the constructor; keep both aligned when a
     * dependency is added.
     */
    public static PaymentBillDetailTwoPresenterFactory create(
            a_2<BillDetailModel> modelProvider,
            a_2<BillDetailTwoView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        return new PaymentBillDetailTwoPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Calls get() on each provider once per presenter, model first and appManager last; an
     * exception stops the remaining calls.
     */
    public static PaymentBillDetailTwoPresenter provideInstance(
            a_2<BillDetailModel> modelProvider,
            a_2<BillDetailTwoView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        // BillDetailModel and BillDetailTwoView reach the constructor, so the fields below are
        // still unassigned by this method while it runs.
        PaymentBillDetailTwoPresenter instanceNew =
                new PaymentBillDetailTwoPresenter(modelProvider.get(), serviceProvider.get());
        // Each setter assigns one field only, so reordering them changes only the order in which
        // providers are queried.
        PaymentBillDetailTwoPresenterMembersInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        PaymentBillDetailTwoPresenterMembersInjector.injectApplication(instanceNew, applicationProvider.get());
        PaymentBillDetailTwoPresenterMembersInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        PaymentBillDetailTwoPresenterMembersInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
