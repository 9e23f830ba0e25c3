package app.di;

import app.contract.SettingBaseModel;
import app.contract.SettingBaseView;
import app.di.factory.SettingPwdSwitchModel_Factory;
import app.di.factory2.ModuleSixBFactory;
import app.di.factory2.SettingPwdSwitchFactory;
import app.di.factory2.SettingPwdSwitchModule;
import app.injection.SettingPwdSwitchPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.SettingPwdSwitchModel;
import com.belrorio.dzb.mvp.presenter.SettingPwdSwitchPresenter;
import com.belrorio.dzb.mvp.ui.activity.SettingPwdSwitchActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects a SettingPwdSwitchActivity to its presenter. Shared services come from the app
 * component, and the screen's model and view both come from the SettingPwdSwitchModule passed to
 * the builder.
 */
public final class SettingPwdSwitchComponent implements SettingPwdSwitchInjector {
  private ApiServiceProvider serviceProvider;

  private y5.a_2<SettingPwdSwitchModel> modelProvider;

  private y5.a_2<SettingBaseModel> repositoryProvider;

  private y5.a_2<SettingBaseView> dataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppServiceProvider appServiceProvider;

  private ServiceProvider deviceServiceProvider;

  private y5.a_2<SettingPwdSwitchPresenter> presenterProvider;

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
   * any field passed as an argument must already be assigned, or a null is captured. For example,
   * modelProvider must exist before repositoryProvider is built.
   */
  private void initialize(final Builder builder) {

    this.serviceProvider = new ApiServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        x5.a_2.b(
            SettingPwdSwitchModel_Factory.create(
                serviceProvider, gsonProvider, applicationProvider));

    // The repository and the view come from the same module instance, so one module supplies both
    // sides of the contract.
    this.repositoryProvider =
        x5.a_2.b(
            SettingPwdSwitchFactory.create(builder.settingPwdSwitchModule, modelProvider));
    this.dataSourceProvider =
        x5.a_2.b(ModuleSixBFactory.create(builder.settingPwdSwitchModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appServiceProvider = new AppServiceProvider(builder.appComponent);
    this.deviceServiceProvider = new ServiceProvider(builder.appComponent);
    // The presenter factory receives the six providers themselves, not the objects they supply.
    // The argument order must match the factory's parameter order.
    this.presenterProvider =
        x5.a_2.b(
            SettingPwdSwitchPresenterFactory.create(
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
  private SettingPwdSwitchActivity injectPresenter(SettingPwdSwitchActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingPwdSwitchActivity settingPwdSwitchActivity) {
    injectPresenter(settingPwdSwitchActivity);
  }

  /**
   * Only reached from Builder.build(), after both inputs have passed the null checks.
   */
  private SettingPwdSwitchComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setters must be called before build(). Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private SettingPwdSwitchModule settingPwdSwitchModule;

    private p2.a_2 appComponent;

    private Builder() {}

    public Builder appComponent(p2.a_2 appComponent) {
      this.appComponent = x5.d_2.a(appComponent);
      return this;
    }

    public Builder settingPwdSwitchModule(SettingPwdSwitchModule settingPwdSwitchModule) {
      this.settingPwdSwitchModule = x5.d_2.a(settingPwdSwitchModule);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type, so no null reaches the factories
     * in initialize().
     */
    public SettingPwdSwitchInjector build() {
      if (settingPwdSwitchModule == null) {
        throw new IllegalStateException(
            SettingPwdSwitchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(p2.a_2.class.getCanonicalName() + " must be set");
      }
      return new SettingPwdSwitchComponent(this);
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
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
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

  private static class ApplicationProvider implements y5.a_2<android.app.Application> {
    private final p2.a_2 appComponent;

    ApplicationProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public android.app.Application get() {
      return x5.d_2.b(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
