/*
 * Creates a StoreListPresenter for a StoreListActivity from an AppComponent and a StoreListModule.
 * The builder needs both values, and the constructor connects providers once. Six adapters read
 * AppComponent services, and a cached provider builds the StoreListModel. The module, through
 * StoreListPresenterFactory, derives a SubmitModel from that model, and through
 * StoreListBindingFactory supplies a StoreListView. StoreListFactory combines these with four
 * adapters into the cached presenter that inject() gives the activity.
 */
package app.di;

import android.app.Application;

import app.injection.StoreListFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.StoreListModel;
import com.belrorio.dzb.mvp.presenter.StoreListPresenter;
import com.belrorio.dzb.mvp.ui.activity.StoreListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.StoreListView;
import app.contract.SubmitModel;
import app.di.factory.StoreListModelFactory;
import app.di.factory2.StoreListBindingFactory;
import app.di.factory2.StoreListModule;
import app.di.factory2.StoreListPresenterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each instance caches one StoreListModel, SubmitModel, StoreListView and presenter through
 * DoubleCheck. The six adapters forward every call to the AppComponent.
 */
public final class DaggerStoreListComponent implements StoreListInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<StoreListModel> storeListModelProvider;

  private Provider<SubmitModel> submitModelProvider;

  private Provider<StoreListView> storeListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfigProvider configProvider;

  private CommonServiceProvider commonServiceProvider;

  private Provider<StoreListPresenter> storeListPresenterProvider;

  public static DaggerStoreListComponentBuilder builder() {
    return new DaggerStoreListComponentBuilder();
  }

  /**
   * Create calls read the provider fields as currently assigned, so this order is required.
   * storeListModelProvider precedes the SubmitModel line, and both module-derived providers
   * precede the presenter line.
   */
  private void initialize(final DaggerStoreListComponentBuilder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager, Gson and Application adapters feed the model factory. DoubleCheck
    // returns the first-built model on every later get().
    this.storeListModelProvider = DoubleCheck.provider(StoreListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The result is a SubmitModel derived from the module and the cached model provider, and it is
    // cached per component.
    this.submitModelProvider = DoubleCheck.provider( StoreListPresenterFactory.create(builder.module, storeListModelProvider));
    this.storeListViewProvider = DoubleCheck.provider( StoreListBindingFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.commonServiceProvider = new CommonServiceProvider(builder.appComponent);
    // The factory's order is SubmitModel, StoreListView, RxErrorHandler, Application, ImageLoader,
    // AppManager. applicationProvider is the adapter already given to the model factory.
    this.storeListPresenterProvider = DoubleCheck.provider(StoreListFactory.create(submitModelProvider, storeListViewProvider, rxErrorHandlerProvider, applicationProvider, configProvider, commonServiceProvider));
  }

  /**
   * The first call builds the presenter and later calls reuse it. The presenter is stored through
   * MyBaseActivity_MembersInjector.injectMPresenter, and the returned instance goes unused by
   * inject().
   */
  private StoreListActivity injectActivity(StoreListActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, storeListPresenterProvider.get());
    return instance;
  }

  /**
   * Example: two StoreListActivity instances injected through one component end up holding the
   * same presenter.
   */
  @Override
  public void inject(StoreListActivity activity) {
    injectActivity(activity);
  }

  private DaggerStoreListComponent(DaggerStoreListComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * Both fields start null. module() and appComponent() throw NullPointerException on null, so
   * build() only catches values never supplied.
   */
  public static final class DaggerStoreListComponentBuilder {
    private StoreListModule module;

    private AppComponent appComponent;

    private DaggerStoreListComponentBuilder() {
    }

    public DaggerStoreListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same as module(), under the name the screen calls.
     */
    public DaggerStoreListComponentBuilder storeListModule(StoreListModule value) {
      return module(value);
    }

    /**
     * The module is checked before the AppComponent. With both missing, the error reads
     * "app.di.factory2.StoreListModule must be set".
     */
    public StoreListInjector build() {
      if (module == null) {
        throw new IllegalStateException(StoreListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreListComponent(this);
    }

    public DaggerStoreListComponentBuilder module(StoreListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Like the five adapters after it, this stores the component alone and queries it on every get()
   * with no caching.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null application is reported here as NullPointerException with this message, before it
      // can reach the model or presenter.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CommonServiceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CommonServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns the AppComponent's ImageLoader, which becomes the presenter factory's fifth
     * argument.
     */
    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
