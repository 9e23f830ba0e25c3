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
 * p2.a_2 component. Both are required by build().
 */
public final class DaggerPaymentBillListComponent implements PaymentBillListComponent {
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private GsonProvider gsonProvider;

  private y5.a_2<PaymentBillListModel> modelProvider;

  private y5.a_2<PaymentBillListPresenter> presenterProvider;

  private PrimaryDepProvider primaryDepProvider;

  private y5.a_2<StoreListModel2> repositoryProvider;

  private y5.a_2<PaymentBillView> dataSourceProvider;

  private SecondaryDepProvider secondaryDepProvider;

  private TertiaryDepProvider tertiaryDepProvider;

  /**
   * This is the only entry point for callers, because the builder's constructor is private.
   */
  public static PaymentBillListComponentBuilder newBuilder() {
    return new PaymentBillListComponentBuilder();
  }

  /**
   * Fields must be assigned in dependency order. Each create call captures the provider fields as
   * they are at that moment, so moving a line below its consumer would hand the consumer a null.
   */
  private void initialize(final PaymentBillListComponentBuilder builder) {
    this.tertiaryDepProvider = new TertiaryDepProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Depends on the three providers assigned directly above.
    this.modelProvider = x5.a_2.b(PaymentBillListModelFactory.create(tertiaryDepProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = x5.a_2.b(PaymentBillListFactory.create(builder.module, modelProvider));
    // Needs only the module and no outer-component value.
    this.dataSourceProvider = x5.a_2.b(PaymentBillListViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.secondaryDepProvider = new SecondaryDepProvider(builder.appComponent);
    this.primaryDepProvider = new PrimaryDepProvider(builder.appComponent);
    // Comes last because it takes six providers built above. Their positions must match
    // PaymentBillListPresenterFactory.create.
    this.presenterProvider = x5.a_2.b(PaymentBillListPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, secondaryDepProvider, primaryDepProvider));
  }

  /**
   * Sets the presenter obtained from presenterProvider.get() at call time, then returns the same
   * activity for chaining.
   */
  private PaymentBillListActivity injectPresenter(PaymentBillListActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PaymentBillListActivity storeListActivity) {
    injectPresenter(storeListActivity);
  }

  /**
   * Reachable only from build(), so initialize never sees an unset module or appComponent.
   */
  private DaggerPaymentBillListComponent(PaymentBillListComponentBuilder builder) {
    initialize(builder);
  }

  public static final class PaymentBillListComponentBuilder {
    private PaymentBillListBridge module;

    private p2.a_2 appComponent;

    private PaymentBillListComponentBuilder() {
    }

    /**
     * Chainable. A second call overwrites the module set earlier.
     */
    public PaymentBillListComponentBuilder module(PaymentBillListBridge module) {
      this.module = x5.d_2.a(module);
      return this;
    }

    public PaymentBillListComponentBuilder appComponent(p2.a_2 appComponent) {
      this.appComponent = x5.d_2.a(appComponent);
      return this;
    }

    /**
     * The null checks run only here, so the setters may be called in any order. If either value is
     * missing, IllegalStateException names the missing type.
     */
    public PaymentBillListComponent build() {
      if (module == null) {
        throw new IllegalStateException(PaymentBillListBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(p2.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentBillListComponent(this);
    }
  }

  /**
   * Each get() calls appComponent.d() afresh and stores nothing. The message shows that a null
   * result is refused.
   */
  private static class ApplicationProvider implements y5.a_2<Application> {
    private final p2.a_2 appComponent;

    ApplicationProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return x5.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ApplicationProvider, reading appComponent.f().
   */
  private static class ErrorHandlerProvider implements y5.a_2<RxErrorHandler> {
    private final p2.a_2 appComponent;

    ErrorHandlerProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return x5.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.e().
   */
  private static class GsonProvider implements y5.a_2<Gson> {
    private final p2.a_2 appComponent;

    GsonProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return x5.d_2.b(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.a().
   */
  private static class PrimaryDepProvider implements y5.a_2<v2.d_2> {
    private final p2.a_2 appComponent;

    PrimaryDepProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public v2.d_2 get() {
      return x5.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.g().
   */
  private static class SecondaryDepProvider implements y5.a_2<s2.c_2> {
    private final p2.a_2 appComponent;

    SecondaryDepProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public s2.c_2 get() {
      return x5.d_2.b(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.h().
   */
  private static class TertiaryDepProvider implements y5.a_2<v2.i_2> {
    private final p2.a_2 appComponent;

    TertiaryDepProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public v2.i_2 get() {
      return x5.d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
