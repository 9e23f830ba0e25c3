/*
 * Fills four fields on a ChangeBankTwoPresenter that already exists. injectMembers pulls one value
 * from each stored provider and hands it to the matching static inject method, which assigns it
 * directly. The static methods can also be called on their own with values that did not come from
 * these providers. This type does not construct the presenter; it only sets fields afterwards.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangeBankTwoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ChangeBankTwoPresenterMembersInjector implements MembersInjector<ChangeBankTwoPresenter> {

    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ChangeBankTwoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ChangeBankTwoPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ChangeBankTwoPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Sets fields in a fixed order: error handler, Application, ImageLoader, AppManager. If a
     * provider throws partway, the earlier fields stay assigned and the later ones are left as
     * they were.
     */
    @Override
    public void injectMembers(ChangeBankTwoPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Overwrites any previous value; calling injectMembers twice replaces all four fields with
     * whatever the providers return the second time.
     */
    public static void injectErrorHandler(ChangeBankTwoPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ChangeBankTwoPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(ChangeBankTwoPresenter instance, ImageLoader imageLoader) {
        // The ImageLoader is stored in the field named localCache.
        instance.localCache = imageLoader;
    }

    public static void injectAppManager(ChangeBankTwoPresenter instance, AppManager appManager) {
        // The AppManager is stored in the field named fileStore.
        instance.fileStore = appManager;
    }
}
