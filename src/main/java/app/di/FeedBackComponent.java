package app.di;

import app.contract.FeedbackModel;
import app.contract.PhoneView;
import app.di.factory.FeedBackModelFactory;
import app.di.factory2.FeedBackAccessFactory;
import app.di.factory2.FeedBackAdapter;
import app.di.factory2.FeedBackFactory;
import app.injection.FeedBackPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.FeedBackModel;
import com.belrorio.dzb.mvp.presenter.FeedBackPresenter;
import com.belrorio.dzb.mvp.ui.activity.FeedBackActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects a FeedBackActivity to its presenter. Shared services come from the app component, and
 * the feedback model and view both come from the FeedBackAdapter passed to the builder.
 */
public final class FeedBackComponent implements FeedBackInjector {
  private ApiServiceProvider serviceProvider;

  private y5.a_2<FeedBackModel> modelProvider;

  private y5.a_2<FeedbackModel> repositoryProvider;

  private y5.a_2<PhoneView> dataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppServiceProvider appServiceProvider;

  private ServiceProvider deviceServiceProvider;

  private y5.a_2<FeedBackPresenter> presenterProvider;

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
            FeedBackModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

    // The repository and the view come from the same adapter instance, so one adapter supplies
    // both sides of the contract.
    this.repositoryProvider =
        x5.a_2.b(
            FeedBackFactory.create(builder.feedBackAdapter, modelProvider));
    this.dataSourceProvider =
        x5.a_2.b(FeedBackAccessFactory.create(builder.feedBackAdapter));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appServiceProvider = new AppServiceProvider(builder.appComponent);
    this.deviceServiceProvider = new ServiceProvider(builder.appComponent);
    // The presenter factory receives the six providers themselves, not the objects they supply.
    // The argument order must match the factory's parameter order.
    this.presenterProvider =
        x5.a_2.b(
            FeedBackPresenterFactory.create(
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
  private FeedBackActivity injectPresenter(FeedBackActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    injectPresenter(feedBackActivity);
  }

  /**
   * Only reached from Builder.build(), after both inputs have passed the null checks.
   */
  private FeedBackComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both setters must be called before build(). Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private FeedBackAdapter feedBackAdapter;

    private p2.a_2 appComponent;

    private Builder() {
    }

    public Builder appComponent(p2.a_2 appComponent) {
      this.appComponent = x5.d_2.a(appComponent);
      return this;
    }

    public Builder feedBackAdapter(FeedBackAdapter feedBackAdapter) {
      this.feedBackAdapter = x5.d_2.a(feedBackAdapter);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type, so no null reaches the factories
     * in initialize().
     */
    public FeedBackInjector build() {
      if (feedBackAdapter == null) {
        throw new IllegalStateException(FeedBackAdapter.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(p2.a_2.class.getCanonicalName() + " must be set");
      }
      return new FeedBackComponent(this);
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
