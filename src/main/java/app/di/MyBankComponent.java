package app.di;

import app.contract.BankInfoModel;
import app.contract.BankInfoView;
import app.di.factory.MyBankModelFactory;
import app.di.factory2.MyBankModule;
import app.di.factory2.MyBankProviderFactory;
import app.di.factory2.SessionBindingFactory;
import app.injection.MyBankFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.MyBankModel;
import com.belrorio.dzb.mvp.presenter.MyBankPresenter;
import com.belrorio.dzb.mvp.ui.activity.MyBankActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects a MyBankActivity to its presenter. Shared services come from the app component, and the
 * bank model and view both come from the MyBankModule passed to the builder.
 */
public final class MyBankComponent implements MyBankInjector {
  private ApiServiceProvider serviceProvider;

  private y5.a_2<MyBankModel> modelProvider;

  private y5.a_2<BankInfoModel> repositoryProvider;

  private y5.a_2<BankInfoView> dataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppServiceProvider appServiceProvider;

  private y5.a_2<MyBankPresenter> presenterProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * This is the only entry point because the constructor is private. That lets build() check both
   * inputs first.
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
            MyBankModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

    // The repository and the view are built from the same module instance.
    this.repositoryProvider =
        x5.a_2.b(
            MyBankProviderFactory.create(builder.myBankModule, modelProvider));
    this.dataSourceProvider =
        x5.a_2.b(SessionBindingFactory.create(builder.myBankModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appServiceProvider = new AppServiceProvider(builder.appComponent);
    // This presenter takes five providers, and no provider reads the app component's a() here. The
    // argument order must match the factory's parameter order.
    this.presenterProvider =
        x5.a_2.b(
            MyBankFactory.create(
                repositoryProvider,
                dataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                appServiceProvider));
  }

  /**
   * Asks the provider for a presenter on every call and sets it on the activity.
   */
  private MyBankActivity injectPresenter(MyBankActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyBankActivity myBankCardActivity) {
    injectPresenter(myBankCardActivity);
  }

  /**
   * Only reached from Builder.build(), after both inputs have passed the null checks.
   */
  private MyBankComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setters must be called before build(). Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private MyBankModule myBankModule;

    private p2.a_2 appComponent;

    private Builder() {}

    public Builder appComponent(p2.a_2 appComponent) {
      this.appComponent = x5.d_2.a(appComponent);
      return this;
    }

    public Builder myBankModule(MyBankModule myBankModule) {
      this.myBankModule = x5.d_2.a(myBankModule);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type, so no null reaches initialize().
     */
    public MyBankInjector build() {
      if (myBankModule == null) {
        throw new IllegalStateException(MyBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(p2.a_2.class.getCanonicalName() + " must be set");
      }
      return new MyBankComponent(this);
    }
  }

  /**
   * Each nested provider keeps the app component and asks it again on every get(). Nothing is
   * stored here. The message states that these component methods must not return null.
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
