/*
 * Gives a TerminalEditActivity its TerminalEditPresenter. A Builder gathers an AppComponent and a
 * TerminalEditBridge; the private constructor's initialize() creates AppComponent adapters, a
 * memoized TerminalEditModel, then MachineModel and MachineInfoView providers built from the
 * bridge, and last the memoized presenter provider. inject() reads that presenter and writes it
 * into the activity via MyBaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.MachineInfoView;
import app.contract.MachineModel;
import app.di.factory.TerminalEditModelFactory;
import app.di.factory2.TerminalEditBridge;
import app.di.factory2.TerminalEditFactory;
import app.di.factory2.TerminalEditViewFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TerminalEditModel;
import com.belrorio.dzb.mvp.presenter.TerminalEditPresenter;
import com.belrorio.dzb.mvp.ui.activity.TerminalEditActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Its fields change nowhere outside initialize(), which runs once from the constructor.
 */
public final class TerminalEditComponentImpl implements TerminalEditInjector {
 private RepositoryProvider repositoryProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<TerminalEditModel> modelProvider;

    private Provider<MachineModel> contractModelProvider;

    /**
     * Feeds the presenter's view argument; it is built from the bridge and memoized.
     */
    private Provider<MachineInfoView> contractViewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ServiceClientProvider serviceClientProvider;

    private ConfigProvider appConfigProvider;

    /**
     * Memoized presenter: one TerminalEditPresenter per component, however many times inject()
     * runs.
     */
    private Provider<TerminalEditPresenter> presenterProvider;

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Providers are created before the factories that take them; reordering would pass a null
     * field into a factory, for example contractModelProvider needs modelProvider first.
     */
    private void initialize(final Builder builder) {
      this.repositoryProvider = new RepositoryProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      // Only the model factory receives the repository and Gson providers; the Application
      // provider goes to both this and the presenter factory.
      this.modelProvider = DoubleCheck.provider(TerminalEditModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
      // Combines the bridge and the concrete model provider into the MachineModel provider that
      // the presenter receives.
      this.contractModelProvider = DoubleCheck.provider(TerminalEditFactory.create(builder.module, modelProvider));
      this.contractViewProvider = DoubleCheck.provider(TerminalEditViewFactory.create(builder.module));
      this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
      this.serviceClientProvider = new ServiceClientProvider(builder.appComponent);
      this.appConfigProvider = new ConfigProvider(builder.appComponent);
      // Written in full because TerminalEditFactory alone names the app.di.factory2 class imported
      // above; this app.injection one builds the presenter.
      this.presenterProvider = DoubleCheck.provider(app.injection.TerminalEditFactory.create(contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, serviceClientProvider, appConfigProvider));
    }

    /**
     * The first get() walks the chain from model to presenter; subsequent injections get the
     * cached presenter.
     */
    private TerminalEditActivity injectActivity(TerminalEditActivity instance) {
      MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(TerminalEditActivity activity) {
      injectActivity(activity);
    }

    private TerminalEditComponentImpl(Builder builder) {
      initialize(builder);
    }

    /**
     * Like each adapter below, queries the AppComponent on every get() and turns a null result
     * into a NullPointerException with the given message.
     */
    private static class ConfigProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      ConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Returns the AppComponent's ImageLoader for the presenter factory.
     */
    private static class ServiceClientProvider implements Provider<ImageLoader> {
      private final AppComponent appComponent;

      ServiceClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      ErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    }

    private static class RepositoryProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Offers both module() and bridge() to set the same field; setters may be repeated and the
     * last value stays.
     */
    public static final class Builder {
      private TerminalEditBridge module;

      private AppComponent appComponent;

      private Builder() {
      }

      /**
       * Null is rejected at once via checkNotNull, which throws a NullPointerException.
       */
      public Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      /**
       * Same as module(), under the name the screen calls.
       */
      public Builder bridge(TerminalEditBridge value) {
        return module(value);
      }

      public TerminalEditInjector build() {
        // Bridge first, then AppComponent: a Builder missing both fails with the bridge's
        // canonical name in the message.
        if (module == null) {
          throw new IllegalStateException(TerminalEditBridge.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new TerminalEditComponentImpl(this);
      }

      /**
       * Every route to the bridge field passes through here, so the null check also covers
       * bridge().
       */
      public Builder module(TerminalEditBridge module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }
}
