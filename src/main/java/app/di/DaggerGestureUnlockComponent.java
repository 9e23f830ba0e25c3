/*
 * Wires the dependencies for GestureUnlockActivity from an AppComponent and an ExtraView2 view,
 * both of which a builder must collect before the component exists. Shared services are read from
 * the AppComponent through small provider adapters. A cached model is built from three of those
 * services, and a cached presenter is built from the model, the view and three more services.
 * Calling inject hands that presenter to the activity's mPresenter field. Model and presenter are
 * each created at most once per component instance, so two activities injected by one component
 * get the same presenter.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import app.contract.ExtraView2;
import app.di.factory.GestureUnlockModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import app.injection.GestureUnlockPresenterFactory;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.GestureUnlockModel;
import com.belrorio.dzb.mvp.presenter.GestureUnlockPresenter;
import com.belrorio.dzb.mvp.ui.activity.GestureUnlockActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The private constructor means instances can only come from Builder.build, which refuses to run
 * until both inputs are set.
 */
public final class DaggerGestureUnlockComponent implements GestureUnlockComponent {

  /**
   * The adapter fields hold only the AppComponent reference, so creating them is cheap and they
   * fetch their value on every get.
   */
  private ServiceProvider serviceProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped by DoubleCheck: the first get builds the model and every later get returns that same
   * object.
   */
  private Provider<GestureUnlockModel> modelProvider;

  /**
   * Returns exactly the view object given to the builder and never makes a new one.
   */
  private Provider<ExtraView2> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ResourceProvider resourceProvider;

  private DependencyProvider dependencyProvider;

  /**
   * Also wrapped by DoubleCheck, so this is the single presenter that inject hands out for this
   * component.
   */
  private Provider<GestureUnlockPresenter> presenterProvider;

  public static GestureUnlockComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider must be assigned before the presenter provider. The bound method reference
   * modelProvider::get captures the field's current value, and it would throw NullPointerException
   * if that value were still null.
   */
  private void initialize(final Builder builder) {

    this.serviceProvider = new ServiceProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.modelProvider =
        DoubleCheck.provider(
            GestureUnlockModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

    // The builder has already rejected a null view, so this wraps a non-null instance.
    this.viewProvider = InstanceFactory.create(builder.module);

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.resourceProvider = new ResourceProvider(builder.appComponent);

    this.dependencyProvider = new DependencyProvider(builder.appComponent);

    // The model is passed as modelProvider::get, so any call made through it reaches the same
    // memoized model.
    this.presenterProvider =
        DoubleCheck.provider(
            GestureUnlockPresenterFactory.newInstance(
                modelProvider::get,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                resourceProvider,
                dependencyProvider));
  }

  /**
   * The first injection creates the presenter through presenterProvider.get, and later injections
   * reuse it.
   */
  private GestureUnlockActivity injectActivity(GestureUnlockActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Of the activity's members, only mPresenter is filled here.
   */
  @Override
  public void inject(GestureUnlockActivity activity) {
    injectActivity(activity);
  }

  private DaggerGestureUnlockComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each nested adapter calls the matching AppComponent method on every get. A null result raises
   * NullPointerException with the given message rather than being passed on.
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
   * Each setter rejects null at once with NullPointerException, and calling a setter again
   * replaces the earlier value.
   */
  private static final class Builder implements GestureUnlockComponent.Builder {
    private AppComponent appComponent;

    private ExtraView2 module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ExtraView2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public GestureUnlockComponent build() {
      // AppComponent is checked first, so when both values are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ExtraView2.class.getCanonicalName() + " must be set");
      }
      // Every build call gives a new component with its own memoized model and presenter.
      return new DaggerGestureUnlockComponent(this);
    }
  }
}
