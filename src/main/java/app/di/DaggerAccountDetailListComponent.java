/*
 * Wires the account detail list screen: a builder collects a module and the shared AppComponent,
 * initialize links a chain of providers, and inject hands the screen its presenter. The repository
 * manager, Gson, Application, error handler, image loader and app manager are fetched from the
 * AppComponent on every request. The model, the two module-derived bindings and the presenter are
 * cached once per component instance. Nothing is built in the constructor; the first inject call
 * pulls the whole chain through presenterProvider, and build must see both builder inputs set
 * first.
 */
package app.di;

import android.app.Application;

import app.contract.BaseModel2;
import app.contract.BaseView;
import app.di.factory.AccountDetailListModelFactory;
import app.di.factory2.AccountDetailListBridge;
import app.di.factory2.AccountDetailListProviderFactory;
import app.di.factory2.AccountDetailListViewFactory;
import app.injection.AccountDetailListFactory;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.AccountDetailListModel;
import com.belrorio.dzb.mvp.presenter.AccountDetailListPresenter;
import com.belrorio.dzb.mvp.ui.activity.AccountDetailListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each instance keeps its own cached model and presenter, so two components built from the same
 * AppComponent yield two separate presenters.
 */
public final class DaggerAccountDetailListComponent implements AccountDetailListInjector {
    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<AccountDetailListModel> modelProvider;

    private Provider<BaseModel2> modelHelperProvider;

    private Provider<BaseView> viewHelperProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private RequestHelperProvider requestHelperProvider;

    private ConfigProvider configProvider;

    private Provider<AccountDetailListPresenter> presenterProvider;

    private DaggerAccountDetailListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads the Application from the AppComponent each time get() runs, with no caching; a null
     * result throws NullPointerException at that moment, which is during inject, not during build.
     */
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
     * Supplies the repository manager to the model factory and, like the other AppComponent
     * adapters here, delegates on every call.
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
     * Order matters because each factory keeps the provider references it is given; assigning
     * modelHelperProvider before modelProvider would hand null into
     * AccountDetailListProviderFactory.create and fail only later, when the presenter is first
     * requested.
     */
    private void initialize(final Builder builder) {

        this.serviceProvider = new ServiceProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck keeps the first model built, so every later get() on this component returns
        // that same AccountDetailListModel.
        this.modelProvider = DoubleCheck.provider(AccountDetailListModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

        // The module adapts the cached model to the BaseModel2 type the presenter takes; it is
        // cached too, so repeated requests share one instance.
        this.modelHelperProvider = DoubleCheck.provider(AccountDetailListProviderFactory.create(builder.module, modelProvider));

        // Depends only on the module, not on any AppComponent value.
        this.viewHelperProvider = DoubleCheck.provider(AccountDetailListViewFactory.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.requestHelperProvider = new RequestHelperProvider(builder.appComponent);

        this.configProvider = new ConfigProvider(builder.appComponent);

        // The presenter takes six providers; because it is cached, injecting a second activity
        // through this same component reuses the first presenter.
        this.presenterProvider = DoubleCheck.provider(AccountDetailListFactory.create(modelHelperProvider, viewHelperProvider, errorHandlerProvider, applicationProvider, requestHelperProvider, configProvider));
    }

    @Override
    public void inject(AccountDetailListActivity activity) {
        injectActivity(activity);
    }

    private AccountDetailListActivity injectActivity(AccountDetailListActivity instance) {
        // The get() call here is what first builds the model, both module bindings and the
        // presenter, and queries the AppComponent adapters.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AccountDetailListBridge module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException right away; calling again replaces the
         * earlier module.
         */
        public Builder module(AccountDetailListBridge module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder accountDetailListBridge(AccountDetailListBridge module) {
            return module(module);
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so with neither set the message names
         * AccountDetailListBridge; the constructor reads the builder's fields once, inside
         * initialize.
         */
        public AccountDetailListInjector build() {
            if (module == null) {
                throw new IllegalStateException(AccountDetailListBridge.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountDetailListComponent(this);
        }

    }
}
