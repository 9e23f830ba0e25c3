/*
 * Creates a new MyBankPresenter on each get() from five providers. The BankInfoModel and
 * BankInfoView go to the constructor. The error handler, Application and ImageLoader are then
 * passed to MyBankInjector's static inject methods. No AppManager is taken or passed here, so this
 * factory hands the presenter only those three values after construction.
 */
package app.injection;

import app.contract.BankInfoModel;
import app.contract.BankInfoView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.MyBankInjector;
import com.belrorio.dzb.mvp.presenter.MyBankPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBankFactory implements Factory<MyBankPresenter> {
    /**
     * Supplies the BankInfoModel passed first to the constructor.
     */
    private final Provider<BankInfoModel> modelProvider;
    /**
     * Supplies the BankInfoView passed second to the constructor.
     */
    private final Provider<BankInfoView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Takes five providers, one fewer than the sibling factories, because no AppManager provider
     * is involved.
     */
    public MyBankFactory(Provider<BankInfoModel> modelProvider, Provider<BankInfoView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MyBankFactory create(Provider<BankInfoModel> modelProvider, Provider<BankInfoView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new MyBankFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
    }

    public static MyBankPresenter createPresenter(Provider<BankInfoModel> modelProvider, Provider<BankInfoView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {
        // The presenter is constructed before the three inject calls, so its constructor runs
        // without those values.
        MyBankPresenter registerPresenter = new MyBankPresenter(modelProvider.get(), repositoryProvider.get());
        // Providers are resolved in this order, once each. If one throws, the build stops and
        // nothing is returned.
        MyBankInjector.injectErrorHandler(registerPresenter, errorHandlerProvider.get());
        MyBankInjector.injectApplication(registerPresenter, applicationProvider.get());
        MyBankInjector.injectImageLoader(registerPresenter, imageLoaderProvider.get());
        return registerPresenter;
    }

    @Override
    public MyBankPresenter get() {
        // Not cached: each call repeats construction and the three injections.
        return createPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider);
    }
}
