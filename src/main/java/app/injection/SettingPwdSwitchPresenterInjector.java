/*
 * Completes a SettingPwdSwitchPresenter that was constructed elsewhere by assigning appManager,
 * application, mErrorHandler and imageLoader. The injector keeps one Provider per field.
 * injectMembers pulls a value from each once and hands it to the matching public static setter.
 * Because the setters are static, code that builds the presenter can set the fields without an
 * injector instance.
 */
package app.injection;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.SettingPwdSwitchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class SettingPwdSwitchPresenterInjector implements MembersInjector<SettingPwdSwitchPresenter> {

    /**
     * appManagerProvider supplies the ImageLoader and dataManagerProvider the AppManager.
     */
    private final Provider<AppManager> dataManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> appManagerProvider;

    /**
     * There are no null checks. A null provider fails with a NullPointerException only when
     * injectMembers runs.
     */
    public SettingPwdSwitchPresenterInjector(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<SettingPwdSwitchPresenter> create(Provider<AppManager> dataManagerProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<ImageLoader> appManagerProvider) {
        return new SettingPwdSwitchPresenterInjector(dataManagerProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
    }

    /**
     * Calls the providers in the order app manager, application, error handler, image loader.
     * Running it twice replaces each field with the newer values.
     */
    @Override
    public void injectMembers(SettingPwdSwitchPresenter instance) {
        injectAppManager(instance, dataManagerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectImageLoader(instance, appManagerProvider.get());
    }

    /**
     * Despite the method name, the AppManager value goes into appManager and is stored as passed, null
     * included.
     */
    public static void injectAppManager(SettingPwdSwitchPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SettingPwdSwitchPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The handler is stored in mErrorHandler unchecked, so a null argument replaces any earlier
     * handler.
     */
    public static void injectErrorHandler(SettingPwdSwitchPresenter instance, RxErrorHandler
            errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    /**
     * Writes ImageLoader into imageLoader. This class is outside the presenter's package, so the fields it
     * sets must remain public.
     */
    public static void injectImageLoader(SettingPwdSwitchPresenter instance, ImageLoader
            imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
