package app.injection;

import app.contract.SplashModel2;
import app.contract.UpdateView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.AboutPresenter;
import com.belrorio.dzb.mvp.presenter.AboutPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds about-screen presenters from six providers, none of which is queried until a presenter is
 * requested.
 */
public final class AboutPresenterFactory implements  b_2<AboutPresenter> {
  private final a_2<SplashModel2> modelProvider;
  
  private final a_2<UpdateView> repositoryProvider;
  
  private final a_2<RxErrorHandler> errorHandlerProvider;
  
  private final a_2<Application> applicationProvider;
  
  private final a_2<c_2> imageLoaderProvider;
  
  private final a_2<d_2> appManagerProvider;
  
  public AboutPresenterFactory(
      a_2<SplashModel2> modelProvider,
      a_2<UpdateView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  @Override
public AboutPresenter get() {
      // Every call builds a fresh presenter; nothing is cached here.
      return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public static AboutPresenterFactory create(
      a_2<SplashModel2> modelProvider,
      a_2<UpdateView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Same as the constructor; the providers are only stored here.
    return new AboutPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AboutPresenter newPresenter(a_2<SplashModel2> modelProvider, a_2<UpdateView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Model and view go through the constructor; the other four values are injected after it
    // returns, so it cannot use them.
    AboutPresenter aboutPresenter = new AboutPresenter(modelProvider.get(), repositoryProvider.get());
    // Each provider's get runs once per presenter, in this order.
    AboutPresenterMembersInjector.injectErrorHandler(aboutPresenter, errorHandlerProvider.get());
    AboutPresenterMembersInjector.injectApplication(aboutPresenter, applicationProvider.get());
    AboutPresenterMembersInjector.injectImageLoader(aboutPresenter, imageLoaderProvider.get());
    AboutPresenterMembersInjector.injectAppManager(aboutPresenter, appManagerProvider.get());
    return aboutPresenter;
  }
}
