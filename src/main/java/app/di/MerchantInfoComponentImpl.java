/*
 * Supplies a MerchantInfoActivity with its MerchantInfoPresenter. The Builder takes an
 * AppComponent and a MerchantInfoBridge; initialize() builds adapters over the AppComponent, a
 * memoized MerchantInfoModel, a MerchantSignModel provider made from the bridge and that model, a
 * FaceAuthView provider made from the bridge, and finally the memoized presenter provider.
 * inject() writes that presenter into the activity.
 */
package app.di;

import android.app.Application;

import app.contract.FaceAuthView;
import app.contract.MerchantSignModel;
import app.di.factory.MerchantInfoModel_Factory;
import app.di.factory2.MerchantInfoBridge;
import app.di.factory2.MerchantInfoFactory;
import app.di.factory2.ModuleThreeFactory;
import app.injection.MerchantInfoPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.MerchantInfoModel;
import com.belrorio.dzb.mvp.presenter.MerchantInfoPresenter;
import com.belrorio.dzb.mvp.ui.activity.MerchantInfoActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fixed after construction: initialize() is called only from the constructor and no other method
 * writes the fields.
 */
public final class MerchantInfoComponentImpl implements MerchantInfoInjector {
 private RepositoryProvider repositoryProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<MerchantInfoModel> modelProvider;

    /**
     * The presenter receives this MerchantSignModel provider, not the MerchantInfoModel one
     * directly.
     */
    private Provider<MerchantSignModel> contractModelProvider;

    private Provider<FaceAuthView> contractViewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ServiceClientProvider serviceClientProvider;

    private ConfigProvider appConfigProvider;

    private Provider<MerchantInfoPresenter> presenterProvider;

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Assignments run in dependency order, so each factory gets providers that already exist.
     */
    private void initialize(final Builder builder) {
      this.repositoryProvider = new RepositoryProvider(builder.appComponent);
      this.gsonProvider = new GsonProvider(builder.appComponent);
      this.applicationProvider = new ApplicationProvider(builder.appComponent);
      // Repository, Gson and Application providers go into the model factory; the presenter gets
      // the Application provider again later but not the other two.
      this.modelProvider = DoubleCheck.provider(MerchantInfoModel_Factory.create(repositoryProvider, gsonProvider, applicationProvider));
      // Depends on both the bridge and modelProvider, so it must come after the model line.
      this.contractModelProvider = DoubleCheck.provider(MerchantInfoFactory.create(builder.module, modelProvider));
      // Needs only the bridge; it is memoized like the contract model, so the presenter always
      // gets one FaceAuthView per component.
      this.contractViewProvider = DoubleCheck.provider(ModuleThreeFactory.create(builder.module));
      this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
      this.serviceClientProvider = new ServiceClientProvider(builder.appComponent);
      this.appConfigProvider = new ConfigProvider(builder.appComponent);
      // MerchantInfoPresenterFactory is imported directly here, as no other imported class shares
      // its simple name.
      this.presenterProvider = DoubleCheck.provider(MerchantInfoPresenterFactory.create(contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, serviceClientProvider, appConfigProvider));
    }

    /**
     * presenterProvider.get() builds model, contract model, view and presenter on its first call;
     * injecting a second activity with the same component gives it the same presenter.
     */
    private MerchantInfoActivity injectActivity(MerchantInfoActivity instance) {
      MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(MerchantInfoActivity activity) {
      injectActivity(activity);
    }

    private MerchantInfoComponentImpl(Builder builder) {
      initialize(builder);
    }

    /**
     * Reads the AppManager from the AppComponent anew on each get(); a null there becomes a
     * NullPointerException instead of reaching the presenter.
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

    /**
     * Same pattern for the RxErrorHandler, the third argument of the presenter factory.
     */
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
     * Both fields start null; build() is what turns an unset one into an error.
     */
    public static final class Builder {
      private MerchantInfoBridge module;

      private AppComponent appComponent;

      private Builder() {
      }

      /**
       * Passing null fails at once with a NullPointerException; repeated calls keep the last
       * value.
       */
      public Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      public MerchantInfoInjector build() {
        // Checks the bridge before the AppComponent, so a Builder missing both reports
        // MerchantInfoBridge.
        if (module == null) {
          throw new IllegalStateException(MerchantInfoBridge.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new MerchantInfoComponentImpl(this);
      }

      /**
       * Required: the contract-model and view factories both read this bridge during initialize().
       */
      public Builder module(MerchantInfoBridge module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
      }
    }
}
