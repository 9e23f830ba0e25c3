package app.injection;

import app.contract.MachineModel;
import app.contract.MachineInfoView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalEditPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Builds terminal edit presenters from six providers, none of which is queried until a presenter
 * is requested.
 */
public final class TerminalEditFactory implements b_2<TerminalEditPresenter> {
  private final a_2<MachineModel> modelProvider;
  
  private final a_2<MachineInfoView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public TerminalEditFactory(
      a_2<MachineModel> modelProvider,
      a_2<MachineInfoView> repositoryProvider,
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
  public TerminalEditPresenter get() {
    // Every call builds a fresh presenter; nothing is cached here.
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TerminalEditFactory create(
      a_2<MachineModel> modelProvider,
      a_2<MachineInfoView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Same as the constructor; the providers are only stored here.
    return new TerminalEditFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TerminalEditPresenter newPresenter(a_2<MachineModel> modelProvider, a_2<MachineInfoView> repositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Model and view go through the constructor; the other four values are injected after it
    // returns, so it cannot use them.
    TerminalEditPresenter terminalEditPresenter = new TerminalEditPresenter(modelProvider.get(), repositoryProvider.get());
    // Each provider's get runs once per presenter, in this order.
    TerminalEditPresenterInjector.injectErrorHandler(terminalEditPresenter, errorHandlerProvider.get());
    TerminalEditPresenterInjector.injectApplication(terminalEditPresenter, applicationProvider.get());
    TerminalEditPresenterInjector.injectImageLoader(terminalEditPresenter, imageLoaderProvider.get());
    TerminalEditPresenterInjector.injectAppManager(terminalEditPresenter, appManagerProvider.get());
    return terminalEditPresenter;
  }
}
