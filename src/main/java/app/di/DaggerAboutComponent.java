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
 * Assembles the AboutActivity presenter from an AboutModule and an outer p2.a_2 component. Both
 * must be given to the builder.
 */
public final class DaggerAboutComponent implements AboutComponent {
  private ApplicationProvider applicationProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private GsonProvider gsonProvider;

  private y5.a_2<AboutModel> modelProvider;

  private y5.a_2<AboutPresenter> presenterProvider;

  private PrimaryDepProvider primaryDepProvider;

  private y5.a_2<SplashModel2> repositoryProvider;

  private y5.a_2<UpdateView> dataSourceProvider;

  private SecondaryDepProvider secondaryDepProvider;

  private TertiaryDepProvider tertiaryDepProvider;

  /**
   * This is the only way to create a builder, because its constructor is private.
   */
  public static AboutComponentBuilder newBuilder() {
    return new AboutComponentBuilder();
  }

  /**
   * The sequence below matters. Each create call reads provider fields at the moment it runs, so
   * reordering could pass a still-null provider to a factory.
   */
  private void initialize(final AboutComponentBuilder builder) {
    this.tertiaryDepProvider = new TertiaryDepProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Relies on the three providers assigned just before it.
    this.modelProvider = x5.a_2.b(AboutModelFactory.create(tertiaryDepProvider, gsonProvider, applicationProvider));
    // Combines the module with modelProvider, so the model step must precede it.
    this.repositoryProvider = x5.a_2.b(AboutModuleModelFactory.create(builder.module, modelProvider));
    // Built from the module alone, with no outer-component value.
    this.dataSourceProvider = x5.a_2.b(AboutViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.secondaryDepProvider = new SecondaryDepProvider(builder.appComponent);
    this.primaryDepProvider = new PrimaryDepProvider(builder.appComponent);
    // Last, because it consumes six providers set above. The argument positions must match
    // AboutPresenterFactory.create.
    this.presenterProvider = x5.a_2.b(AboutPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, secondaryDepProvider, primaryDepProvider));
  }

  /**
   * Obtains the presenter at inject time through presenterProvider.get(). The given activity is
   * returned unchanged otherwise.
   */
  private AboutActivity injectPresenter(AboutActivity instance) {
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutActivity activity) {
    injectPresenter(activity);
  }

  /**
   * Called only from build(), so module and appComponent are known non-null when initialize runs.
   */
  private DaggerAboutComponent(AboutComponentBuilder builder) {
    initialize(builder);
  }

  public static final class AboutComponentBuilder {
    private AboutModule module;

    private p2.a_2 appComponent;

    private AboutComponentBuilder() {
    }

    /**
     * Returns this for chaining. A later call replaces the earlier module.
     */
    public AboutComponentBuilder module(AboutModule module) {
      this.module = x5.d_2.a(module);
      return this;
    }

    public AboutComponentBuilder appComponent(p2.a_2 appComponent) {
      this.appComponent = x5.d_2.a(appComponent);
      return this;
    }

    /**
     * Checks happen here rather than in the setters, so the two may be set in either order. An
     * unset one throws IllegalStateException naming its type.
     */
    public AboutComponent build() {
      if (module == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(p2.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }
  }

  /**
   * Each get() calls appComponent.d() again and stores no result. The message indicates null is
   * refused.
   */
  private static class ApplicationProvider implements y5.a_2<Application> {
    private final p2.a_2 appComponent;

    ApplicationProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return x5.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ApplicationProvider, reading appComponent.f().
   */
  private static class ErrorHandlerProvider implements y5.a_2<RxErrorHandler> {
    private final p2.a_2 appComponent;

    ErrorHandlerProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return x5.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.e().
   */
  private static class GsonProvider implements y5.a_2<Gson> {
    private final p2.a_2 appComponent;

    GsonProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return x5.d_2.b(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.a().
   */
  private static class PrimaryDepProvider implements y5.a_2<v2.d_2> {
    private final p2.a_2 appComponent;

    PrimaryDepProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public v2.d_2 get() {
      return x5.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.g().
   */
  private static class SecondaryDepProvider implements y5.a_2<s2.c_2> {
    private final p2.a_2 appComponent;

    SecondaryDepProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public s2.c_2 get() {
      return x5.d_2.b(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, reading appComponent.h().
   */
  private static class TertiaryDepProvider implements y5.a_2<v2.i_2> {
    private final p2.a_2 appComponent;

    TertiaryDepProvider(p2.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public v2.i_2 get() {
      return x5.d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
