/*
 * Wires the object graph that hands HomeFragment its presenter. newBuilder() collects a HomeModule
 * and an AppComponent, and build() rejects either one if it is missing. initialize() creates the
 * AppComponent-backed providers first, then the model factory, then the two module bindings, and
 * last the presenter provider that draws on all of them. Unlike the cached bindings, the model
 * provider here is a plain factory with no DoubleCheck layer. inject(fragment) fetches the cached
 * presenter and stores it on the fragment.
 */
package app.di;

import android.app.Application;

import app.contract.HomeModel2;
import app.contract.HomeView;
import app.di.factory.HomeModel_Factory;
import app.di.factory2.HomeBindingFactory;
import app.di.factory2.HomeModule;
import app.di.factory2.HomePresenterFactory;
import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseFragment_MembersInjector;
import com.belrorio.dzb.mvp.presenter.HomePresenter;
import com.belrorio.dzb.mvp.ui.fragment.HomeFragment;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assembles the HomeFragment presenter from a HomeModule and an outer com.jess.arms.di.component.AppComponent component. Both must
 * be supplied through the builder.
 */
public final class DaggerHomeFragmentComponent implements HomeFragmentComponent {
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private GsonProvider gsonProvider;

  /**
   * Typed as the concrete factory and not wrapped in DoubleCheck, so this field itself caches
   * nothing. Each get() goes straight to HomeModel_Factory.
   */
  private HomeModel_Factory modelProvider;

  private javax.inject.Provider<HomePresenter> presenterProvider;

  private PrimaryDepProvider primaryDepProvider;

  /**
   * Cached. Because its factory receives modelProvider, the HomeModel2 it yields is built from
   * whatever model that factory returns when this binding is first read.
   */
  private javax.inject.Provider<HomeModel2> repositoryProvider;

  /**
   * Cached. Built from the module alone, it becomes the presenter's second argument.
   */
  private javax.inject.Provider<HomeView> dataSourceProvider;

  private SecondaryDepProvider secondaryDepProvider;

  private TertiaryDepProvider tertiaryDepProvider;

  /**
   * The sole entry point, as the constructor is private.
   */
  public static HomeFragmentComponentBuilder newBuilder() {
    return new HomeFragmentComponentBuilder();
  }

  /**
   * Each create() captures the provider fields present at that moment, so every line must come
   * after the lines that assign what it passes. For example, repositoryProvider needs
   * modelProvider, which needs the tertiary, gson and application providers.
   */
  private void initialize(final HomeFragmentComponentBuilder builder) {
    this.tertiaryDepProvider = new TertiaryDepProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Unlike the other model bindings, this one is left unwrapped. A new consumer calling get()
    // directly would not share a cached model.
    this.modelProvider = HomeModel_Factory.create(tertiaryDepProvider, gsonProvider, applicationProvider);
    // This HomePresenterFactory is the imported app.di.factory2 class. It builds the HomeModel2
    // binding from the module, not the presenter.
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(HomePresenterFactory.create(builder.module, modelProvider));
    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(HomeBindingFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.secondaryDepProvider = new SecondaryDepProvider(builder.appComponent);
    this.primaryDepProvider = new PrimaryDepProvider(builder.appComponent);
    // The fully qualified name is required because the simple name HomePresenterFactory already
    // refers to the factory2 import. This is the app.injection factory that builds the
    // HomePresenter itself.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(app.injection.HomePresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, secondaryDepProvider, primaryDepProvider));
  }

  /**
   * Passes the cached presenter to the base-fragment members injector. Every fragment injected
   * through this component receives the same presenter.
   */
  private HomeFragment injectPresenter(HomeFragment instance) {
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Call this before the fragment uses its presenter. The first call is what triggers creation of
   * the presenter and its cached inputs.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectPresenter(homeFragment);
  }

  /**
   * Only build() calls this, after both inputs are known to be non-null.
   */
  private DaggerHomeFragmentComponent(HomeFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static final class HomeFragmentComponentBuilder {
    private HomeModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private HomeFragmentComponentBuilder() {
    }

    public HomeFragmentComponentBuilder module(HomeModule module) {
      // An explicit null throws NullPointerException here, so build() only has to handle a setter
      // that was never called.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public HomeFragmentComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeFragmentComponent build() {
      // Fails with HomeModule's canonical name plus " must be set" when module() was skipped.
      if (module == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragmentComponent(this);
    }
  }

  /**
   * Calls appComponent.application() on every get() instead of keeping the result. As the message states, a
   * null result is not accepted.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    /**
     * Read on every get(). Nothing from the AppComponent is cached by this provider.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null result throws NullPointerException during this get(), which may be long after the
      // component was built.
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
