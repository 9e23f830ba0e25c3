/*
 * Assembles the InputCodePresenter and injects it into InputCodeActivity, drawing shared services
 * from an AppComponent and screen-specific pieces from an InputCodeBridge. Both inputs go to the
 * Builder. initialize() then links provider objects in dependency order: AppComponent adapters,
 * the InputCodeModel provider, the BankModel and InputCodeView providers fed by the bridge, and
 * the presenter provider on top. Only providers are created up front; the real objects appear when
 * inject() first asks for the presenter, and the cached providers keep one instance each for as
 * long as this component lives.
 */
package app.di;

import android.app.Application;

import app.contract.BankModel;
import app.contract.InputCodeView;
import app.di.factory.InputCodeModelFactory;
import app.di.factory2.InputCodeBridge;
import app.di.factory2.InputCodeFactory;
import app.di.factory2.ModuleTwoFactory;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.InputCodeModel;
import com.belrorio.dzb.mvp.presenter.InputCodePresenter;
import com.belrorio.dzb.mvp.ui.activity.InputCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInputCodeComponent implements InputCodeInjector {
    private ApplicationProvider applicationProvider;
    private CacheProvider cacheProvider;
    private ConfigProvider configProvider;
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    /**
     * The cached model; viewProvider below builds a BankModel from it, and interactorProvider
     * supplies an InputCodeView.
     */
    private Provider<InputCodeModel> modelProvider;
    private Provider<BankModel> viewProvider;
    private Provider<InputCodeView> interactorProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<InputCodePresenter> presenterProvider;

    private void initialize(Builder builder) {
        // Each AppComponent adapter reads the AppComponent again on every get() instead of keeping
        // the result.
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Model creation needs the repository manager, Gson and Application providers, so those
        // three are assigned first.
        this.modelProvider = DoubleCheck.provider(InputCodeModelFactory.create(this.apiServiceProvider, this.gsonProvider, this.applicationProvider));
        // This and the next provider take the same bridge instance from the builder; the
        // interactor factory does not depend on the model.
        this.viewProvider = DoubleCheck.provider(InputCodeFactory.create(builder.inputCodeModule, this.modelProvider));
        this.interactorProvider = DoubleCheck.provider(ModuleTwoFactory.create(builder.inputCodeModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // Fully qualified because the imported InputCodeFactory is the app.di.factory2 class with
        // the same simple name; this one builds the presenter from six providers.
        this.presenterProvider = DoubleCheck.provider(app.injection.InputCodeFactory.create(this.viewProvider, this.interactorProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.configProvider, this.cacheProvider));
    }

    /**
     * Fetches the single cached presenter and stores it into the activity's mPresenter field.
     */
    private InputCodeActivity injectInputCodeActivity(InputCodeActivity inputCodeActivity) {
        MyBaseActivity_MembersInjector.injectMPresenter(inputCodeActivity, this.presenterProvider.get());
        return inputCodeActivity;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reached only from build(), after both builder fields are known to be set.
     */
    private DaggerInputCodeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call injects the same presenter instance into the activity passed.
     */
    @Override
    public void inject(InputCodeActivity inputCodeActivity) {
        injectInputCodeActivity(inputCodeActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private InputCodeBridge inputCodeModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming whichever input is missing; the bridge is checked
         * first, so with both unset the message names InputCodeBridge.
         */
        public InputCodeInjector build() {
            if (this.inputCodeModule == null) {
                throw new IllegalStateException(InputCodeBridge.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerInputCodeComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * Null is refused here with a NullPointerException rather than being left for build() to
         * catch.
         */
        public Builder inputCodeModule(InputCodeBridge inputCodeModule) {
            this.inputCodeModule = Preconditions.checkNotNull(inputCodeModule);
            return this;
        }

        /**
         * Same as inputCodeModule(); both set one field.
         */
        public Builder inputCodeBridge(InputCodeBridge inputCodeBridge) {
            return inputCodeModule(inputCodeBridge);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider; a null return fails with a
     * NullPointerException carrying the message below.
     */
    private static class ApiServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Like the other nested adapters, keeps only the AppComponent reference and returns its Gson
     * on request.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader held by the AppComponent.
     */
    private static class ConfigProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager held by the AppComponent.
     */
    private static class CacheProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        CacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
