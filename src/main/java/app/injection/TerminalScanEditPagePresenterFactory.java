package app.injection;

import app.contract.MachineBindModel2;
import app.contract.ResultView2;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.TerminalScanEditPagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * Every get() builds a new TerminalScanEditPagePresenter, and nothing is cached. Two calls give
 * two presenters that share only what the sources themselves return.
 */
public final class TerminalScanEditPagePresenterFactory implements b_2<TerminalScanEditPagePresenter> {
  private final a_2<MachineBindModel2> modelProvider;

  private final a_2<ResultView2> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<d_2> appManagerProvider;

  public TerminalScanEditPagePresenterFactory(a_2<MachineBindModel2> modelProvider,
      a_2<ResultView2> viewProvider, a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider,
      a_2<d_2> appManagerProvider) {
    // Storing only. No source is read here, and a null one is not rejected until get() uses it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TerminalScanEditPagePresenter get() {
    // get() and provideInstance share one path, so both wire the presenter the same way.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TerminalScanEditPagePresenterFactory create(
      a_2<MachineBindModel2> modelProvider, a_2<ResultView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    return new TerminalScanEditPagePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TerminalScanEditPagePresenter provideInstance(
      a_2<MachineBindModel2> modelProvider, a_2<ResultView2> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider, a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider, a_2<d_2> appManagerProvider) {
    // Only model and view are available inside the constructor. The four fields below stay unset
    // until it returns.
    TerminalScanEditPagePresenter instance = new TerminalScanEditPagePresenter(modelProvider.get(), viewProvider.get());
    // Each source is read exactly once for this presenter, and its value is written without
    // checks.
    TerminalScanEditPagePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TerminalScanEditPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TerminalScanEditPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TerminalScanEditPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
