package app.injection;

import app.contract.GroupMerchantModel;
import app.contract.GroupMerchantView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.GroupMerchantListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import s2.c_2;
import v2.d_2;
import x5.b_2;

/**
 * 集团商户列表
 */
public final class GroupMerchantListPresenterFactory implements b_2<GroupMerchantListPresenter> {
  /**
   * Providers are only stored here and not queried yet. A null provider surfaces as a
   * NullPointerException only when get() or newPresenter runs.
   */
  private final y5.a_2<GroupMerchantModel> firstProvider;
  private final y5.a_2<GroupMerchantView> secondProvider;
  private final y5.a_2<RxErrorHandler> errorHandlerProvider;
  private final y5.a_2<Application> applicationProvider;
  private final y5.a_2<c_2> serviceProvider;
  private final y5.a_2<d_2> handlerProvider;

  public GroupMerchantListPresenterFactory(y5.a_2<GroupMerchantModel> firstProvider, y5.a_2<GroupMerchantView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the same six arguments in the same order.
   */
  public static GroupMerchantListPresenterFactory create(y5.a_2<GroupMerchantModel> firstProvider, y5.a_2<GroupMerchantView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    return new GroupMerchantListPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Builds one presenter. The four values after the model and view are set through
   * GroupMerchantListPresenterMembersInjector once the constructor returns, so it must not use
   * them.
   */
  public static GroupMerchantListPresenter newPresenter(y5.a_2<GroupMerchantModel> firstProvider, y5.a_2<GroupMerchantView> secondProvider, y5.a_2<RxErrorHandler> errorHandlerProvider, y5.a_2<Application> applicationProvider, y5.a_2<c_2> serviceProvider, y5.a_2<d_2> handlerProvider) {
    GroupMerchantListPresenter result = new GroupMerchantListPresenter(firstProvider.get(), secondProvider.get());
    GroupMerchantListPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    GroupMerchantListPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    GroupMerchantListPresenterMembersInjector.injectService(result, serviceProvider.get());
    GroupMerchantListPresenterMembersInjector.injectHandler(result, handlerProvider.get());

    return result;
  }

  /**
   * Calls newPresenter on every call and queries every provider again. Nothing is cached here, so
   * each call returns a separate presenter.
   */
  @Override public GroupMerchantListPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
