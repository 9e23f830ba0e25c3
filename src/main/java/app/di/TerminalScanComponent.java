package app.di;

import app.contract.MachineBindModel;
import app.contract.ResultView;
import app.di.factory.TerminalScanModelFactory;
import app.di.factory2.ModuleNineFactory;
import app.di.factory2.TerminalScanBridge;
import app.di.factory2.TerminalScanFactory;
import app.injection.TerminalScanPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TerminalScanModel;
import com.belrorio.dzb.mvp.presenter.TerminalScanPresenter;
import com.belrorio.dzb.mvp.ui.activity.TerminalScanActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects a TerminalScanActivity to its presenter. Shared services come from the app component,
 * and the screen's model and view both come from the TerminalScanBridge passed to the builder.
 */
public final class TerminalScanComponent implements TerminalScanInjector {
  private ApiServiceProvider serviceProvider;

  private y5.a_2<TerminalScanModel> modelProvider;

  private y5.a_2<MachineBindModel> repositoryProvider;

  private y5.a_2<ResultView> dataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppServiceProvider appServiceProvider;

  private ServiceProvider deviceServiceProvider;

  private y5.a_2<TerminalScanPresenter> presenterProvider;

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
   * a field passed as an argument must be assigned earlier, or a null is captured.
   */
  private void initialize(final Builder builder) {

    this.serviceProvider = new ApiServiceProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        x5.a_2.b(
            TerminalScanModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

    // The repository and the view are both built from the same bridge instance, so one bridge
    // supplies both sides of the contract.
    this.repositoryProvider =
        x5.a_2.b(
            TerminalScanFactory.create(builder.terminalScanBridge, modelProvider));
    this.dataSourceProvider =
        x5.a_2.b(ModuleNineFactory.create(builder.terminalScanBridge));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appServiceProvider = new AppServiceProvider(builder.appComponent);
    this.deviceServiceProvider = new ServiceProvider(builder.appComponent);
    // The presenter factory receives the six providers themselves, not the objects they supply.
    // The argument order must match the factory's parameter order.
    this.presenterProvider =
        x5.a_2.b(
            TerminalScanPresenterFactory.newInstance(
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
  private TerminalScanActivity injectPresenter(TerminalScanActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TerminalScanActivity terminalScanActivity) {
    injectPresenter(terminalScanActivity);
  }

  /**
   * Only reached from Builder.build(), after both inputs have passed the null checks.
   */
  private TerminalScanComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setters must be called before build(). Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private TerminalScanBridge terminalScanBridge;

    private p2.a_2 appComponent;

    private Builder() {}

    public Builder appComponent(p2.a_2 appComponent) {
      this.appComponent = x5.d_2.a(appComponent);
      return this;
    }

    public Builder terminalScanBridge(TerminalScanBridge terminalScanBridge) {
      this.terminalScanBridge = x5.d_2.a(terminalScanBridge);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type, so no null reaches the factories
     * in initialize().
     */
    public TerminalScanInjector build() {
      if (terminalScanBridge == null) {
        throw new IllegalStateException(
            TerminalScanBridge.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(p2.a_2.class.getCanonicalName() + " must be set");
      }
      return new TerminalScanComponent(this);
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
