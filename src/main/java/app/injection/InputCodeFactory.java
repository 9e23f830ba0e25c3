package app.injection;

import app.contract.BankModel;
import app.contract.LoginView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.InputCodePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import v2.d_2;

import x5.b_2;

import y5.a_2;

/**
 * Supplies a new InputCodePresenter on each get(); the providers are held and asked again every
 * call.
 */
public final class InputCodeFactory implements b_2<InputCodePresenter> {
    private final a_2<BankModel> modelProvider;
    private final a_2<LoginView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;
    private final a_2<d_2> appManagerProvider;

    public InputCodeFactory(a_2<BankModel> modelProvider, a_2<LoginView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static form of the constructor; arguments map one-to-one, in order, onto the fields.
     */
    public static InputCodeFactory create(a_2<BankModel> modelProvider, a_2<LoginView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        return new InputCodeFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * After construction, four members are set through InputCodePresenterMembersInjector in fixed
     * order before the presenter is returned.
     */
    public static InputCodePresenter createPresenter(a_2<BankModel> modelProvider, a_2<LoginView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
        // The constructor gets model and view only, so it must not depend on the members injected
        // below.
        InputCodePresenter registerPresenter = new InputCodePresenter(modelProvider.get(), repositoryProvider.get());
        InputCodePresenterMembersInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        InputCodePresenterMembersInjector.injectApplication(registerPresenter, applicationProvider.get());
        InputCodePresenterMembersInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        InputCodePresenterMembersInjector.injectAppManager(registerPresenter, appManagerProvider.get());
        return registerPresenter;
    }

    @Override
    public InputCodePresenter get() {
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
