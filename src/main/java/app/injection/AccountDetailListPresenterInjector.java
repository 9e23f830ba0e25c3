/*
 * Fills four fields of an AccountDetailListPresenter that has already been constructed:
 * appManager, application, mErrorHandler and imageLoader. The constructor or create captures one
 * Provider per dependency. injectMembers then asks each provider for a value once and passes it to
 * the matching public static setter. Because the setters are static, code that builds the
 * presenter itself can reuse them without creating an injector, so every write to these fields
 * goes through one place.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AccountDetailListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * 静态注入Presenter的成员变量
 */
public final class AccountDetailListPresenterInjector implements MembersInjector<AccountDetailListPresenter> {

    /**
     * Providers are held rather than values, so each injectMembers call takes fresh get() results.
     * appManagerProvider supplies the ImageLoader and dataManagerProvider the AppManager.
     */
    private final Provider<AppManager> dataManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;

    /**
     * No provider is checked for null here. A null one only shows up as a NullPointerException
     * when injectMembers calls its get().
     */
    public AccountDetailListPresenterInjector(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<AccountDetailListPresenter> create(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        return new AccountDetailListPresenterInjector(dataManagerProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(AccountDetailListPresenter instance) {
        // Calling injectMembers again on the same presenter overwrites all four fields with
        // whatever the providers return at that moment.
        injectAppManager(instance, dataManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, appManagerProvider.get());
    }

    public static void injectAppManager(AccountDetailListPresenter instance, AppManager dataManager) {
        instance.appManager = dataManager;
    }

    public static void injectApplication(AccountDetailListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(AccountDetailListPresenter instance, RxErrorHandler
            errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * The ImageLoader value goes into imageLoader. The presenter sits in another package, so these fields
     * must stay public.
     */
    public static void injectImageLoader(AccountDetailListPresenter instance, ImageLoader
            appManager) {
        instance.imageLoader = appManager;
    }
}
