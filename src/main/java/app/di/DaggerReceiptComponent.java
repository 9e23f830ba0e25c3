/*
 * Assembles a ReceiptPresenter for a ReceiptActivity from an AppComponent and a ReceiptBridge
 * module. The builder gathers both inputs, and the private constructor wires the providers once.
 * Adapters expose six AppComponent services, and a cached provider builds the ReceiptModel. The
 * bridge turns that model into a ConfigBaseModel and separately supplies an IncomeBaseView. A
 * cached presenter provider joins these with four adapters, and inject() places the result on the
 * activity, which needs a completed build() first.
 */
package app.di;

import android.app.Application;

import app.injection.ReceiptPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ReceiptModel;
import com.belrorio.dzb.mvp.presenter.ReceiptPresenter;
import com.belrorio.dzb.mvp.ui.activity.ReceiptActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.ConfigBaseModel;
import app.contract.IncomeBaseView;
import app.di.factory.ReceiptModel_Factory;
import app.di.factory2.ReceiptBridge;
import app.di.factory2.ReceiptFactory;
import app.di.factory2.ReceiptModuleViewFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Per instance, DoubleCheck keeps one ReceiptModel, one ConfigBaseModel, one IncomeBaseView and
 * one presenter. The six adapters hold no values and ask the AppComponent again on each get().
 */
public final class DaggerReceiptComponent implements ReceiptInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ReceiptModel> receiptModelProvider;

  private Provider<ConfigBaseModel> receiptDataProvider;

  private Provider<IncomeBaseView> receiptRepoProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfigProvider configProvider;

  private CommonServiceProvider commonServiceProvider;

  private Provider<ReceiptPresenter> receiptPresenterProvider;

  public static DaggerReceiptComponentBuilder builder() {
    return new DaggerReceiptComponentBuilder();
  }

  /**
   * Each create call is given the provider fields as they stand, so the order here follows the
   * dependencies. The model provider must exist before the bridge uses it, and both bridge
   * providers must exist before the presenter line.
   */
  private void initialize(final DaggerReceiptComponentBuilder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory receives the repository manager, Gson and Application adapters. The first
    // get() builds the model, and later calls return the cached one.
    this.receiptModelProvider = DoubleCheck.provider(ReceiptModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The ConfigBaseModel comes from the module and the cached model provider, and is cached
    // itself.
    this.receiptDataProvider = DoubleCheck.provider( ReceiptFactory.create(builder.module, receiptModelProvider));
    this.receiptRepoProvider = DoubleCheck.provider( ReceiptModuleViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.commonServiceProvider = new CommonServiceProvider(builder.appComponent);
    // The order matches the factory: ConfigBaseModel, IncomeBaseView, RxErrorHandler, Application,
    // ImageLoader, AppManager. The this. prefixes change nothing; these are the fields assigned
    // above.
    this.receiptPresenterProvider = DoubleCheck.provider(ReceiptPresenterFactory.create( this.receiptDataProvider , this.receiptRepoProvider , this.rxErrorHandlerProvider , this.applicationProvider , this.configProvider , this.commonServiceProvider ));
  }

  /**
   * Getting the presenter here triggers its construction on the first inject() only.
   * MyBaseActivity_MembersInjector.injectMPresenter then stores it on the activity, and the
   * returned instance is unused by inject().
   */
  private ReceiptActivity injectActivity(ReceiptActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, receiptPresenterProvider.get());
    return instance;
  }

  /**
   * Example: two ReceiptActivity instances injected through the same component both receive the
   * presenter built on the first call.
   */
  @Override
  public void inject(ReceiptActivity activity) {
    injectActivity(activity);
  }

  private DaggerReceiptComponent(DaggerReceiptComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * Both fields start null. Every setter path ends in appComponent() or module(), which throw
   * NullPointerException on null.
   */
  public static final class DaggerReceiptComponentBuilder {
    private ReceiptBridge module;

    private AppComponent appComponent;

    private DaggerReceiptComponentBuilder() {
    }

    public DaggerReceiptComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is tested first. If neither input was set, the IllegalStateException says
     * "app.di.factory2.ReceiptBridge must be set".
     */
    public ReceiptInjector build() {
      if (module == null) {
        throw new IllegalStateException(ReceiptBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiptComponent(this);
    }
    /**
     * Despite its name, this only sets the AppComponent, exactly as appComponent() does. Wiring
     * happens later in the component's private initialize.
     */
    public DaggerReceiptComponentBuilder initialize(AppComponent value) {
      return appComponent(value);
    }

    /**
     * Alias of module(); both write the same field, and the last call wins.
     */
    public DaggerReceiptComponentBuilder receiptBridge(ReceiptBridge value) {
      return module(value);
    }


    public DaggerReceiptComponentBuilder module(ReceiptBridge module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Like the other five adapters, this keeps only the component and forwards every get() without
   * caching.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null application fails here with NullPointerException and this message, rather than
      // inside the model or presenter.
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
