/*
 * Wires the dependencies for SettlementRecordActivity from an AppComponent and a
 * SettlementRecordBridge module. Provider adapters read services from the AppComponent on demand.
 * A memoized model is built from the repository manager, Gson and Application. The module converts
 * it into a TradeListModel and also supplies a SettlementRecordView. Those two feed a memoized
 * presenter along with the error handler, Application, image loader and app manager. Calling
 * inject sets the presenter on the activity's mPresenter. A single component instance therefore
 * creates each of these objects at most once and reuses it for every injection.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.contract.SettlementRecordView;
import app.contract.TradeListModel;
import app.di.factory.SettlementRecordModelFactory;
import app.di.factory2.SettlementRecordBridge;
import app.di.factory2.SettlementRecordFactory;
import app.di.factory2.SettlementRecordViewFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import app.injection.SettlementRecordPresenterFactory;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.SettlementRecordModel;
import com.belrorio.dzb.mvp.presenter.SettlementRecordPresenter;
import com.belrorio.dzb.mvp.ui.activity.SettlementRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only way to create an instance is Builder.build, and it throws unless both the module and
 * the AppComponent were supplied.
 */
public final class DaggerSettlementRecordComponent implements SettlementRecordInjector {

  /**
   * Adapters keep only the AppComponent reference and ask it for a value on each get.
   */
  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The memoized raw model is consumed only by recordProvider.
   */
  private Provider<SettlementRecordModel> modelProvider;

  /**
   * The memoized TradeListModel made by the module from the raw model provider; this is what the
   * presenter gets as its model.
   */
  private Provider<TradeListModel> recordProvider;

  /**
   * The memoized SettlementRecordView taken from the module.
   */
  private Provider<SettlementRecordView> tokenProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ResourceProvider resourceProvider;

  private DependencyProvider dependencyProvider;

  private Provider<SettlementRecordPresenter> presenterProvider;

  /**
   * Hands out the public Builder, including its initialize and settlementRecordBridge aliases.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * modelProvider has to be assigned before recordProvider, because the module factory receives
   * the field's current value. recordProvider and tokenProvider likewise have to be set before the
   * presenter factory reads them.
   */
  private void initialize(final Builder builder) {

    this.serviceProvider = new ServiceProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            SettlementRecordModelFactory.create(
                serviceProvider, gsonProvider, applicationProvider));

    // Passing the module with the model provider lets the module decide how the raw model is
    // turned into a TradeListModel.
    this.recordProvider =
        DoubleCheck.provider(SettlementRecordFactory.create(builder.module, modelProvider));

    // Depends only on the module, independent of the AppComponent adapters.
    this.tokenProvider = DoubleCheck.provider(SettlementRecordViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.resourceProvider = new ResourceProvider(builder.appComponent);

    this.dependencyProvider = new DependencyProvider(builder.appComponent);

    // The presenter is given the module-derived record model and view rather than the raw model.
    this.presenterProvider =
        DoubleCheck.provider(
            SettlementRecordPresenterFactory.create(
                recordProvider,
                tokenProvider,
                errorHandlerProvider,
                applicationProvider,
                resourceProvider,
                dependencyProvider));
  }

  /**
   * The first call builds the presenter, and later calls on this component hand over the same
   * object.
   */
  private SettlementRecordActivity injectActivity(SettlementRecordActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SettlementRecordActivity activity) {
    injectActivity(activity);
  }

  private DaggerSettlementRecordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each adapter calls one AppComponent method per get and throws NullPointerException with the
   * given message on a null result.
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
   * The builder is created only through builder(). Setters throw NullPointerException on null, and
   * calling one twice keeps the latest value.
   */
  public static final class Builder {
    private SettlementRecordBridge module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Same as appComponent under another name.
     */
    public Builder initialize(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    /**
     * Same as module under another name, so both paths fill the one field.
     */
    public Builder settlementRecordBridge(SettlementRecordBridge module) {
      return module(module);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettlementRecordInjector build() {
      // The module is verified before the AppComponent, so if both are absent the error names
      // SettlementRecordBridge.
      if (module == null) {
        throw new IllegalStateException(
            SettlementRecordBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build yields a separate component, so cached objects are never shared between builds.
      return new DaggerSettlementRecordComponent(this);
    }

    /**
     * The stored module is read twice during initialize, once for the record model and once for
     * the view.
     */
    public Builder module(SettlementRecordBridge module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
