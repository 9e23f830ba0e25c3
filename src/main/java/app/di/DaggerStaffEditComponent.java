/*
 * Creates the staff edit screen's presenter and injects it into the activity. A StaffEditBridge
 * module and the shared AppComponent are collected by the builder and checked in build; initialize
 * then links providers in dependency order. The model is built from AppComponent values, the
 * module adapts it to MerchantDetailModel and supplies a RoleStatusView, and the presenter
 * receives these plus the error handler, Application, image loader and app manager. The model,
 * module bindings and presenter are created lazily on first inject and cached per component.
 */
package app.di;

import android.app.Application;

import app.contract.MerchantDetailModel;
import app.contract.RoleStatusView;
import app.di.factory.StaffEditModelFactory;
import app.di.factory2.StaffEditBridge;
import app.di.factory2.StaffEditFactory;
import app.di.factory2.StaffEditViewFactory;
import app.injection.StaffEditPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.StaffEditModel;
import com.belrorio.dzb.mvp.presenter.StaffEditPresenter;
import com.belrorio.dzb.mvp.ui.activity.StaffEditActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every inject through one instance reuses that instance's presenter; separate instances never
 * share it.
 */
public final class DaggerStaffEditComponent implements StaffEditInjector {
    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<StaffEditModel> modelProvider;

    private Provider<MerchantDetailModel> modelHelperProvider;

    private Provider<RoleStatusView> viewHelperProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private RequestHelperProvider requestHelperProvider;

    private ConfigProvider configProvider;

    private Provider<StaffEditPresenter> presenterProvider;

    private DaggerStaffEditComponent(Builder builder) {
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

    /**
     * Gives the model factory the repository manager, re-reading it from the AppComponent on each
     * call rather than storing it.
     */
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
     * Providers are assigned in the order the factories need them, since each factory keeps the
     * reference it receives; a provider set after its consumer would reach that consumer as null.
     */
    private void initialize(final Builder builder) {

        this.serviceProvider = new ServiceProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Cached: the StaffEditModel is constructed on the first request and returned unchanged
        // afterwards.
        this.modelProvider = DoubleCheck.provider(StaffEditModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

        // The module maps the cached model to the MerchantDetailModel type the presenter expects,
        // and this binding is cached too.
        this.modelHelperProvider = DoubleCheck.provider(StaffEditFactory.create(builder.module, modelProvider));

        // The RoleStatusView is taken from the module alone and cached, so the presenter always
        // receives the same view object.
        this.viewHelperProvider = DoubleCheck.provider(StaffEditViewFactory.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.requestHelperProvider = new RequestHelperProvider(builder.appComponent);

        this.configProvider = new ConfigProvider(builder.appComponent);

        // Combines six providers; DoubleCheck keeps the first presenter, so later activities
        // injected through this component get that same one.
        this.presenterProvider = DoubleCheck.provider(StaffEditPresenterFactory.create(modelHelperProvider, viewHelperProvider, errorHandlerProvider, applicationProvider, requestHelperProvider, configProvider));
    }

    @Override
    public void inject(StaffEditActivity activity) {
        injectActivity(activity);
    }

    private StaffEditActivity injectActivity(StaffEditActivity instance) {
        // This get() is where the model, module bindings and presenter are actually built, and
        // where a null from the AppComponent would throw.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private StaffEditBridge module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Same as appComponent(), under the name the screen calls.
         */
        public Builder initialize(com.jess.arms.di.component.AppComponent value) {
          return appComponent(value);
        }

        /**
         * Same as module(), under the name the screen calls.
         */
        public Builder staffEditModule(StaffEditBridge value) {
          return module(value);
        }

        /**
         * If both inputs are missing, the module check fires first and names StaffEditBridge in
         * the exception.
         */
        public StaffEditInjector build() {
            if (module == null) {
                throw new IllegalStateException(StaffEditBridge.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStaffEditComponent(this);
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null argument throws NullPointerException straight away; setting again replaces the
         * stored module.
         */
        public Builder module(StaffEditBridge module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

    }
}
