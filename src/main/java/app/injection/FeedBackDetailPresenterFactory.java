package app.injection;

import android.app.Application;

import app.contract.ExtraModel;
import app.contract.ExtraView;

import com.belrorio.dzb.mvp.presenter.FeedBackDetailPresenter;
import com.belrorio.dzb.mvp.presenter.FeedBackDetailPresenterMembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;
import y5.a_2;

/**
 * <pre>
 *   desc  : 静态注入Presenter的成员变量
 * </pre>
 */
public final class FeedBackDetailPresenterFactory implements b_2<FeedBackDetailPresenter> {
  private final a_2<ExtraModel> firstProvider;

  private final a_2<ExtraView> secondProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<d_2> dataManagerProvider;

  /**
   * The providers are saved without validation. A null one only throws, as NullPointerException,
   * when get() is called.
   */
  public FeedBackDetailPresenterFactory(
      a_2<ExtraModel> firstProvider,
      a_2<ExtraView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Every call produces a separate presenter, because provideInstance always uses new.
   */
  @Override
  public FeedBackDetailPresenter get() {
    return provideInstance(
        firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }

  public static FeedBackDetailPresenter provideInstance(
      a_2<ExtraModel> firstProvider,
      a_2<ExtraView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    // The constructor receives ExtraModel and ExtraView. The four injected fields are assigned
    // only after it returns, so the constructor cannot see them set.
    FeedBackDetailPresenter instance = new FeedBackDetailPresenter(firstProvider.get(), secondProvider.get());
    // Each of the six providers is asked once per presenter.
    FeedBackDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedBackDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedBackDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    FeedBackDetailPresenterMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static FeedBackDetailPresenterFactory create(
      a_2<ExtraModel> firstProvider,
      a_2<ExtraView> secondProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<d_2> dataManagerProvider) {
    return new FeedBackDetailPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
  }
}
