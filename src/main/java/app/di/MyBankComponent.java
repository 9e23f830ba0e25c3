/*
 * Wires MyBankActivity to its presenter. A Builder takes an AppComponent and a MyBankModule.
 * initialize wraps AppComponent accessors in uncached providers, then chains cached providers in
 * order: model, the two module-backed bindings, and finally the presenter. No AppManager is drawn
 * from appComponent in this graph, so the presenter factory gets one provider fewer than the other
 * components. inject fetches the single cached presenter and hands it to
 * MyBaseActivity_MembersInjector.
 */
package app.di;

import app.contract.BankInfoModel;
import app.contract.BankInfoView;
import app.di.factory.MyBankModelFactory;
import app.di.factory2.MyBankModule;
import app.di.factory2.MyBankProviderFactory;
import app.di.factory2.SessionBindingFactory;
import app.injection.MyBankFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.MyBankModel;
import com.belrorio.dzb.mvp.presenter.MyBankPresenter;
import com.belrorio.dzb.mvp.ui.activity.MyBankActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBankComponent implements MyBankInjector {
  /**
   * Asks appComponent for the IRepositoryManager on every get(). Only the model factory reads it.
   */
  private ApiServiceProvider serviceProvider;

  /**
   * Wrapped in DoubleCheck, so one MyBankModel exists per component and is created on first use.
   */
  private javax.inject.Provider<MyBankModel> modelProvider;

  /**
   * Built from the module and the cached model. Its type is app.contract.BankInfoModel, not
   * MyBankModel.
   */
  private javax.inject.Provider<BankInfoModel> repositoryProvider;

  /**
   * Built from the module alone. It does not depend on the model.
   */
  private javax.inject.Provider<BankInfoView> dataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppServiceProvider appServiceProvider;

  /**
   * Cached, so repeated inject calls on one component all receive the same presenter.
   */
  private javax.inject.Provider<MyBankPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Shared by the model factory and the presenter factory. It calls appComponent.application() on
   * each get().
   */
  private ApplicationProvider applicationProvider;

  /**
   * Static entry point, since the component constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A field must be assigned before a later line passes it to a factory, because the factory
   * receives the value the field holds at that moment. Reordering these lines could pass null
   * providers.
   */
  private void initialize(final Builder builder) {

    // build() has already checked that both builder.appComponent and builder.myBankModule are
    // non-null.
    this.serviceProvider = new ApiServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            MyBankModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

    // The model goes in as a provider, so it is created only when this factory asks for it.
    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(
            MyBankProviderFactory.create(builder.myBankModule, modelProvider));
    this.dataSourceProvider =
        dagger.internal.DoubleCheck.provider(SessionBindingFactory.create(builder.myBankModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appServiceProvider = new AppServiceProvider(builder.appComponent);
    // This presenter takes five providers. The argument order must match the factory's parameter
    // order.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MyBankFactory.create(
                repositoryProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                appServiceProvider));
  }

  /**
   * The first presenterProvider.get() creates the presenter, and later calls return that same one.
   * The returned activity is unused by inject.
   */
  private MyBankActivity injectPresenter(MyBankActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyBankActivity myBankCardActivity) {
    injectPresenter(myBankCardActivity);
  }

  /**
   * Reached only through Builder.build().
   */
  private MyBankComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Its setters throw NullPointerException on null right away. A second call replaces the earlier
   * value.
   */
  public static final class Builder {
    private MyBankModule myBankModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Delegates to appComponent(), so it has the same null check and overwrite behaviour. This is
     * the Builder's own method, distinct from the component's private initialize.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myBankModule(MyBankModule myBankModule) {
      this.myBankModule = dagger.internal.Preconditions.checkNotNull(myBankModule);
      return this;
    }

    /**
     * The module is checked before appComponent, so when both are missing the message names
     * MyBankModule. Every call builds a new component with its own caches.
     */
    public MyBankInjector build() {
      if (myBankModule == null) {
        throw new IllegalStateException(MyBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyBankComponent(this);
    }
  }

  /**
   * Not cached: every get() calls appComponent.repositoryManager(). If that returns null, it
   * throws NullPointerException with the given message.
   */
  private static class ApiServiceProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApiServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader. Only the presenter factory reads it.
   */
  private static class AppServiceProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler for the presenter. A null value is caught at get(), not at
   * build().
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson. Only the model factory reads it.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application on each get(), to both the model and the presenter factories.
   */
  private static class ApplicationProvider implements javax.inject.Provider<android.app.Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public android.app.Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
