package app.di;

import android.app.Application;

import app.contract.SettingModel2;
import app.contract.SettingView;
import app.di.factory.SettingModelFactory;
import app.di.factory2.ModuleOneFactory;
import app.di.factory2.SettingAdapter;
import app.di.factory2.SettingFactory;
import app.injection.SettingPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.SettingModel;
import com.belrorio.dzb.mvp.presenter.SettingPresenter;
import com.belrorio.dzb.mvp.ui.activity.SettingActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects a SettingActivity to its presenter. Shared services come from the app component, and
 * the settings model and view both come from the SettingAdapter passed to the builder.
 */
public final class SettingComponent implements SettingComponent2 {
  private ApiServiceProvider serviceProvider;

  private y5.a_2<SettingModel> modelProvider;

  private y5.a_2<SettingModel2> repositoryProvider;

  private y5.a_2<SettingView> dataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppServiceProvider appServiceProvider;

  private ServiceProvider deviceServiceProvider;

  private y5.a_2<SettingPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * This is the only entry point because the constructor is private. That lets build() check both
   * inputs before any provider is created.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory call takes the provider fields as they are at that moment, so
   * any field passed as an argument must already be assigned, or a null is captured.
   */
  private void initialize(final Builder builder) {

    this.serviceProvider = new ApiServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        x5.a_2.b(
            SettingModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

    // The repository and the view come from the same adapter instance, so one adapter supplies
    // both sides of the screen contract.
    this.repositoryProvider =
        x5.a_2.b(
            SettingFactory.create(builder.settingAdapter, modelProvider));
    this.dataSourceProvider =
        x5.a_2.b(ModuleOneFactory.create(builder.settingAdapter));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appServiceProvider = new AppServiceProvider(builder.appComponent);
    this.deviceServiceProvider = new ServiceProvider(builder.appComponent);
    // The presenter factory receives the six providers themselves, not the objects they supply.
    this.presenterProvider =
        x5.a_2.b(
            SettingPresenterFactory.create(
                repositoryProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                appServiceProvider,
                deviceServiceProvider));
  }

  /**
   * Asks the provider for a presenter on every call and sets it on the activity. The same activity
   * is returned.
   */
  private SettingActivity injectPresenter(SettingActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectPresenter(settingActivity);
  }

  /**
   * Only reached from Builder.build(), after both inputs have passed the null checks.
   */
  private SettingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setters must be called before build(). Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private SettingAdapter settingAdapter;

    private p2.a_2 appComponent;

    private Builder() {}

    public Builder appComponent(p2.a_2 appComponent) {
      this.appComponent = x5.d_2.a(appComponent);
      return this;
    }

    public Builder settingAdapter(SettingAdapter settingAdapter) {
      this.settingAdapter = x5.d_2.a(settingAdapter);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type, so no null reaches the factories
     * in initialize().
     */
    public SettingComponent2 build() {
      if (settingAdapter == null) {
        throw new IllegalStateException(
            SettingAdapter.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(p2.a_2.class.getCanonicalName() + " must be set");
      }
      return new SettingComponent(this);
    }
  }

  /**
   * Each nested provider keeps the app component and asks it again on every get(). Nothing is
   * stored here. The message passed along states that these component methods must not return
   * null.
   */
  private static class ApiServiceProvider implements y5.a_2<v2.i_2> {
    private final p2.a_2 appComponent;

    ApiServiceProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public v2.i_2 get() {
      return x5.d_2.b(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements y5.a_2<v2.d_2> {
    private final p2.a_2 appComponent;

    ServiceProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public v2.d_2 get() {
      return x5.d_2.b(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppServiceProvider implements y5.a_2<s2.c_2> {
    private final p2.a_2 appComponent;

    AppServiceProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public s2.c_2 get() {
      return x5.d_2.b(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements y5.a_2<RxErrorHandler> {
    private final p2.a_2 appComponent;

    ErrorHandlerProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return x5.d_2.b(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements y5.a_2<Gson> {
    private final p2.a_2 appComponent;

    GsonProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return x5.d_2.b(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements y5.a_2<Application> {
    private final p2.a_2 appComponent;

    ApplicationProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return x5.d_2.b(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
