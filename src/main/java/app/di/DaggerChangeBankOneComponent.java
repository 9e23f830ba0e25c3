/*
 * Builds a ChangeBankOnePresenter from services on a shared AppComponent and a ChangeBankOneBridge
 * module, then gives it to a ChangeBankOneActivity. The builder collects both inputs, and the
 * constructor wires a chain of providers once. Six adapters read services from the AppComponent. A
 * cached provider builds the ChangeBankOneModel, and the bridge turns that model into a
 * BaseModel22 and supplies a ListBaseView. A cached presenter provider combines these with four
 * adapters, and inject() hands its result to the activity, so build() must succeed before any
 * inject() call.
 */
package app.di;

import android.app.Application;

import app.injection.ChangeBankOneFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ChangeBankOneModel;
import com.belrorio.dzb.mvp.presenter.ChangeBankOnePresenter;
import com.belrorio.dzb.mvp.ui.activity.ChangeBankOneActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.BaseModel22;
import app.contract.ListBaseView;
import app.di.factory.ChangeBankOneModelFactory;
import app.di.factory2.ChangeBankOneBridge;
import app.di.factory2.ChangeBankOneModuleModelFactory;
import app.di.factory2.ModuleValueFactory14;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * One wiring graph per instance. The model, BaseModel22, ListBaseView and presenter providers are
 * wrapped in DoubleCheck, so each object is created at most once per component and then reused.
 * The six AppComponent adapters are not cached.
 */
public final class DaggerChangeBankOneComponent implements ChangeBankOneInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ChangeBankOneModel> changeBankOneModelProvider;

  private Provider<BaseModel22> baseModelProvider;

  private Provider<ListBaseView> listBaseViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfigProvider configProvider;

  private CommonServiceProvider commonServiceProvider;

  private Provider<ChangeBankOnePresenter> changeBankOnePresenterProvider;

  public static DaggerChangeBankOneComponentBuilder builder() {
    return new DaggerChangeBankOneComponentBuilder();
  }

  /**
   * Assignment order matters. Each create call receives the fields as they are at that moment, so
   * a provider must be assigned before any line that passes it on, or the factory gets null.
   */
  private void initialize(final DaggerChangeBankOneComponentBuilder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager, Gson and Application adapters feed the model factory. DoubleCheck
    // makes the first get() build the model, and later calls return that same object.
    this.changeBankOneModelProvider = DoubleCheck.provider(ChangeBankOneModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.baseModelProvider = DoubleCheck.provider( ChangeBankOneModuleModelFactory.create(builder.module, changeBankOneModelProvider));
    this.listBaseViewProvider = DoubleCheck.provider( ModuleValueFactory14.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.commonServiceProvider = new CommonServiceProvider(builder.appComponent);
    // The arguments follow the factory's order: BaseModel22, ListBaseView, RxErrorHandler,
    // Application, ImageLoader, AppManager. applicationProvider is the same adapter object the
    // model factory received.
    this.changeBankOnePresenterProvider = DoubleCheck.provider(ChangeBankOneFactory.create(baseModelProvider, listBaseViewProvider, rxErrorHandlerProvider, applicationProvider, configProvider, commonServiceProvider));
  }

  /**
   * The first call builds the presenter through its cached provider, and later calls reuse it. The
   * presenter is stored on the activity through MyBaseActivity_MembersInjector.injectMPresenter,
   * and inject() ignores the returned instance.
   */
  private ChangeBankOneActivity injectActivity(ChangeBankOneActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, changeBankOnePresenterProvider.get());
    return instance;
  }

  /**
   * Example: injecting two ChangeBankOneActivity instances through one component gives both the
   * single presenter built on the first call.
   */
  @Override
  public void inject(ChangeBankOneActivity activity) {
    injectActivity(activity);
  }

  private DaggerChangeBankOneComponent(DaggerChangeBankOneComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * Both fields start null. Each setter rejects null at once with NullPointerException, so build()
   * can only meet a field that was never set.
   */
  public static final class DaggerChangeBankOneComponentBuilder {
    private ChangeBankOneBridge module;

    private AppComponent appComponent;

    private DaggerChangeBankOneComponentBuilder() {
    }

    /**
     * Alias of module(). Both write the same field, so the last value set wins.
     */
    public DaggerChangeBankOneComponentBuilder changeBankOneBridge(ChangeBankOneBridge module) {
      return module(module);
    }

    public DaggerChangeBankOneComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The bridge is checked before the AppComponent. With nothing set, the message reads
     * "app.di.factory2.ChangeBankOneBridge must be set" and the second check is never reached.
     */
    public ChangeBankOneInjector build() {
      if (module == null) {
        throw new IllegalStateException(ChangeBankOneBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeBankOneComponent(this);
    }

    public DaggerChangeBankOneComponentBuilder module(ChangeBankOneBridge module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Like the five adapters after it, this stores only the component and forwards every get() to it
   * without caching.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the component fails here with NullPointerException and this message, before it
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
