package app.injection;

import app.contract.FeedbackModel;
import app.contract.PhoneView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.BasePresenterInjector;
import com.belrorio.dzb.mvp.presenter.FeedBackPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Produces a new FeedBackPresenter for every get(); the providers are kept and asked again each
 * time.
 */
public final class FeedBackFactory implements b_2<FeedBackPresenter> {
    private final a_2<FeedbackModel> modelProvider;
    private final a_2<PhoneView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public FeedBackFactory(a_2<FeedbackModel> modelProvider, a_2<PhoneView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut for the constructor; the six providers must keep field order.
     */
    public static FeedBackFactory create(a_2<FeedbackModel> modelProvider, a_2<PhoneView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new FeedBackFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Members are written through BasePresenterInjector instead of a FeedBack-specific class, in
     * the order errorHandler, application, imageLoader, appManager.
     */
    public static FeedBackPresenter createPresenter(a_2<FeedbackModel> modelProvider, a_2<PhoneView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // Model and view go to the constructor; the four injected members are still unset while it
        // runs.
        FeedBackPresenter registerPresenter = new FeedBackPresenter(modelProvider.get(), repositoryProvider.get());
        BasePresenterInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        BasePresenterInjector.injectApplication(registerPresenter, applicationProvider.get());
        BasePresenterInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        BasePresenterInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public FeedBackPresenter get() {
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
