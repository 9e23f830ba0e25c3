/*
 * Turns six providers into TerminalEditPresenter instances for Dagger. get() hands the stored
 * providers to the static newPresenter, which builds the presenter from a MachineModel and a
 * MachineInfoView. It then sets the error handler, application, image loader and app manager, in
 * that order, using TerminalEditPresenterInjector's static methods. Each call returns a new
 * presenter.
 */
package app.injection;

import app.contract.MachineModel;
import app.contract.MachineInfoView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalEditPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TerminalEditFactory implements Factory<TerminalEditPresenter> {
  private final Provider<MachineModel> modelProvider;
  
  /**
   * Source of the MachineInfoView given to the presenter constructor as its second argument.
   */
  private final Provider<MachineInfoView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TerminalEditFactory(
      Provider<MachineModel> modelProvider,
      Provider<MachineInfoView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Fresh presenter per call; the providers alone decide whether the dependencies themselves are
   * shared between presenters.
   */
  @Override
  public TerminalEditPresenter get() {
    return newPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static alternative to the public constructor, with identical parameters in the same order.
   */
  public static TerminalEditFactory create(
      Provider<MachineModel> modelProvider,
      Provider<MachineInfoView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TerminalEditFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The constructor runs with only the model and view, and the four other dependencies arrive
   * afterwards, so the presenter must not use them during construction.
   */
  public static TerminalEditPresenter newPresenter(Provider<MachineModel> modelProvider, Provider<MachineInfoView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    TerminalEditPresenter terminalEditPresenter = new TerminalEditPresenter(modelProvider.get(), repositoryProvider.get());
    // Any exception from a provider below escapes before the return, so callers never receive a
    // partly injected presenter.
    TerminalEditPresenterInjector.injectErrorHandler(terminalEditPresenter, errorHandlerProvider.get());
    TerminalEditPresenterInjector.injectApplication(terminalEditPresenter, applicationProvider.get());
    TerminalEditPresenterInjector.injectImageLoader(terminalEditPresenter, imageLoaderProvider.get());
    TerminalEditPresenterInjector.injectAppManager(terminalEditPresenter, appManagerProvider.get());
    return terminalEditPresenter;
  }
}
