/*
 * Wires a DataFilterListGroupPresenter into a DataFilterListGroupActivity. The Builder collects an
 * AppComponent and a DataFilterListGroupBridge, and build() refuses to continue unless both are
 * set. initialize() then chains providers: adapters read shared objects from the AppComponent, the
 * model provider feeds the contract-model provider, and these feed the presenter provider.
 * inject() pulls the presenter and stores it on the activity through
 * MyBaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.ExpandDataView;
import app.contract.MerchantUpdateModel;
import app.di.factory.DataFilterListGroupModelFactory;
import app.di.factory2.DataFilterListGroupBridge;
import app.di.factory2.DataFilterListGroupFactory;
import app.di.factory2.ModuleValueFactory4;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.DataFilterListGroupModel;
import com.belrorio.dzb.mvp.presenter.DataFilterListGroupPresenter;
import com.belrorio.dzb.mvp.ui.activity.DataFilterListGroupActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every provider field is assigned once in initialize() and only read afterwards, so one instance
 * stays bound to the AppComponent and bridge its Builder held.
 */
public final class DataFilterListGroupComponentImpl implements DataFilterListGroupInjector {
 private RepositoryProvider repositoryProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<DataFilterListGroupModel> modelProvider;

    private Provider<MerchantUpdateModel> contractModelProvider;

    private Provider<ExpandDataView> contractViewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ServiceClientProvider serviceClientProvider;

    private ConfigProvider appConfigProvider;

    /**
     * Wrapped in DoubleCheck, so the presenter is created on the first get() and that same
     * instance is returned afterwards, even if inject() runs for several activities.
     */
    private Provider<DataFilterListGroupPresenter> presenterProvider;

    /**
     * The Builder's constructor is private, so code outside this class can only start here.
     */
    public static Builder builder() {
      return new Builder();
    }

    /**
     * Each provider is created before any later factory that takes it; moving a line above its
     * inputs would hand that factory a still-null field, e.g. the contract-model factory needs
     * modelProvider already set.
     */
    private void initialize(final Builder builder) {
      this.repositoryProvider = new RepositoryProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      // Model, contract model, view and presenter are memoized with DoubleCheck, while the
      // AppComponent adapters are not.
      this.modelProvider = DoubleCheck.provider(DataFilterListGroupModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
      // The presenter never receives the concrete DataFilterListGroupModel provider; it gets this
      // MerchantUpdateModel provider, built from the bridge plus the model provider.
      this.contractModelProvider = DoubleCheck.provider(DataFilterListGroupFactory.create(builder.module, modelProvider));
      this.contractViewProvider = DoubleCheck.provider(ModuleValueFactory4.create(builder.module));
      this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
      this.serviceClientProvider = new ServiceClientProvider(builder.appComponent);
      this.appConfigProvider = new ConfigProvider(builder.appComponent);
      // Fully qualified because the simple name DataFilterListGroupFactory already refers to the
      // app.di.factory2 class imported above, which builds the contract model.
      this.presenterProvider = DoubleCheck.provider(app.injection.DataFilterListGroupFactory.create(contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, serviceClientProvider, appConfigProvider));
    }

    /**
     * The first call builds the whole chain from model to presenter; later calls reuse the
     * memoized presenter.
     */
    private DataFilterListGroupActivity injectActivity(DataFilterListGroupActivity instance) {
      MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(DataFilterListGroupActivity activity) {
      injectActivity(activity);
    }

    private DataFilterListGroupComponentImpl(Builder builder) {
      initialize(builder);
    }

    /**
     * Each adapter below re-reads its object from the AppComponent on every get(); a null result
     * throws a NullPointerException with the given message instead of being passed on.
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

    /**
     * The Application provider is shared: both the model factory and the presenter factory receive
     * it.
     */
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
     * Setters can be called in any order and again, the last value winning; build() is where a
     * never-set input is reported.
     */
    public static final class Builder {
      private DataFilterListGroupBridge module;

      private AppComponent appComponent;

      private Builder() {
      }

      /**
       * A null argument fails here with a NullPointerException from checkNotNull.
       */
      public Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      public DataFilterListGroupInjector build() {
        // The bridge is checked first, so with both inputs missing the message names
        // DataFilterListGroupBridge.
        if (module == null) {
          throw new IllegalStateException(DataFilterListGroupBridge.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DataFilterListGroupComponentImpl(this);
      }

      /**
       * Only an alias for appComponent(); it stores the AppComponent and does not run the
       * component's initialize().
       */
      public Builder initialize(AppComponent appComponent) {
        return appComponent(appComponent);
      }

      /**
       * Alias for module(); both names set the same field.
       */
      public Builder bridge(DataFilterListGroupBridge module) {
        return module(module);
      }

      public Builder module(DataFilterListGroupBridge module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }
}
