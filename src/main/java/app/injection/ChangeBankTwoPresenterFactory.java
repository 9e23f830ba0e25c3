/*
 * Creates a ChangeBankTwoPresenter for Dagger in two steps. The constructor receives a
 * BankCardModel2 and a BankCardView2, and then four fields (error handler, application, image
 * loader, app manager) are set through the static setters of
 * ChangeBankTwoPresenterMembersInjector. The factory itself only stores Providers. get() hands
 * them to the static provideInstance, which callers may also use directly, and create is a static
 * shortcut for the constructor. Dagger's Factory extends Provider, so this factory can be passed
 * wherever a Provider of this presenter is expected.
 */
package app.injection;

import android.app.Application;

import app.contract.BankCardModel2;
import app.contract.BankCardView2;

import com.belrorio.dzb.mvp.presenter.ChangeBankTwoPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class ChangeBankTwoPresenterFactory implements Factory<ChangeBankTwoPresenter> {
  private final Provider<BankCardModel2> firstProvider;

  private final Provider<BankCardView2> secondProvider;

  /**
   * appManagerProvider yields the ImageLoader and dataManagerProvider the AppManager, so match
   * them by type, not by name, when wiring.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<AppManager> dataManagerProvider;

  public ChangeBankTwoPresenterFactory(
      Provider<BankCardModel2> firstProvider,
      Provider<BankCardView2> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangeBankTwoPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static ChangeBankTwoPresenter provideInstance(
      Provider<BankCardModel2> firstProvider,
      Provider<BankCardView2> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    // The setters run only after the constructor returns, so the presenter's constructor sees
    // these four fields unset. A null provider, or one whose get() throws, aborts here and no
    // presenter is returned.
    ChangeBankTwoPresenter instance = new ChangeBankTwoPresenter(firstProvider.get(), secondProvider.get());
    ChangeBankTwoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangeBankTwoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangeBankTwoPresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    ChangeBankTwoPresenterMembersInjector.injectAppManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static ChangeBankTwoPresenterFactory create(
      Provider<BankCardModel2> firstProvider,
      Provider<BankCardView2> secondProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> dataManagerProvider) {
    return new ChangeBankTwoPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
