/*
 * Produces a ReceiptResultPresenter for a ReceiptResultActivity from an AppComponent and a
 * ReceiptResultBridge module. The builder requires both, and the constructor wires providers once.
 * Six adapters fetch services from the AppComponent, and a cached provider builds the
 * ReceiptResultModel from three of them. The bridge derives a ProfileBaseModel from that model and
 * supplies a ProfileBaseView. A cached provider combines those with four adapters into the
 * presenter, which inject() gives to the activity after build() has succeeded.
 */
package app.di;

import android.app.Application;

import app.injection.ReceiptResultPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ReceiptResultModel;
import com.belrorio.dzb.mvp.presenter.ReceiptResultPresenter;
import com.belrorio.dzb.mvp.ui.activity.ReceiptResultActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.ProfileBaseModel;
import app.contract.ProfileBaseView;
import app.di.factory.ReceiptResultModel_Factory;
import app.di.factory2.ReceiptResultBridge;
import app.di.factory2.ReceiptResultFactory;
import app.di.factory2.ReceiptSessionFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * DoubleCheck caches the model, ProfileBaseModel, ProfileBaseView and presenter once per component
 * instance. The adapter fields cache nothing.
 */
public final class DaggerReceiptResultComponent implements ReceiptResultInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ReceiptResultModel> receiptResultModelProvider;

  private Provider<ProfileBaseModel> profileBaseModelProvider;

  private Provider<ProfileBaseView> profileBaseViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ConfigProvider configProvider;

  private CommonServiceProvider commonServiceProvider;

  private Provider<ReceiptResultPresenter> receiptResultPresenterProvider;

  public static DaggerReceiptResultComponentBuilder builder() {
    return new DaggerReceiptResultComponentBuilder();
  }

  /**
   * Field order mirrors the dependencies, because create calls take the current field values.
   * Swapping, for example, the model line below the bridge line would pass a null model provider
   * to ReceiptResultFactory.
   */
  private void initialize(final DaggerReceiptResultComponentBuilder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Built from the repository manager, Gson and Application adapters. The first get() constructs
    // the model, and later calls reuse it.
    this.receiptResultModelProvider = DoubleCheck.provider(ReceiptResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module plus the cached model provider yield the ProfileBaseModel, which is itself
    // cached.
    this.profileBaseModelProvider = DoubleCheck.provider( ReceiptResultFactory.create(builder.module, receiptResultModelProvider));
    // ReceiptSessionFactory needs only the module to supply the ProfileBaseView.
    this.profileBaseViewProvider = DoubleCheck.provider( ReceiptSessionFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    this.commonServiceProvider = new CommonServiceProvider(builder.appComponent);
    // Arguments in factory order: ProfileBaseModel, ProfileBaseView, RxErrorHandler, Application,
    // ImageLoader, AppManager. The Application adapter is shared with the model factory.
    this.receiptResultPresenterProvider = DoubleCheck.provider(ReceiptResultPresenterFactory.create(profileBaseModelProvider, profileBaseViewProvider, rxErrorHandlerProvider, applicationProvider, configProvider, commonServiceProvider));
  }

  /**
   * The presenter is built on the first call and cached after that. It is stored through
   * MyBaseActivity_MembersInjector.injectMPresenter, and inject() discards the returned instance.
   */
  private ReceiptResultActivity injectActivity(ReceiptResultActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, receiptResultPresenterProvider.get());
    return instance;
  }

  /**
   * Example: a second ReceiptResultActivity injected by the same component gets the same presenter
   * object as the first.
   */
  @Override
  public void inject(ReceiptResultActivity activity) {
    injectActivity(activity);
  }

  private DaggerReceiptResultComponent(DaggerReceiptResultComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * Both fields begin null. Setters throw NullPointerException on a null argument, so build() only
   * needs to detect fields that were never set.
   */
  public static final class DaggerReceiptResultComponentBuilder {
    private ReceiptResultBridge module;

    private AppComponent appComponent;

    private DaggerReceiptResultComponentBuilder() {
    }

    public DaggerReceiptResultComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first. With only the module missing, the message is
     * "app.di.factory2.ReceiptResultBridge must be set".
     */
    public ReceiptResultInjector build() {
      if (module == null) {
        throw new IllegalStateException(ReceiptResultBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiptResultComponent(this);
    }
    /**
     * Sets only the AppComponent, the same as appComponent(). The providers are wired later in the
     * component's own private initialize.
     */
    public DaggerReceiptResultComponentBuilder initialize(AppComponent value) {
      return appComponent(value);
    }

    /**
     * Alias of module(); the same field is written, and the latest value wins.
     */
    public DaggerReceiptResultComponentBuilder receiptResultBridge(ReceiptResultBridge value) {
      return module(value);
    }


    public DaggerReceiptResultComponentBuilder module(ReceiptResultBridge module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * As with the five adapters that follow, only the component is stored, and each get() asks it
   * again.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null here throws NullPointerException with this message, so the failure points at the
      // AppComponent rather than at the model or presenter.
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
