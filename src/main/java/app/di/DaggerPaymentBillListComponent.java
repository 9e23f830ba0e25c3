/*
 * Wires the object graph that gives PaymentBillListActivity its presenter. The builder gathers a
 * PaymentBillListBridge module through either of two setter names, plus an AppComponent. build()
 * refuses to proceed unless both are present. initialize() creates the AppComponent-backed
 * providers and then a cached model. On top of that come cached module bindings for the
 * StoreListModel2 and PaymentBillView values, and finally a cached presenter built from all of
 * them. inject() takes that single presenter and sets it on the activity.
 */
package app.di;

import android.app.Application;

import app.di.factory.PaymentBillListModelFactory;
import app.di.factory2.PaymentBillListViewFactory;
import app.di.factory2.PaymentBillListBridge;
import app.di.factory2.PaymentBillListFactory;
import app.contract.StoreListModel2;
import app.contract.PaymentBillView;
import app.injection.PaymentBillListPresenterFactory;
import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.PaymentBillListModel;
import com.belrorio.dzb.mvp.presenter.PaymentBillListPresenter;
import com.belrorio.dzb.mvp.ui.activity.PaymentBillListActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assembles the PaymentBillListActivity presenter from a PaymentBillListBridge module and an outer
 * com.jess.arms.di.component.AppComponent component. Both are required by build().
 */
public final class DaggerPaymentBillListComponent implements PaymentBillListComponent {
  /**
   * Shared by the model factory and the presenter factory, so both get the Application through the
   * same AppComponent call.
   */
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private GsonProvider gsonProvider;

  /**
   * Cached, so the PaymentBillListModel is built on the first get() and reused afterwards for this
   * component.
   */
  private javax.inject.Provider<PaymentBillListModel> modelProvider;

  private javax.inject.Provider<PaymentBillListPresenter> presenterProvider;

  private PrimaryDepProvider primaryDepProvider;

  /**
   * Its type is StoreListModel2, and it is produced from the module and the cached model. It is
   * the presenter's first argument.
   */
  private javax.inject.Provider<StoreListModel2> repositoryProvider;

  /**
   * Produced from the module alone, and cached. The PaymentBillView it yields is the presenter's
   * second argument.
   */
  private javax.inject.Provider<PaymentBillView> dataSourceProvider;

  private SecondaryDepProvider secondaryDepProvider;

  private TertiaryDepProvider tertiaryDepProvider;

  /**
   * Returns a fresh builder with both inputs unset. Callers cannot reach the private constructor
   * directly.
   */
  public static PaymentBillListComponentBuilder newBuilder() {
    return new PaymentBillListComponentBuilder();
  }

  /**
   * Statement order follows dependencies, since each create() takes the provider fields' current
   * values. Moving the presenter line above, for example, the errorHandlerProvider assignment
   * would pass it a null provider.
   */
  private void initialize(final PaymentBillListComponentBuilder builder) {
    this.tertiaryDepProvider = new TertiaryDepProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck defers the factory call to the first get() and keeps the result for every later
    // get().
    this.modelProvider = dagger.internal.DoubleCheck.provider(PaymentBillListModelFactory.create(tertiaryDepProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(PaymentBillListFactory.create(builder.module, modelProvider));
    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(PaymentBillListViewFactory.create(builder.module));
    // Needed only by the presenter factory, so these can be created after the module bindings.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.secondaryDepProvider = new SecondaryDepProvider(builder.appComponent);
    this.primaryDepProvider = new PrimaryDepProvider(builder.appComponent);
    // Every inject() through this component instance receives this one cached presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PaymentBillListPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, secondaryDepProvider, primaryDepProvider));
  }

  /**
   * Stores the presenter on the activity through the shared base-activity members injector. The
   * activity object is returned unchanged.
   */
  private PaymentBillListActivity injectPresenter(PaymentBillListActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Must run before the activity reads its presenter. The first call is what creates the presenter
   * and, through it, the cached model and bindings.
   */
  @Override
  public void inject(PaymentBillListActivity storeListActivity) {
    injectPresenter(storeListActivity);
  }

  /**
   * Reached only from build() once both builder fields are non-null, so initialize() can read them
   * without checks.
   */
  private DaggerPaymentBillListComponent(PaymentBillListComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Setters may be called in any order or more than once. The last value wins.
   */
  public static final class PaymentBillListComponentBuilder {
    private PaymentBillListBridge module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private PaymentBillListComponentBuilder() {
    }

    /**
     * Alias for module(value). Both names write the same field and apply the same null check.
     */
    public PaymentBillListComponentBuilder paymentBillListBridge(PaymentBillListBridge value) {
      return module(value);
    }

    public PaymentBillListComponentBuilder module(PaymentBillListBridge module) {
      // An explicit null throws NullPointerException immediately, so build() only sees null when
      // no setter was called.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public PaymentBillListComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PaymentBillListComponent build() {
      // When neither paymentBillListBridge() nor module() was called, this fails with the bridge's
      // canonical name followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(PaymentBillListBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component keeps no reference to the builder after initialize() has read its fields.
      return new DaggerPaymentBillListComponent(this);
    }
  }

  /**
   * Each get() calls appComponent.application() afresh and stores nothing. The message shows that a null
   * result is refused.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    /**
     * Held by reference and asked again on each get(), so the provider itself keeps no state
     * beyond this field.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from application() raises NullPointerException at this get(), not at build().
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ApplicationProvider, reading appComponent.rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.gson().
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.appManager().
   */
  private static class PrimaryDepProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    PrimaryDepProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.imageLoader().
   */
  private static class SecondaryDepProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    SecondaryDepProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.repositoryManager().
   */
  private static class TertiaryDepProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    TertiaryDepProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
