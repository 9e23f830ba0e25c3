/*
 * Builds the DataSortPresenter for a DataSortActivity from an AppComponent and a DataSortModule.
 * build() checks both inputs, and initialize() turns them into a provider chain: AppComponent
 * adapters feed the DataSortModel provider, the module and that model yield the SoundBaseModel and
 * ReceiptBaseView providers, and everything meets in the memoized presenter provider. inject()
 * hands that presenter to the activity through MyBaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.ReceiptBaseView;
import app.contract.SoundBaseModel;
import app.di.factory.DataSortModelFactory;
import app.di.factory2.DataSortModule;
import app.di.factory2.DataSortPresenterFactory;
import app.di.factory2.DataSortProvidesFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.DataSortModel;
import com.belrorio.dzb.mvp.presenter.DataSortPresenter;
import com.belrorio.dzb.mvp.ui.activity.DataSortActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no state beyond the provider graph set up once at construction; several activities
 * injected by one instance share the presenter.
 */
public final class DataSortComponentImpl implements DataSortInjector {
 private RepositoryProvider repositoryProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Memoized, so every provider depending on it sees one DataSortModel per component.
     */
    private Provider<DataSortModel> modelProvider;

    private Provider<SoundBaseModel> contractModelProvider;

    private Provider<ReceiptBaseView> contractViewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ServiceClientProvider serviceClientProvider;

    private ConfigProvider appConfigProvider;

    private Provider<DataSortPresenter> presenterProvider;

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The statements follow dependency order; a provider read before its assignment would be
     * passed to its factory as null.
     */
    private void initialize(final Builder builder) {
      this.repositoryProvider = new RepositoryProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      this.modelProvider = DoubleCheck.provider(DataSortModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
      // The DataSortPresenterFactory used here is the app.di.factory2 one, which yields the
      // SoundBaseModel provider from the module and the model provider, not the presenter.
      this.contractModelProvider = DoubleCheck.provider(DataSortPresenterFactory.create(builder.module, modelProvider));
      // Depends only on the module; no AppComponent object goes into the view provider.
      this.contractViewProvider = DoubleCheck.provider(DataSortProvidesFactory.create(builder.module));
      this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
      this.serviceClientProvider = new ServiceClientProvider(builder.appComponent);
      this.appConfigProvider = new ConfigProvider(builder.appComponent);
      // A second class with the same simple name, written out in full so it does not clash with
      // the import; this one creates the presenter from six providers.
      this.presenterProvider = DoubleCheck.provider(app.injection.DataSortPresenterFactory.create(contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, serviceClientProvider, appConfigProvider));
    }

    /**
     * Stores the presenter on the activity; the first call builds the chain, later ones reuse it.
     */
    private DataSortActivity injectActivity(DataSortActivity instance) {
      MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(DataSortActivity activity) {
      injectActivity(activity);
    }

    private DataSortComponentImpl(Builder builder) {
      initialize(builder);
    }

    /**
     * The six adapter classes differ only in which AppComponent method they call; none caches, and
     * a null from the AppComponent becomes a NullPointerException here.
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
     * Provides the ImageLoader, passed to the presenter factory as its fifth argument.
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
     * Has no alias setters: only appComponent() and module() fill its two fields.
     */
    public static final class Builder {
      private DataSortModule module;

      private AppComponent appComponent;

      private Builder() {
      }

      /**
       * Rejects null immediately; calling it again replaces the stored AppComponent.
       */
      public Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      public DataSortInjector build() {
        // The module is checked before the AppComponent, so the first missing one in that order is
        // reported by an IllegalStateException.
        if (module == null) {
          throw new IllegalStateException(DataSortModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DataSortComponentImpl(this);
      }

      /**
       * Same null rule as appComponent(); the module is needed for both the contract model and the
       * view.
       */
      public Builder module(DataSortModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }
}
