package app.injection;

import app.contract.FeedbackListModel;
import app.contract.FeedbackView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.FeedBackListPresenter;
import com.belrorio.dzb.mvp.presenter.FeedBackListPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds a FeedBackListPresenter from six providers; every get() returns a new presenter, since
 * this class keeps no instance.
 */
public final class FeedBackListPresenterFactory implements b_2<FeedBackListPresenter> {
    private final a_2<FeedbackListModel> modelProvider;

    private final a_2<FeedbackView> serviceProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<d_2> appManagerProvider;

    /**
     * Only stores the providers; none is queried here, so a null or failing one surfaces only when
     * get() runs.
     */
    public FeedBackListPresenterFactory(
            a_2<FeedbackListModel> modelProvider,
            a_2<FeedbackView> serviceProvider,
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
    public FeedBackListPresenter get() {
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same parameter order as the constructor; keep the two in step whenever a dependency is
     * added.
     */
    public static FeedBackListPresenterFactory create(
            a_2<FeedbackListModel> modelProvider,
            a_2<FeedbackView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        return new FeedBackListPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Queries each provider exactly once per presenter, model first and appManager last; if a
     * get() throws, later providers are skipped.
     */
    public static FeedBackListPresenter provideInstance(
            a_2<FeedbackListModel> modelProvider,
            a_2<FeedbackView> serviceProvider,
            a_2<RxErrorHandler> errorHandlerProvider,
            a_2<Application> applicationProvider,
            a_2<c_2> imageLoaderProvider,
            a_2<d_2> appManagerProvider) {
        // FeedbackListModel and FeedbackView go through the constructor, so the four fields below
        // are not yet assigned by this method while it runs.
        FeedBackListPresenter instanceNew =
                new FeedBackListPresenter(modelProvider.get(), serviceProvider.get());
        // Field injection starts only after the constructor returns.
        FeedBackListPresenterMembersInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        FeedBackListPresenterMembersInjector.injectApplication(instanceNew, applicationProvider.get());
        FeedBackListPresenterMembersInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        FeedBackListPresenterMembersInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
