/*
 * Wires the object graph that hands AboutActivity its presenter. A caller uses newBuilder(), sets
 * the module and the AppComponent, and calls build(). build() runs initialize(), which fills every
 * provider field in dependency order. The nested providers read shared services from the
 * AppComponent. The model and the two module bindings are layered on those services, and the
 * presenter provider combines all of them. inject(activity) then pulls one presenter and stores it
 * on the activity. The DoubleCheck wrappers call their factories only on their first get().
 */
package app.di;

import android.app.Application;

import app.contract.SplashModel2;
import app.contract.UpdateView;
import app.di.factory.AboutModelFactory;
import app.di.factory2.AboutModule;
import app.di.factory2.AboutModuleModelFactory;
import app.di.factory2.AboutViewFactory;
import app.injection.AboutPresenterFactory;
import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.AboutModel;
import com.belrorio.dzb.mvp.presenter.AboutPresenter;
import com.belrorio.dzb.mvp.ui.activity.AboutActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assembles the AboutActivity presenter from an AboutModule and an outer com.jess.arms.di.component.AppComponent component. Both
 * must be given to the builder.
 */
public final class DaggerAboutComponent implements AboutComponent {
  /**
   * Used twice, by the model factory and by the presenter factory, so both draw the Application
   * from the same AppComponent call.
   */
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private GsonProvider gsonProvider;

  /**
   * Cached by DoubleCheck, so the first get() builds the AboutModel and later calls on this
   * component return that same object.
   */
  private javax.inject.Provider<AboutModel> modelProvider;

  private javax.inject.Provider<AboutPresenter> presenterProvider;

  private PrimaryDepProvider primaryDepProvider;

  /**
   * Produced from the module plus modelProvider, and passed to the presenter factory as its first
   * argument.
   */
  private javax.inject.Provider<SplashModel2> repositoryProvider;

  /**
   * Produced from the module alone, and passed to the presenter factory as its second argument.
   */
  private javax.inject.Provider<UpdateView> dataSourceProvider;

  private SecondaryDepProvider secondaryDepProvider;

  private TertiaryDepProvider tertiaryDepProvider;

  /**
   * The only way in, since the constructor is private. The new builder starts with both the module
   * and appComponent unset.
   */
  public static AboutComponentBuilder newBuilder() {
    return new AboutComponentBuilder();
  }

  /**
   * Order matters because each create() receives the provider fields as they are at that moment. A
   * field read before it is assigned would hand the factory null. For example, modelProvider needs
   * the tertiary, gson and application providers, so those three are set first.
   */
  private void initialize(final AboutComponentBuilder builder) {
    this.tertiaryDepProvider = new TertiaryDepProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = dagger.internal.DoubleCheck.provider(AboutModelFactory.create(tertiaryDepProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(AboutModuleModelFactory.create(builder.module, modelProvider));
    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(AboutViewFactory.create(builder.module));
    // These three are used only by the presenter, so creating them after the module bindings is
    // still early enough.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.secondaryDepProvider = new SecondaryDepProvider(builder.appComponent);
    this.primaryDepProvider = new PrimaryDepProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so every inject() on one component instance receives the very same
    // presenter object.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(AboutPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, secondaryDepProvider, primaryDepProvider));
  }

  /**
   * Stores the presenter on the activity through the base-activity members injector. The returned
   * instance is the same activity passed in.
   */
  private AboutActivity injectPresenter(AboutActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Must run before the activity touches its presenter. Injecting a second activity through the
   * same component gives it the first activity's presenter.
   */
  @Override
  public void inject(AboutActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Reached only from build(), after both builder fields were checked, so initialize() never sees
   * a null module or appComponent.
   */
  private DaggerAboutComponent(AboutComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Setters may be called in any order and repeated. The last value given is the one used.
   */
  public static final class AboutComponentBuilder {
    private AboutModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private AboutComponentBuilder() {
    }

    public AboutComponentBuilder module(AboutModule module) {
      // An explicit null fails here at once with NullPointerException, rather than surfacing later
      // as "must be set" in build().
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public AboutComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AboutComponent build() {
      // Covers a setter that was never called. The message is AboutModule's canonical name
      // followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. Its two fields are read only during initialize().
      return new DaggerAboutComponent(this);
    }
  }

  /**
   * Each get() calls appComponent.application() again and stores no result. The message indicates null is
   * refused.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    /**
     * Held by reference, and asked again on every get().
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from application() throws NullPointerException at the moment of this get(), not
      // when the component is built.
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
