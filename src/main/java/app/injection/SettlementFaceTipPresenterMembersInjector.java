/*
 * Assigns four framework values to a SettlementFaceTipPresenter that already exists. injectMembers
 * fetches one value per stored provider and passes it to the matching static setter. Each setter
 * stores its value in an m-prefixed field. SettlementFaceTipPresenterFactory calls the same
 * setters after construction, so both routes set the same fields.
 */
package app.injection;

import javax.inject.Provider;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettlementFaceTipPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Implements Dagger's MembersInjector, filling fields of a caller-supplied presenter without
 * creating one.
 */
public final class SettlementFaceTipPresenterMembersInjector implements dagger.MembersInjector<SettlementFaceTipPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers, and each later injectMembers call requests fresh values from
     * them.
     */
    public SettlementFaceTipPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static dagger.MembersInjector<SettlementFaceTipPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SettlementFaceTipPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(SettlementFaceTipPresenter instance) {
        // Runs the four setters in a fixed order. If one provider throws, the fields already set
        // stay changed and the others keep their previous values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(SettlementFaceTipPresenter instance, RxErrorHandler errorHandler){
        // A direct write into mErrorHandler, which must remain accessible from app.injection.
        // Calling it twice keeps the second value.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(SettlementFaceTipPresenter instance, Application application){
        // The Application goes into mApplication, not into a field named application as in some
        // sibling presenters.
        instance.mApplication = application;
    }

    public static void injectImageLoader(SettlementFaceTipPresenter instance, ImageLoader imageLoader2){
        // The parameter imageLoader2 is stored unchanged in mImageLoader.
        instance.mImageLoader = imageLoader2;
    }

    public static void injectAppManager(SettlementFaceTipPresenter instance, AppManager appManager){
        instance.mAppManager = appManager;
    }
}
