package app.di;

import android.app.Application;

import app.contract.StaffRoleModel;
import app.contract.StaffStoreView;
import app.di.factory.StaffAddModelFactory;
import app.di.factory2.ReceiptAccessFactory;
import app.di.factory2.StaffAddBridge;
import app.di.factory2.StaffAddFactory;
import app.injection.StaffAddPresenterFactory;
import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.StaffAddModel;
import com.belrorio.dzb.mvp.presenter.StaffAddPresenter;
import com.belrorio.dzb.mvp.ui.activity.StaffAddActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assembles the StaffAddActivity presenter from a StaffAddBridge module and an outer p2.a_2
 * component. Neither may be left unset.
 */
public final class DaggerStaffAddComponent implements StaffAddComponent {
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private GsonProvider gsonProvider;

  private y5.a_2<StaffAddModel> modelProvider;

  private y5.a_2<StaffAddPresenter> presenterProvider;

  private PrimaryDepProvider primaryDepProvider;

  private y5.a_2<StaffRoleModel> repositoryProvider;

  private y5.a_2<StaffStoreView> dataSourceProvider;

  private SecondaryDepProvider secondaryDepProvider;

  private TertiaryDepProvider tertiaryDepProvider;

  /**
   * Callers must start here, because the builder's constructor is private.
   */
  public static StaffAddComponentBuilder newBuilder() {
    return new StaffAddComponentBuilder();
  }

  /**
   * Keep this order. Each create call reads the provider fields immediately, so a field assigned
   * later would reach its consumer as null.
   */
  private void initialize(final StaffAddComponentBuilder builder) {
    this.tertiaryDepProvider = new TertiaryDepProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Requires the tertiary, Gson and Application providers from the three lines above.
    this.modelProvider = x5.a_2.b(StaffAddModelFactory.create(tertiaryDepProvider, gsonProvider, applicationProvider));
    // Uses the module together with modelProvider, so it follows the model step.
    this.repositoryProvider = x5.a_2.b(StaffAddFactory.create(builder.module, modelProvider));
    // Built from the module alone.
    this.dataSourceProvider = x5.a_2.b(ReceiptAccessFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.secondaryDepProvider = new SecondaryDepProvider(builder.appComponent);
    this.primaryDepProvider = new PrimaryDepProvider(builder.appComponent);
    // Placed last since all six providers it takes must already exist. The argument order follows
    // StaffAddPresenterFactory.create.
    this.presenterProvider = x5.a_2.b(StaffAddPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, secondaryDepProvider, primaryDepProvider));
  }

  /**
   * The presenter is obtained when inject runs, not when the component is built. The same activity
   * is returned.
   */
  private StaffAddActivity injectPresenter(StaffAddActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StaffAddActivity staffAddActivity) {
    injectPresenter(staffAddActivity);
  }

  /**
   * Only build() calls this, which ensures both builder fields are non-null here.
   */
  private DaggerStaffAddComponent(StaffAddComponentBuilder builder) {
    initialize(builder);
  }

  public static final class StaffAddComponentBuilder {
    private StaffAddBridge module;

    private p2.a_2 appComponent;

    private StaffAddComponentBuilder() {
    }

    /**
     * Returns the builder for chaining. A repeat call replaces the stored module.
     */
    public StaffAddComponentBuilder module(StaffAddBridge module) {
      this.module = x5.d_2.a(module);
      return this;
    }

    public StaffAddComponentBuilder appComponent(p2.a_2 appComponent) {
      this.appComponent = x5.d_2.a(appComponent);
      return this;
    }

    /**
     * Validation happens once, at build time, so setter order is free. An absent module or
     * appComponent raises IllegalStateException with that type's name.
     */
    public StaffAddComponent build() {
      if (module == null) {
        throw new IllegalStateException(StaffAddBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(p2.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStaffAddComponent(this);
    }
  }

  /**
   * Reads appComponent.d() on each get() and keeps no copy. Per the message, null is rejected.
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
