/*
 * Assembles the home merchant list screen's presenter from a HomeMerchantListModule and the shared
 * AppComponent, then injects it into the activity. Builder.build validates both inputs and
 * constructs the component, whose initialize method links providers in dependency order without
 * creating anything. Shared application objects are read from the AppComponent on each request,
 * while the model, the MerchantListModel and HomeMerchantView bindings and the presenter are each
 * created once per component. The first inject call triggers all of that creation through
 * presenterProvider.
 */
package app.di;

import android.app.Application;

import app.contract.HomeMerchantView;
import app.contract.MerchantListModel;
import app.di.factory.HomeMerchantListModel_Factory;
import app.di.factory2.HomeMerchantListModule;
import app.di.factory2.HomeMerchantListProviderFactory;
import app.di.factory2.HomeMerchantListViewFactory;
import app.injection.HomeMerchantListPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.HomeMerchantListModel;
import com.belrorio.dzb.mvp.presenter.HomeMerchantListPresenter;
import com.belrorio.dzb.mvp.ui.activity.HomeMerchantListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A presenter built by one instance is never seen by another; build a single component per screen
 * if the presenter should be shared.
 */
public final class DaggerHomeMerchantListComponent implements HomeMerchantListInjector {
    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<HomeMerchantListModel> modelProvider;

    private Provider<MerchantListModel> modelHelperProvider;

    private Provider<HomeMerchantView> viewHelperProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private RequestHelperProvider requestHelperProvider;

    private ConfigProvider configProvider;

    private Provider<HomeMerchantListPresenter> presenterProvider;

    private DaggerHomeMerchantListComponent(Builder builder) {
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

    /**
     * Hands the AppComponent's AppManager to the presenter; a null from the AppComponent surfaces
     * as NullPointerException with the message below, at injection time.
     */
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
     * Each provider is created before any factory that receives it, since factories store the
     * reference; moving the modelProvider step below the modelHelperProvider step would pass null
     * into HomeMerchantListProviderFactory.create.
     */
    private void initialize(final Builder builder) {

        this.serviceProvider = new ServiceProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Caching here means the model is constructed once, with the repository manager, Gson and
        // Application read at that first request.
        this.modelProvider = DoubleCheck.provider(HomeMerchantListModel_Factory.create(serviceProvider, gsonProvider, applicationProvider));

        // Turns the cached HomeMerchantListModel into the MerchantListModel contract via the
        // module; cached so the same object is returned on every call.
        this.modelHelperProvider = DoubleCheck.provider(HomeMerchantListProviderFactory.create(builder.module, modelProvider));

        this.viewHelperProvider = DoubleCheck.provider(HomeMerchantListViewFactory.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.requestHelperProvider = new RequestHelperProvider(builder.appComponent);

        this.configProvider = new ConfigProvider(builder.appComponent);

        // Wrapped in DoubleCheck, so repeated inject calls on this component hand every activity
        // the same presenter.
        this.presenterProvider = DoubleCheck.provider(HomeMerchantListPresenterFactory.create(modelHelperProvider, viewHelperProvider, errorHandlerProvider, applicationProvider, requestHelperProvider, configProvider));
    }

    @Override
    public void inject(HomeMerchantListActivity activity) {
        injectActivity(activity);
    }

    private HomeMerchantListActivity injectActivity(HomeMerchantListActivity instance) {
        // Requesting the presenter here builds the whole chain the first time; later calls only
        // return the cached presenter.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private HomeMerchantListModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first and the AppComponent second; with neither set, only the module's
         * missing state is reported.
         */
        public HomeMerchantListInjector build() {
            if (module == null) {
                throw new IllegalStateException(HomeMerchantListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeMerchantListComponent(this);
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Only stores the AppComponent, exactly like appComponent(); provider wiring still happens
         * in the component's own initialize, reached through build.
         */
        public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
            return appComponent(appComponent);
        }

        public Builder homeMerchantListModule(HomeMerchantListModule module) {
            return module(module);
        }

        /**
         * A null module throws NullPointerException immediately rather than at build time; a
         * second call overwrites the first module.
         */
        public Builder module(HomeMerchantListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

    }
}
