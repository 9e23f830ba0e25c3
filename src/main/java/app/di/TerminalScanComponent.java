/*
 * Wires TerminalScanActivity to its presenter. A Builder takes an AppComponent and a
 * TerminalScanBridge, through either the plain setters or the initialize and bridge aliases.
 * initialize wraps six AppComponent accessors in uncached providers, then builds cached providers
 * in order: model, the two bridge-backed bindings, then the presenter. inject fetches the single
 * cached presenter and passes it to MyBaseActivity_MembersInjector. DoubleCheck holds each
 * factory's get() back until first use.
 */
package app.di;

import app.contract.MachineBindModel;
import app.contract.ResultView;
import app.di.factory.TerminalScanModelFactory;
import app.di.factory2.ModuleNineFactory;
import app.di.factory2.TerminalScanBridge;
import app.di.factory2.TerminalScanFactory;
import app.injection.TerminalScanPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TerminalScanModel;
import com.belrorio.dzb.mvp.presenter.TerminalScanPresenter;
import com.belrorio.dzb.mvp.ui.activity.TerminalScanActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TerminalScanComponent implements TerminalScanInjector {
  /**
   * Calls appComponent.repositoryManager() on every get(). Only the model factory reads it.
   */
  private ApiServiceProvider serviceProvider;

  /**
   * Cached, so one TerminalScanModel exists per component, created on first request.
   */
  private javax.inject.Provider<TerminalScanModel> modelProvider;

  /**
   * Built from the bridge and the cached model. Its type is app.contract.MachineBindModel.
   */
  private javax.inject.Provider<MachineBindModel> repositoryProvider;

  /**
   * Built from the bridge alone. Its type is app.contract.ResultView, and it does not depend on
   * the model.
   */
  private javax.inject.Provider<ResultView> dataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppServiceProvider appServiceProvider;

  /**
   * Supplies the AppManager. Only the presenter factory reads it.
   */
  private ServiceProvider deviceServiceProvider;

  /**
   * Cached, so every activity injected through one component gets the same presenter.
   */
  private javax.inject.Provider<TerminalScanPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Read by both the model factory and the presenter factory. Each get() asks appComponent again.
   */
  private ApplicationProvider applicationProvider;

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is required because each factory call captures the fields' current
   * values. Building the presenter before its inputs would pass null providers.
   */
  private void initialize(final Builder builder) {

    // Both builder.appComponent and builder.terminalScanBridge are non-null here, checked by
    // build().
    this.serviceProvider = new ApiServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            TerminalScanModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

    // The model goes in as a provider, so it is fetched only when this factory asks for it.
    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(
            TerminalScanFactory.create(builder.terminalScanBridge, modelProvider));
    this.dataSourceProvider =
        dagger.internal.DoubleCheck.provider(ModuleNineFactory.create(builder.terminalScanBridge));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appServiceProvider = new AppServiceProvider(builder.appComponent);
    this.deviceServiceProvider = new ServiceProvider(builder.appComponent);
    // The presenter factory is entered through newInstance here, not create. It still receives the
    // six providers, in the order it declares them.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            TerminalScanPresenterFactory.newInstance(
                repositoryProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                appServiceProvider,
                deviceServiceProvider));
  }

  /**
   * The first get() builds the presenter, and later calls return the same one. inject ignores the
   * returned activity.
   */
  private TerminalScanActivity injectPresenter(TerminalScanActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TerminalScanActivity terminalScanActivity) {
    injectPresenter(terminalScanActivity);
  }

  /**
   * Private, so callers must use Builder.build().
   */
  private TerminalScanComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each setter and alias rejects null with a NullPointerException. Calling a setter again
   * overwrites the earlier value.
   */
  public static final class Builder {
    private TerminalScanBridge terminalScanBridge;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Also reached through bridge(), so both names share this null check.
     */
    public Builder terminalScanBridge(TerminalScanBridge terminalScanBridge) {
      this.terminalScanBridge = dagger.internal.Preconditions.checkNotNull(terminalScanBridge);
      return this;
    }

    /**
     * Same as appComponent(), under the name the screen calls.
     */
    public Builder initialize(com.jess.arms.di.component.AppComponent value) {
      return appComponent(value);
    }

    /**
     * Same as terminalScanBridge(), under the name the screen calls.
     */
    public Builder bridge(TerminalScanBridge value) {
      return terminalScanBridge(value);
    }

    /**
     * The bridge is checked first, so with neither value set the message names TerminalScanBridge.
     * Each call yields a new component with fresh caches.
     */
    public TerminalScanInjector build() {
      if (terminalScanBridge == null) {
        throw new IllegalStateException(
            TerminalScanBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TerminalScanComponent(this);
    }
  }

  /**
   * Not cached: every get() asks appComponent. If that returns null, it throws
   * NullPointerException with the given message.
   */
  private static class ApiServiceProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApiServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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
   * Supplies the RxErrorHandler for the presenter. A null value is caught at get() time.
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
