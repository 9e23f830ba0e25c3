/*
 * Wires the object graph that gives StaffAddActivity its presenter. Callers can start with
 * newBuilder() or builder(). They supply the StaffAddBridge module through module() or
 * staffAddModule(), and the AppComponent through appComponent() or initialize(), then call
 * build(). The component's own private initialize() creates the AppComponent-backed providers, a
 * cached model, and cached StaffRoleModel and StaffStoreView bindings from the module. It then
 * creates a cached presenter from all of them, which inject() sets on the activity.
 */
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
 * Assembles the StaffAddActivity presenter from a StaffAddBridge module and an outer com.jess.arms.di.component.AppComponent
 * component. Neither may be left unset.
 */
public final class DaggerStaffAddComponent implements StaffAddComponent {
  /**
   * Used by both the model factory and the presenter factory, so both read the Application through
   * this one provider.
   */
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private GsonProvider gsonProvider;

  /**
   * Cached, so one StaffAddModel is built per component, on the first get().
   */
  private javax.inject.Provider<StaffAddModel> modelProvider;

  private javax.inject.Provider<StaffAddPresenter> presenterProvider;

  private PrimaryDepProvider primaryDepProvider;

  /**
   * A StaffRoleModel produced from the module and the cached model, and cached itself. It is the
   * presenter's first argument.
   */
  private javax.inject.Provider<StaffRoleModel> repositoryProvider;

  /**
   * A StaffStoreView produced by ReceiptAccessFactory from the module alone, and cached. It is the
   * presenter's second argument.
   */
  private javax.inject.Provider<StaffStoreView> dataSourceProvider;

  private SecondaryDepProvider secondaryDepProvider;

  private TertiaryDepProvider tertiaryDepProvider;

  /**
   * The constructor is private, so a builder from here or from builder() is the only route to an
   * instance.
   */
  public static StaffAddComponentBuilder newBuilder() {
    return new StaffAddComponentBuilder();
  }

  /**
   * Same as newBuilder(), under the name the screen calls.
   */
  public static StaffAddComponentBuilder builder() {
    return newBuilder();
  }

  /**
   * Unrelated to the builder's public initialize(value), which only stores the AppComponent. This
   * private method does the wiring, and order matters because each create() takes the fields'
   * current values. modelProvider needs the tertiary, gson and application providers,
   * repositoryProvider needs modelProvider, and the presenter needs all of them.
   */
  private void initialize(final StaffAddComponentBuilder builder) {
    this.tertiaryDepProvider = new TertiaryDepProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck calls StaffAddModelFactory only on the first get() and returns the stored model
    // after that.
    this.modelProvider = dagger.internal.DoubleCheck.provider(StaffAddModelFactory.create(tertiaryDepProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(StaffAddFactory.create(builder.module, modelProvider));
    this.dataSourceProvider = dagger.internal.DoubleCheck.provider(ReceiptAccessFactory.create(builder.module));
    // Only the presenter uses these three, so they can come after the module bindings.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.secondaryDepProvider = new SecondaryDepProvider(builder.appComponent);
    this.primaryDepProvider = new PrimaryDepProvider(builder.appComponent);
    // Cached, so repeated inject() calls on one component hand out the same StaffAddPresenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(StaffAddPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, secondaryDepProvider, primaryDepProvider));
  }

  /**
   * Sets the cached presenter on the activity through the base-activity members injector. The same
   * activity object is returned.
   */
  private StaffAddActivity injectPresenter(StaffAddActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Call this before the activity uses its presenter. The first call triggers creation of the
   * presenter and its cached inputs.
   */
  @Override
  public void inject(StaffAddActivity staffAddActivity) {
    injectPresenter(staffAddActivity);
  }

  /**
   * Only build() calls this, after confirming both the module and appComponent are set.
   */
  private DaggerStaffAddComponent(StaffAddComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * The two aliases below route to the same two fields. Whichever setter runs last for a field
   * decides its value.
   */
  public static final class StaffAddComponentBuilder {
    private StaffAddBridge module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private StaffAddComponentBuilder() {
    }

    public StaffAddComponentBuilder module(StaffAddBridge module) {
      // An explicit null throws NullPointerException here, through either module() or
      // staffAddModule().
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public StaffAddComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Through either appComponent() or initialize(), a null argument is rejected at once with
      // NullPointerException.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same as appComponent(), under the name the screen calls.
     */
    public StaffAddComponentBuilder initialize(com.jess.arms.di.component.AppComponent value) {
      return appComponent(value);
    }

    /**
     * Same as module(), under the name the screen calls.
     */
    public StaffAddComponentBuilder staffAddModule(StaffAddBridge value) {
      return module(value);
    }

    public StaffAddComponent build() {
      // Reached when neither module() nor staffAddModule() was called. The message is
      // StaffAddBridge's canonical name plus " must be set".
      if (module == null) {
        throw new IllegalStateException(StaffAddBridge.class.getCanonicalName() + " must be set");
      }
      // Reached when neither appComponent() nor initialize() was called.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's fields are read once, in the private initialize(), and are not kept
      // afterwards.
      return new DaggerStaffAddComponent(this);
    }
  }

  /**
   * Reads appComponent.application() on each get() and keeps no copy. Per the message, null is rejected.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    /**
     * Held by reference. Every get() asks the AppComponent again.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from application() surfaces as NullPointerException at this get(), possibly long
      // after build() succeeded.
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
