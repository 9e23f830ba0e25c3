/*
 * Builds the wallet income list screen's presenter and injects it into the activity, without a
 * module. The builder is reachable only through the WalletIncomeListComponent.Builder interface
 * and takes the AppComponent plus an IncomeView instance, which is bound as-is. initialize wires
 * the model from AppComponent values, then passes it with the view and the shared error handler,
 * Application, image loader and app manager to the presenter factory. The model and presenter are
 * cached per component; AppComponent values are fetched on each request.
 */
package app.di;

import android.app.Application;

import app.contract.IncomeView;
import app.di.factory.WalletIncomeListModelFactory;
import app.injection.WalletIncomeListPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.WalletIncomeListModel;
import com.belrorio.dzb.mvp.presenter.WalletIncomeListPresenter;
import com.belrorio.dzb.mvp.ui.activity.WalletIncomeListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Unlike the module-based components, the view here is whatever IncomeView the caller passed to
 * the builder.
 */
public final class DaggerWalletIncomeListComponent implements WalletIncomeListComponent {
    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<WalletIncomeListModel> modelProvider;

    private Provider<IncomeView> viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private RequestHelperProvider requestHelperProvider;

    private ConfigProvider configProvider;

    private Provider<WalletIncomeListPresenter> presenterProvider;

    private DaggerWalletIncomeListComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the interface type, so callers can use only the methods
     * WalletIncomeListComponent.Builder declares.
     */
    public static WalletIncomeListComponent.Builder builder() {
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
     * The model provider must exist before the presenter factory captures it, and the view must be
     * set from the builder before that too, or the presenter factory would receive null.
     */
    private void initialize(final Builder builder) {

        this.serviceProvider = new ServiceProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck builds the WalletIncomeListModel once, on the first request, and returns it
        // thereafter.
        this.modelProvider = DoubleCheck.provider(WalletIncomeListModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

        // InstanceFactory returns the same IncomeView object on every get(); no copy or new view
        // is made.
        this.viewProvider = InstanceFactory.create(builder.activityModule);

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.requestHelperProvider = new RequestHelperProvider(builder.appComponent);

        this.configProvider = new ConfigProvider(builder.appComponent);

        // The concrete model is bound directly to the contract type, hence the raw provider
        this.presenterProvider = DoubleCheck.provider(WalletIncomeListPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, requestHelperProvider, configProvider));
    }

    @Override
    public void inject(WalletIncomeListActivity activity) {
        injectActivity(activity);
    }

    private WalletIncomeListActivity injectActivity(WalletIncomeListActivity instance) {
        // The first get() builds the model and presenter; later inject calls on this component
        // reuse them.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Private and created only by builder(), so outside code sees it only through the interface.
     */
    private static final class Builder implements WalletIncomeListComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        /**
         * Holds the view instance itself, despite the field name; build refuses to proceed while
         * it is null.
         */
        private IncomeView activityModule;

        @Override
        public WalletIncomeListComponent build() {
            // The AppComponent is checked before the view, so an empty builder reports the
            // AppComponent as missing.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (activityModule == null) {
                throw new IllegalStateException(IncomeView.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletIncomeListComponent(this);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder activityModule(IncomeView activityModule) {
            // A null view throws NullPointerException here, before build is ever reached.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

    }
}
