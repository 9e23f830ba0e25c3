/*
 * Creates FeedBackListPresenter instances for Dagger. Six providers are kept from construction or
 * create, and get hands them to the static provideInstance. That method builds the presenter from
 * a FeedbackListModel and a FeedbackView. It then calls the static inject methods of
 * FeedBackListPresenterMembersInjector from the presenter package to attach the error handler,
 * Application, ImageLoader and AppManager. provideInstance can be called without a factory object
 * when the providers are already at hand.
 */
package app.injection;

import app.contract.FeedbackListModel;
import app.contract.FeedbackView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.FeedBackListPresenter;
import com.belrorio.dzb.mvp.presenter.FeedBackListPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedBackListPresenterFactory implements Factory<FeedBackListPresenter> {
    private final Provider<FeedbackListModel> modelProvider;

    /**
     * Holds the FeedbackView that becomes the presenter's second constructor argument.
     */
    private final Provider<FeedbackView> serviceProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public FeedBackListPresenterFactory(
            Provider<FeedbackListModel> modelProvider,
            Provider<FeedbackView> serviceProvider,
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
    public FeedBackListPresenter get() {
        // Builds a new presenter on every call; nothing is kept between calls.
        return provideInstance(
                modelProvider, serviceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static FeedBackListPresenterFactory create(
            Provider<FeedbackListModel> modelProvider,
            Provider<FeedbackView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Stores the providers without calling any of them, so no dependency is created until get
        // runs.
        return new FeedBackListPresenterFactory(
                modelProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    public static FeedBackListPresenter provideInstance(
            Provider<FeedbackListModel> modelProvider,
            Provider<FeedbackView> serviceProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // The model provider is called before the view provider because Java evaluates arguments
        // left to right.
        FeedBackListPresenter instanceNew =
                new FeedBackListPresenter(modelProvider.get(), serviceProvider.get());
        // These run only after the constructor returns, so the constructor sees none of these four
        // dependencies. If any provider throws, the partly filled presenter is dropped rather than
        // returned.
        FeedBackListPresenterMembersInjector.injectErrorHandler(instanceNew, errorHandlerProvider.get());
        FeedBackListPresenterMembersInjector.injectApplication(instanceNew, applicationProvider.get());
        FeedBackListPresenterMembersInjector.injectImageLoader(instanceNew, imageLoaderProvider.get());
        FeedBackListPresenterMembersInjector.injectAppManager(instanceNew, appManagerProvider.get());
        return instanceNew;
    }
}
