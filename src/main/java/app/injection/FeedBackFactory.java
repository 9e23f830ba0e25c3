/*
 * Produces a new FeedBackPresenter each time get() is called. The FeedbackModel and PhoneView go
 * to its constructor. The error handler, Application, ImageLoader and AppManager are then passed,
 * in that order, to BasePresenterInjector's static inject methods. createPresenter is static and
 * takes the providers as arguments, so get() only forwards this factory's stored providers to it.
 */
package app.injection;

import app.contract.FeedbackModel;
import app.contract.PhoneView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.BasePresenterInjector;
import com.belrorio.dzb.mvp.presenter.FeedBackPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackFactory implements Factory<FeedBackPresenter> {
    /**
     * Supplies the FeedbackModel given to the presenter's constructor first.
     */
    private final Provider<FeedbackModel> modelProvider;
    /**
     * Supplies the PhoneView given to the presenter's constructor second.
     */
    private final Provider<PhoneView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The six providers are stored as given. A null one causes a NullPointerException only when
     * get() is called.
     */
    public FeedBackFactory(Provider<FeedbackModel> modelProvider, Provider<PhoneView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static FeedBackFactory create(Provider<FeedbackModel> modelProvider, Provider<PhoneView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FeedBackFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static FeedBackPresenter createPresenter(Provider<FeedbackModel> modelProvider, Provider<PhoneView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Construction has to come before the inject calls, which need an existing instance. The
        // presenter's constructor therefore runs before any of the four values is handed over.
        FeedBackPresenter registerPresenter = new FeedBackPresenter(modelProvider.get(), repositoryProvider.get());
        // Each provider is called exactly once per presenter. If any call throws, createPresenter
        // exits and no presenter is returned.
        BasePresenterInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        BasePresenterInjector.injectApplication(registerPresenter, applicationProvider.get());
        BasePresenterInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        BasePresenterInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public FeedBackPresenter get() {
        // Nothing is cached between calls, so each get() repeats the whole construction and
        // injection sequence.
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
