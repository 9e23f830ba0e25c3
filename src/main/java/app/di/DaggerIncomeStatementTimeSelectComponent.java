/*
 * Wires an IncomeStatementTimeSelectPresenter for an IncomeStatementTimeSelectActivity from an
 * AppComponent and an IncomeStatementTimeSelectBridge module. The builder takes both inputs, and
 * the constructor links the providers once. Six adapters read services from the AppComponent, and
 * a cached provider builds the IncomeStatementTimeSelectModel from three of them. The bridge
 * derives a BankBaseModel from that model and supplies a BankBaseView, and a cached presenter
 * provider takes those two plus four adapters. inject() then pulls the presenter and hands it to
 * the activity.
 */
package app.di;

import android.app.Application;

import app.injection.IncomeStatementTimeSelectPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.IncomeStatementTimeSelectModel;
import com.belrorio.dzb.mvp.presenter.IncomeStatementTimeSelectPresenter;
import com.belrorio.dzb.mvp.ui.activity.IncomeStatementTimeSelectActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.BankBaseModel;
import app.contract.BankBaseView;
import app.di.factory.IncomeStatementTimeSelectModelFactory;
import app.di.factory2.IncomeStatementTimeSelectBridge;
import app.di.factory2.IncomeStatementTimeSelectFactory;
import app.di.factory2.ModuleValueFactory11;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Cached objects belong to one instance. A component built anew yields a new model and presenter,
 * while repeated inject() calls on one instance share them.
 */
public final class DaggerIncomeStatementTimeSelectComponent implements IncomeStatementTimeSelectInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<IncomeStatementTimeSelectModel> incomeStatementTimeSelectModelProvider;

  private Provider<BankBaseModel> bankBaseModelProvider;

  private Provider<BankBaseView> bankBaseViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfigProvider configProvider;

  private CommonServiceProvider commonServiceProvider;

  private Provider<IncomeStatementTimeSelectPresenter> incomeStatementTimeSelectPresenterProvider;

  public static DaggerIncomeStatementTimeSelectComponentBuilder builder() {
    return new DaggerIncomeStatementTimeSelectComponentBuilder();
  }

  /**
   * Runs once from the constructor. The lines must stay in dependency order, because each create
   * call copies the provider fields as they are at that moment and would be handed null for any
   * field not yet set.
   */
  private void initialize(final DaggerIncomeStatementTimeSelectComponentBuilder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so the model is built on the first get() and the same object is
    // returned after that.
    this.incomeStatementTimeSelectModelProvider = DoubleCheck.provider(IncomeStatementTimeSelectModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the module itself plus the cached model provider. Its result is cached as well, so the
    // presenter sees one BankBaseModel per component.
    this.bankBaseModelProvider = DoubleCheck.provider( IncomeStatementTimeSelectFactory.create(builder.module, incomeStatementTimeSelectModelProvider));
    // Depends only on the module; nothing from the AppComponent is passed to the BankBaseView
    // factory.
    this.bankBaseViewProvider = DoubleCheck.provider( ModuleValueFactory11.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.commonServiceProvider = new CommonServiceProvider(builder.appComponent);
    // The argument order must match the factory: model, view, RxErrorHandler, Application,
    // ImageLoader, AppManager. The Application adapter here is the same object the model factory
    // received.
    this.incomeStatementTimeSelectPresenterProvider = DoubleCheck.provider(IncomeStatementTimeSelectPresenterFactory.create(bankBaseModelProvider, bankBaseViewProvider, rxErrorHandlerProvider, applicationProvider, configProvider, commonServiceProvider));
  }

  /**
   * The first call builds the presenter and, through its providers, whatever it needs; later calls
   * reuse it. The presenter reaches the activity through
   * MyBaseActivity_MembersInjector.injectMPresenter.
   */
  private IncomeStatementTimeSelectActivity injectActivity(IncomeStatementTimeSelectActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, incomeStatementTimeSelectPresenterProvider.get());
    return instance;
  }

  /**
   * Example: injecting two IncomeStatementTimeSelectActivity instances through one component gives
   * both the presenter built on the first call.
   */
  @Override
  public void inject(IncomeStatementTimeSelectActivity activity) {
    injectActivity(activity);
  }

  private DaggerIncomeStatementTimeSelectComponent(DaggerIncomeStatementTimeSelectComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * Both fields start null. Setters reject null immediately with NullPointerException, so a field
   * left unset is the only case build() has to catch.
   */
  public static final class DaggerIncomeStatementTimeSelectComponentBuilder {
    private IncomeStatementTimeSelectBridge module;

    private AppComponent appComponent;

    private DaggerIncomeStatementTimeSelectComponentBuilder() {
    }

    public DaggerIncomeStatementTimeSelectComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The bridge is checked before the AppComponent. With only the AppComponent set, this throws
     * IllegalStateException reading "app.di.factory2.IncomeStatementTimeSelectBridge must be set".
     */
    public IncomeStatementTimeSelectInjector build() {
      if (module == null) {
        throw new IllegalStateException(IncomeStatementTimeSelectBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIncomeStatementTimeSelectComponent(this);
    }

    /**
     * Another name for module(). Calling both overwrites the same field, and the last value wins.
     */
    public DaggerIncomeStatementTimeSelectComponentBuilder bridge(IncomeStatementTimeSelectBridge module) {
      return module(module);
    }

    public DaggerIncomeStatementTimeSelectComponentBuilder module(IncomeStatementTimeSelectBridge module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Like the five adapters after it, this holds only the component and forwards every get() to it
   * without caching.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null result stops here with NullPointerException and this message, instead of reaching
      // the model or presenter.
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
