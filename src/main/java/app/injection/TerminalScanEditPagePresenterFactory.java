/*
 * Builds a TerminalScanEditPagePresenter. A MachineBindModel2 and a ResultView2 go into its
 * constructor. The error handler, Application, ImageLoader and AppManager are then written through
 * TerminalScanEditPagePresenterMembersInjector's static setters, which assign mErrorHandler,
 * application, imageLoader and appManager. get() and provideInstance share one build sequence.
 * create returns a factory over the given providers.
 */
package app.injection;

import app.contract.MachineBindModel2;
import app.contract.ResultView2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalScanEditPagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TerminalScanEditPagePresenterFactory implements Factory<TerminalScanEditPagePresenter> {
  /**
   * Supplies the MachineBindModel2 passed to the presenter constructor. It is consulted on each
   * build.
   */
  private final Provider<MachineBindModel2> modelProvider;

  private final Provider<ResultView2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only. Values are fetched lazily when a presenter is requested.
   */
  public TerminalScanEditPagePresenterFactory(Provider<MachineBindModel2> modelProvider,
      Provider<ResultView2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call yields a newly constructed presenter. Nothing is cached, so no two calls share an
   * instance through this class.
   */
  @Override
  public TerminalScanEditPagePresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static TerminalScanEditPagePresenterFactory create(
      Provider<MachineBindModel2> modelProvider, Provider<ResultView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TerminalScanEditPagePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static so a presenter can be built straight from providers. It reads the model and view first,
   * then the four field dependencies.
   */
  public static TerminalScanEditPagePresenter provideInstance(
      Provider<MachineBindModel2> modelProvider, Provider<ResultView2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The object must exist before its fields are assigned. An exception from the model or view
    // provider aborts the build.
    TerminalScanEditPagePresenter instance = new TerminalScanEditPagePresenter(modelProvider.get(), viewProvider.get());
    // Setters run in fixed order and store values as given, nulls included. A failure partway
    // discards the partly wired presenter.
    TerminalScanEditPagePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TerminalScanEditPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TerminalScanEditPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TerminalScanEditPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
