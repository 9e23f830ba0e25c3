package app.injection;

import app.contract.BankInfoModel;
import app.contract.BankInfoView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MyBankInjector;
import com.belrorio.dzb.mvp.presenter.MyBankPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;

import x5.b_2;

import y5.a_2;

/**
 * Builds MyBankPresenter from five providers; unlike the other factories here, no appManager
 * provider is taken or injected.
 */
public final class MyBankFactory implements b_2<MyBankPresenter> {
    private final a_2<BankInfoModel> modelProvider;
    private final a_2<BankInfoView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> imageLoaderProvider;

    public MyBankFactory(a_2<BankInfoModel> modelProvider, a_2<BankInfoView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static counterpart of the five-argument constructor.
     */
    public static MyBankFactory create(a_2<BankInfoModel> modelProvider, a_2<BankInfoView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider) {
        return new MyBankFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
    }

    /**
     * Only three members are set after construction: errorHandler, application and imageLoader, in
     * that order.
     */
    public static MyBankPresenter createPresenter(a_2<BankInfoModel> modelProvider, a_2<BankInfoView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider) {
        // Model and view are passed to the constructor; the injected members are not yet set while
        // it runs.
        MyBankPresenter registerPresenter = new MyBankPresenter(modelProvider.get(), repositoryProvider.get());
        MyBankInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        MyBankInjector.injectApplication(registerPresenter, applicationProvider.get());
        MyBankInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        return registerPresenter;
    }

    @Override
    public MyBankPresenter get() {
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
    }
}
