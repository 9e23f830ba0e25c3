package app.di;

import android.app.Application;

import app.contract.StatisticsModel;
import app.contract.StatisticsView;
import app.di.factory.WXNotifyOnOffActivityModelFactory;
import app.di.factory2.WXNotifyOnOffViewFactory;
import app.di.factory2.WXNotifyOnOffActivityBridge;
import app.di.factory2.WXNotifyOnOffActivityFactory;
import app.injection.WXNotifyOnOffActivityPresenterFactory;
import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.WXNotifyOnOffActivityModel;
import com.belrorio.dzb.mvp.presenter.WXNotifyOnOffActivityPresenter;
import com.belrorio.dzb.mvp.ui.activity.WXNotifyOnOffActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assembles the WXNotifyOnOffActivity presenter from a WXNotifyOnOffActivityBridge module and an
 * outer p2.a_2 component. Both are mandatory.
 */
public final class DaggerWXNotifyOnOffComponent implements WXNotifyOnOffComponent {
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private GsonProvider gsonProvider;

  private y5.a_2<WXNotifyOnOffActivityModel> modelProvider;

  private y5.a_2<WXNotifyOnOffActivityPresenter> presenterProvider;

  private PrimaryDepProvider primaryDepProvider;

  private y5.a_2<StatisticsModel> repositoryProvider;

  private y5.a_2<StatisticsView> dataSourceProvider;

  private SecondaryDepProvider secondaryDepProvider;

  private TertiaryDepProvider tertiaryDepProvider;

  /**
   * This is the sole way to obtain a builder, since its constructor is private.
   */
  public static WXNotifyOnOffComponentBuilder newBuilder() {
    return new WXNotifyOnOffComponentBuilder();
  }

  /**
   * Order is significant. Each create call takes the current value of the provider fields, so
   * assigning a dependency after its user would pass null into that factory.
   */
  private void initialize(final WXNotifyOnOffComponentBuilder builder) {
    this.tertiaryDepProvider = new TertiaryDepProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Uses the tertiary, Gson and Application providers, which must already be set.
    this.modelProvider = x5.a_2.b(WXNotifyOnOffActivityModelFactory.create(tertiaryDepProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = x5.a_2.b(WXNotifyOnOffActivityFactory.create(builder.module, modelProvider));
    // Depends only on the module and does not touch the outer component.
    this.dataSourceProvider = x5.a_2.b(WXNotifyOnOffViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.secondaryDepProvider = new SecondaryDepProvider(builder.appComponent);
    this.primaryDepProvider = new PrimaryDepProvider(builder.appComponent);
    // Must stay last, since it takes six providers created above. Their order has to match
    // WXNotifyOnOffActivityPresenterFactory.create.
    this.presenterProvider = x5.a_2.b(WXNotifyOnOffActivityPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, secondaryDepProvider, primaryDepProvider));
  }

  /**
   * Fetches the presenter through presenterProvider.get() on each call and hands back the same
   * activity.
   */
  private WXNotifyOnOffActivity injectPresenter(WXNotifyOnOffActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WXNotifyOnOffActivity wxNotifyOnOffActivity) {
    injectPresenter(wxNotifyOnOffActivity);
  }

  /**
   * Private, so construction always goes through build() and its checks. Initialize therefore sees
   * non-null builder fields.
   */
  private DaggerWXNotifyOnOffComponent(WXNotifyOnOffComponentBuilder builder) {
    initialize(builder);
  }

  public static final class WXNotifyOnOffComponentBuilder {
    private WXNotifyOnOffActivityBridge module;

    private p2.a_2 appComponent;

    private WXNotifyOnOffComponentBuilder() {
    }

    /**
     * Chainable. Setting the module twice keeps only the last value.
     */
    public WXNotifyOnOffComponentBuilder module(WXNotifyOnOffActivityBridge module) {
      this.module = x5.d_2.a(module);
      return this;
    }

    public WXNotifyOnOffComponentBuilder appComponent(p2.a_2 appComponent) {
      this.appComponent = x5.d_2.a(appComponent);
      return this;
    }

    /**
     * Both values are checked only here, leaving the setter order open. A missing one triggers
     * IllegalStateException naming its type.
     */
    public WXNotifyOnOffComponent build() {
      if (module == null) {
        throw new IllegalStateException(WXNotifyOnOffActivityBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(p2.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXNotifyOnOffComponent(this);
    }
  }

  /**
   * Calls appComponent.d() anew for every get() and caches nothing. As its message says, a null
   * return is not allowed.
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
