/*
 * Produces GroupMerchantListPresenter instances built from a GroupMerchantModel and a
 * GroupMerchantView plus four shared services. The constructor saves six providers, and get
 * forwards them to the static newPresenter. newPresenter pulls the model and view into the
 * presenter's constructor, then hands the remaining four values to
 * GroupMerchantListPresenterMembersInjector's static setters. No instance is kept, so each get
 * returns a newly built presenter.
 */
package app.injection;

import app.contract.GroupMerchantModel;
import app.contract.GroupMerchantView;

import android.app.Application;

import com.belrorio.dzb.mvp.presenter.GroupMerchantListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

/**
 * 集团商户列表
 */
public final class GroupMerchantListPresenterFactory implements Factory<GroupMerchantListPresenter> {
  /**
   * The model provider is asked before the view provider, so a model that fails to build prevents
   * the view from being requested at all.
   */
  private final javax.inject.Provider<GroupMerchantModel> firstProvider;
  private final javax.inject.Provider<GroupMerchantView> secondProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> serviceProvider;
  private final javax.inject.Provider<AppManager> handlerProvider;

  /**
   * Performs no lookups itself. Providers are only called when get runs, and a null provider then
   * throws a NullPointerException from newPresenter.
   */
  public GroupMerchantListPresenterFactory(javax.inject.Provider<GroupMerchantModel> firstProvider, javax.inject.Provider<GroupMerchantView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.handlerProvider = handlerProvider;
  }

  public static GroupMerchantListPresenterFactory create(javax.inject.Provider<GroupMerchantModel> firstProvider, javax.inject.Provider<GroupMerchantView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    return new GroupMerchantListPresenterFactory(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }

  /**
   * Usable without a factory instance. Each argument is asked exactly once, in parameter order
   * from model through app manager.
   */
  public static GroupMerchantListPresenter newPresenter(javax.inject.Provider<GroupMerchantModel> firstProvider, javax.inject.Provider<GroupMerchantView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> serviceProvider, javax.inject.Provider<AppManager> handlerProvider) {
    // The four service fields are assigned only after this constructor returns, so the constructor
    // must not read them.
    GroupMerchantListPresenter result = new GroupMerchantListPresenter(firstProvider.get(), secondProvider.get());
    // Field writes go through the setter class rather than being done here. If a provider from
    // here on throws, the new presenter is discarded and get throws too.
    GroupMerchantListPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    GroupMerchantListPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    GroupMerchantListPresenterMembersInjector.injectImageLoader(result, serviceProvider.get());
    GroupMerchantListPresenterMembersInjector.injectAppManager(result, handlerProvider.get());

    return result;
  }

  @Override public GroupMerchantListPresenter get() {
    return newPresenter(firstProvider, secondProvider, errorHandlerProvider, applicationProvider, serviceProvider, handlerProvider);
  }
}
