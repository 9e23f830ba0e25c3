/*
 * Builds and injects the payment code screen's presenter. The builder takes a PaymentCodeModule
 * and the shared AppComponent; build rejects either one missing and creates the component, whose
 * initialize connects providers without instantiating anything. The model is built from the
 * repository manager, Gson and Application, the module adapts it to PageSearchModel and supplies a
 * PaymentCodeView, and the presenter combines these with the error handler, image loader and app
 * manager. Model, module bindings and presenter are cached per component, while AppComponent
 * values are fetched on each call.
 */
package app.di;

import android.app.Application;

import app.contract.PageSearchModel;
import app.contract.PaymentCodeView;
import app.di.factory.PaymentCodeModelFactory;
import app.di.factory2.PaymentCodeFactory;
import app.di.factory2.PaymentCodeModule;
import app.di.factory2.PaymentCodeViewFactory;
import app.injection.PaymentCodePresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.PaymentCodeModel;
import com.belrorio.dzb.mvp.presenter.PaymentCodePresenter;
import com.belrorio.dzb.mvp.ui.activity.PaymentCodeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Owns one presenter per instance; a fresh component means a fresh model and presenter.
 */
public final class DaggerPaymentCodeComponent implements PaymentCodeInjector {
    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<PaymentCodeModel> modelProvider;

    private Provider<PageSearchModel> modelHelperProvider;

    private Provider<PaymentCodeView> viewHelperProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private RequestHelperProvider requestHelperProvider;

    private ConfigProvider configProvider;

    private Provider<PaymentCodePresenter> presenterProvider;

    private DaggerPaymentCodeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

    }

    private static class ConfigProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Provides the AppComponent's ImageLoader to the presenter on every get(), never caching it
     * locally.
     */
    private static class RequestHelperProvider implements Provider<ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RequestHelperProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

    }

    private static class ServiceProvider implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Statement order follows the dependency graph: the three AppComponent adapters feed the
     * model, the model feeds the module binding, and every provider is set before the presenter
     * factory captures it.
     */
    private void initialize(final Builder builder) {

        this.serviceProvider = new ServiceProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The model factory receives providers, not values, so the repository manager, Gson and
        // Application are read only when the model is first built.
        this.modelProvider = DoubleCheck.provider(PaymentCodeModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

        // The PageSearchModel binding comes from the module and the cached model; caching it means
        // the presenter and any later request see one object.
        this.modelHelperProvider = DoubleCheck.provider(PaymentCodeFactory.create(builder.module, modelProvider));

        // Only the module is needed here; the view binding is independent of the AppComponent.
        this.viewHelperProvider = DoubleCheck.provider(PaymentCodeViewFactory.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.requestHelperProvider = new RequestHelperProvider(builder.appComponent);

        this.configProvider = new ConfigProvider(builder.appComponent);

        // Caching makes the presenter a single instance for this component, reused by every inject
        // call.
        this.presenterProvider = DoubleCheck.provider(PaymentCodePresenterFactory.create(modelHelperProvider, viewHelperProvider, errorHandlerProvider, applicationProvider, requestHelperProvider, configProvider));
    }

    @Override
    public void inject(PaymentCodeActivity activity) {
        injectActivity(activity);
    }

    private PaymentCodeActivity injectActivity(PaymentCodeActivity instance) {
        // The first call constructs everything reachable from the presenter; an AppComponent
        // method returning null fails here with NullPointerException.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private PaymentCodeModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Validation runs module first, then AppComponent, so an empty builder reports the module
         * as missing.
         */
        public PaymentCodeInjector build() {
            if (module == null) {
                throw new IllegalStateException(PaymentCodeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPaymentCodeComponent(this);
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
        public Builder paymentCodeModule(PaymentCodeModule value) {
          return module(value);
        }


        /**
         * Rejects null immediately with NullPointerException; the last value set wins.
         */
        public Builder module(PaymentCodeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

    }
}
