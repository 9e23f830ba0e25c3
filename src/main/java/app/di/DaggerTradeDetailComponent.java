/*
 * Wires the dependencies for TradeDetailActivity from an AppComponent and a TradeDetailModule.
 * Provider adapters pull shared services from the AppComponent. A memoized model is built from the
 * repository manager, Gson and Application. The module maps that model to a DeviceModel and
 * separately supplies a TradeDetailView. Both go into a memoized presenter along with the error
 * handler, Application, image loader and app manager. Calling inject puts that presenter into the
 * activity's mPresenter field. Each memoized object is built at most once per component and then
 * reused for every injection.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.contract.DeviceModel;
import app.contract.TradeDetailView;
import app.di.factory.TradeDetailModel_Factory;
import app.di.factory2.TradeDetailBindingFactory;
import app.di.factory2.TradeDetailModule;
import app.di.factory2.TradeDetailPresenterFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import app.injection.TradeDetailFactory;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TradeDetailModel;
import com.belrorio.dzb.mvp.presenter.TradeDetailPresenter;
import com.belrorio.dzb.mvp.ui.activity.TradeDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Constructed only by Builder.build once both the module and the AppComponent have been set.
 */
public final class DaggerTradeDetailComponent implements TradeDetailInjector {

  /**
   * These adapters hold just the AppComponent and query it each time get is called.
   */
  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The memoized model built from AppComponent services; it reaches the presenter only through
   * recordProvider.
   */
  private Provider<TradeDetailModel> modelProvider;

  /**
   * The memoized DeviceModel that the module derives from the model provider; this is the
   * presenter's model input.
   */
  private Provider<DeviceModel> recordProvider;

  /**
   * The memoized TradeDetailView supplied by the module.
   */
  private Provider<TradeDetailView> tokenProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ResourceProvider resourceProvider;

  private DependencyProvider dependencyProvider;

  private Provider<TradeDetailPresenter> presenterProvider;

  /**
   * Returns the public Builder, which includes the initialize and tradeDetailModule aliases.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The dependency order must hold. modelProvider is captured by the recordProvider factory, and
   * both recordProvider and tokenProvider are captured by the presenter factory, so each must be
   * assigned before the step that uses it.
   */
  private void initialize(final Builder builder) {

    this.serviceProvider = new ServiceProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            TradeDetailModel_Factory.create(
                serviceProvider, gsonProvider, applicationProvider));

    // The module receives the model provider and produces the DeviceModel the presenter will use.
    this.recordProvider =
        DoubleCheck.provider(TradeDetailPresenterFactory.create(builder.module, modelProvider));

    // Reads only the module and none of the AppComponent services.
    this.tokenProvider = DoubleCheck.provider(TradeDetailBindingFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.resourceProvider = new ResourceProvider(builder.appComponent);

    this.dependencyProvider = new DependencyProvider(builder.appComponent);

    // The presenter receives the module-derived DeviceModel and view, not the raw
    // TradeDetailModel.
    this.presenterProvider =
        DoubleCheck.provider(
            TradeDetailFactory.create(
                recordProvider,
                tokenProvider,
                errorHandlerProvider,
                applicationProvider,
                resourceProvider,
                dependencyProvider));
  }

  /**
   * Creates the presenter on the first injection, and every later injection on this component
   * reuses it.
   */
  private TradeDetailActivity injectActivity(TradeDetailActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TradeDetailActivity activity) {
    injectActivity(activity);
  }

  private DaggerTradeDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each adapter calls one AppComponent method per get and raises NullPointerException with the
   * given message if that method returns null.
   */
  private static class DependencyProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    DependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourceProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ResourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reachable only through builder(). A null argument to any setter fails at once, and a repeated
   * setter call replaces the earlier value.
   */
  public static final class Builder {
    private TradeDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TradeDetailInjector build() {
      // The module check comes first, so a builder missing both values reports TradeDetailModule.
      if (module == null) {
        throw new IllegalStateException(
            TradeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build yields an independent component with its own cached model, device model, view
      // and presenter.
      return new DaggerTradeDetailComponent(this);
    }

    /**
     * Delegates to appComponent and returns the same builder.
     */
    public Builder initialize(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    /**
     * Delegates to module, so the module can be set under either name.
     */
    public Builder tradeDetailModule(TradeDetailModule module) {
      return module(module);
    }

    /**
     * The stored module is used twice in initialize, for the DeviceModel and for the view.
     */
    public Builder module(TradeDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
