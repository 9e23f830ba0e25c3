/*
 * Wires the dependencies for PaymentBillCreateActivity from an AppComponent and a
 * PaymentBillCreateBridge module. Provider adapters read shared services from the AppComponent. A
 * memoized model is built from the repository manager, Gson and Application. The module turns that
 * model into a PaymentBillModel and separately supplies a StoreListView2. Both feed a memoized
 * presenter together with the error handler, Application, image loader and app manager. Calling
 * inject places that presenter in the activity's mPresenter field. Every DoubleCheck-wrapped
 * object is created at most once per component instance.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.contract.PaymentBillModel;
import app.contract.StoreListView2;
import app.di.factory.PaymentBillCreateModelFactory;
import app.di.factory2.PaymentBillCreateBridge;
import app.di.factory2.PaymentBillCreateFactory;
import app.di.factory2.PaymentBillCreateViewFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import app.injection.PaymentBillCreatePresenterFactory;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.PaymentBillCreateModel;
import com.belrorio.dzb.mvp.presenter.PaymentBillCreatePresenter;
import com.belrorio.dzb.mvp.ui.activity.PaymentBillCreateActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Construction is reachable only through Builder.build, which requires both the module and the
 * AppComponent.
 */
public final class DaggerPaymentBillCreateComponent implements PaymentBillCreateInjector {

  /**
   * These adapters store only the AppComponent and call it again each time a value is requested.
   */
  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized raw model, which is used only as an input to billProvider.
   */
  private Provider<PaymentBillCreateModel> modelProvider;

  /**
   * Memoized PaymentBillModel produced by the module from the model provider; this is the model
   * the presenter receives.
   */
  private Provider<PaymentBillModel> billProvider;

  /**
   * Memoized StoreListView2 obtained from the module alone, without any AppComponent service.
   */
  private Provider<StoreListView2> tokenProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ResourceProvider resourceProvider;

  private DependencyProvider dependencyProvider;

  private Provider<PaymentBillCreatePresenter> presenterProvider;

  /**
   * Returns the public concrete Builder, which also offers the initialize and bridge aliases.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order: modelProvider must exist before billProvider captures it,
   * and billProvider and tokenProvider must exist before the presenter factory captures them.
   */
  private void initialize(final Builder builder) {

    this.serviceProvider = new ServiceProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            PaymentBillCreateModelFactory.create(
                serviceProvider, gsonProvider, applicationProvider));

    // The module and the model provider are handed over together, so the module decides how the
    // raw model becomes a PaymentBillModel.
    this.billProvider =
        DoubleCheck.provider(PaymentBillCreateFactory.create(builder.module, modelProvider));

    // This reads only the module, so its position after the model step is not required.
    this.tokenProvider = DoubleCheck.provider(PaymentBillCreateViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.resourceProvider = new ResourceProvider(builder.appComponent);

    this.dependencyProvider = new DependencyProvider(builder.appComponent);

    // The presenter takes the module-derived model and view, not the raw model.
    this.presenterProvider =
        DoubleCheck.provider(
            PaymentBillCreatePresenterFactory.create(
                billProvider,
                tokenProvider,
                errorHandlerProvider,
                applicationProvider,
                resourceProvider,
                dependencyProvider));
  }

  /**
   * The first injection creates the presenter, and every later injection on this component
   * receives that same instance.
   */
  private PaymentBillCreateActivity injectActivity(PaymentBillCreateActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PaymentBillCreateActivity activity) {
    injectActivity(activity);
  }

  private DaggerPaymentBillCreateComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each adapter forwards get to one AppComponent method and throws NullPointerException with the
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
   * The private constructor forces callers through builder(). Setters reject null with
   * NullPointerException, and a second call replaces the first value.
   */
  public static final class Builder {
    private PaymentBillCreateBridge module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PaymentBillCreateInjector build() {
      // The module is checked before the AppComponent, so when both are missing the message names
      // PaymentBillCreateBridge.
      if (module == null) {
        throw new IllegalStateException(
            PaymentBillCreateBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build creates a fresh component with its own memoized model, bill model, view and
      // presenter.
      return new DaggerPaymentBillCreateComponent(this);
    }
    /**
     * Alias that delegates to appComponent, with the same null check and return value.
     */
    public Builder initialize(AppComponent value) {
      return appComponent(value);
    }

    /**
     * Alias that delegates to module, so a bridge set either way is the same field.
     */
    public Builder bridge(PaymentBillCreateBridge value) {
      return module(value);
    }


    /**
     * Stores the module that both the bill-model step and the view step read during initialize.
     */
    public Builder module(PaymentBillCreateBridge module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
