/*
 * Wires the object graph that gives WXNotifyOnOffActivity its presenter. newBuilder() returns a
 * builder for a WXNotifyOnOffActivityBridge module and an AppComponent, and build() will not
 * continue unless both are present. initialize() first creates providers that read shared services
 * from the AppComponent, then a cached model. On that it layers cached StatisticsModel and
 * StatisticsView bindings from the module, and finally a cached presenter taking all of them.
 * inject() fetches that one presenter and sets it on the activity.
 */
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
 * outer com.jess.arms.di.component.AppComponent component. Both are mandatory.
 */
public final class DaggerWXNotifyOnOffComponent implements WXNotifyOnOffComponent {
  /**
   * Given to both the model factory and the presenter factory, so both obtain the Application the
   * same way.
   */
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private GsonProvider gsonProvider;

  /**
   * Cached, so the WXNotifyOnOffActivityModel is built once per component, on the first get().
   */
  private javax.inject.Provider<WXNotifyOnOffActivityModel> modelProvider;

  private javax.inject.Provider<WXNotifyOnOffActivityPresenter> presenterProvider;

  private PrimaryDepProvider primaryDepProvider;

  /**
   * A StatisticsModel produced from the module and the cached model. It is cached and becomes the
   * presenter's first argument.
   */
  private javax.inject.Provider<StatisticsModel> repositoryProvider;

  /**
   * A StatisticsView produced from the module alone. It is cached and becomes the presenter's
   * second argument.
   */
  private javax.inject.Provider<StatisticsView> dataSourceProvider;

  private SecondaryDepProvider secondaryDepProvider;

  private TertiaryDepProvider tertiaryDepProvider;

  /**
   * Entry point for callers, since the component's constructor is private.
   */
  public static WXNotifyOnOffComponentBuilder newBuilder() {
    return new WXNotifyOnOffComponentBuilder();
  }

  /**
   * Each create() receives the provider fields as they stand, so every assignment must follow
   * those of the fields it passes. For example, repositoryProvider takes modelProvider, and the
   * presenter line needs all nine others.
   */
  private void initialize(final WXNotifyOnOffComponentBuilder builder) {
    this.tertiaryDepProvider = new TertiaryDepProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck delays the factory call until the first get() and reuses the result afterwards.
    this.modelProvider = dagger.internal.DoubleCheck.provider(WXNotifyOnOffActivityModelFactory.create(tertiaryDepProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(WXNotifyOnOffActivityFactory.create(builder.module, modelProvider));
    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(WXNotifyOnOffViewFactory.create(builder.module));
    // These three feed only the presenter, so placing them after the module bindings is enough.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.secondaryDepProvider = new SecondaryDepProvider(builder.appComponent);
    this.primaryDepProvider = new PrimaryDepProvider(builder.appComponent);
    // Cached, so every inject() on this component instance shares one presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(WXNotifyOnOffActivityPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, secondaryDepProvider, primaryDepProvider));
  }

  /**
   * Sets the cached presenter on the activity via the base-activity members injector, then returns
   * the same activity.
   */
  private WXNotifyOnOffActivity injectPresenter(WXNotifyOnOffActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Must run before the activity relies on its presenter. Its first call triggers creation of the
   * presenter along with the cached model and bindings.
   */
  @Override
  public void inject(WXNotifyOnOffActivity wxNotifyOnOffActivity) {
    injectPresenter(wxNotifyOnOffActivity);
  }

  /**
   * Invoked only by build() after both builder fields pass the null checks.
   */
  private DaggerWXNotifyOnOffComponent(WXNotifyOnOffComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * The setters can be called in either order, and calling one again replaces the stored value.
   */
  public static final class WXNotifyOnOffComponentBuilder {
    private WXNotifyOnOffActivityBridge module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private WXNotifyOnOffComponentBuilder() {
    }

    public WXNotifyOnOffComponentBuilder module(WXNotifyOnOffActivityBridge module) {
      // An explicit null is refused right away with NullPointerException, so build() only has to
      // catch an unset field.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public WXNotifyOnOffComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WXNotifyOnOffComponent build() {
      // Fails with WXNotifyOnOffActivityBridge's canonical name followed by " must be set" when
      // module() was never called.
      if (module == null) {
        throw new IllegalStateException(WXNotifyOnOffActivityBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are consumed by initialize() and not retained by the component.
      return new DaggerWXNotifyOnOffComponent(this);
    }
  }

  /**
   * Calls appComponent.application() anew for every get() and caches nothing. As its message says, a null
   * return is not allowed.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    /**
     * Kept by reference, and queried again on every get().
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from application() throws NullPointerException at this get(), not during build().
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
