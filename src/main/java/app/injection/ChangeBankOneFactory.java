package app.injection;

import app.contract.BaseModel22;
import app.contract.ListBaseView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.ChangeBankOnePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Produces ChangeBankOnePresenter instances from six providers; the providers are stored, not
 * their values, so each get() asks them again.
 */
public final class ChangeBankOneFactory implements b_2<ChangeBankOnePresenter> {
    private final a_2<BaseModel22> modelProvider;
    private final a_2<ListBaseView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public ChangeBankOneFactory(a_2<BaseModel22> modelProvider, a_2<ListBaseView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut for the constructor; argument order must match the fields, since several
     * share the a_2 wrapper type.
     */
    public static ChangeBankOneFactory create(a_2<BaseModel22> modelProvider, a_2<ListBaseView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new ChangeBankOneFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Construction first, then four field writes through ChangeBankOneInjector in fixed order; the
     * presenter is returned fully populated.
     */
    public static ChangeBankOnePresenter createPresenter(a_2<BaseModel22> modelProvider, a_2<ListBaseView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // Only the model and view reach the constructor; the remaining members are still unset
        // while it runs.
        ChangeBankOnePresenter registerPresenter = new ChangeBankOnePresenter(modelProvider.get(), repositoryProvider.get());
        ChangeBankOneInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        ChangeBankOneInjector.injectApplication(registerPresenter, applicationProvider.get());
        ChangeBankOneInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        ChangeBankOneInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public ChangeBankOnePresenter get() {
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
