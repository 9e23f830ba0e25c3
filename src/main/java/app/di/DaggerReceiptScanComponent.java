/*
 * Provides a ReceiptScanPresenter to ReceiptScanActivity by chaining provider objects built from
 * an AppComponent and a ReceiptScanBridge. The Builder must receive both before build() returns a
 * component. The constructor then runs initialize(), which links the repository manager, Gson and
 * Application adapters into the ReceiptScanModel provider, layers the TradeModel and ReceiptView2
 * providers on the bridge, and tops them with the presenter provider. inject() is the only entry
 * point and triggers the first real object creation, after which every DoubleCheck provider
 * returns the same object on each later request.
 */
package app.di;

import android.app.Application;

import app.contract.ReceiptView2;
import app.contract.TradeModel;
import app.di.factory.ReceiptScanModelFactory;
import app.di.factory2.ModuleValueFactory1;
import app.di.factory2.ReceiptScanBridge;
import app.di.factory2.ReceiptScanFactory;
import app.injection.ReceiptScanPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ReceiptScanModel;
import com.belrorio.dzb.mvp.presenter.ReceiptScanPresenter;
import com.belrorio.dzb.mvp.ui.activity.ReceiptScanActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReceiptScanComponent implements ReceiptScanInjector {
    private ApplicationProvider applicationProvider;
    private CacheProvider cacheProvider;
    private ConfigProvider configProvider;
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    /**
     * Cached providers: the model, view, interactor and presenter each hold at most one instance
     * per component.
     */
    private Provider<ReceiptScanModel> modelProvider;
    private Provider<TradeModel> viewProvider;
    private Provider<ReceiptView2> interactorProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<ReceiptScanPresenter> presenterProvider;

    private void initialize(Builder builder) {
        // Adapters come first, because the model factory below is handed these objects when it is
        // created.
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ReceiptScanModel is built from the repository manager, Gson and Application providers
        // and cached after the first get().
        this.modelProvider = DoubleCheck.provider(ReceiptScanModelFactory.create(this.apiServiceProvider, this.gsonProvider, this.applicationProvider));
        // The TradeModel value comes from the bridge plus the cached model; the view is cached
        // too, so this factory runs at most once per component.
        this.viewProvider = DoubleCheck.provider(ReceiptScanFactory.create(builder.receiptScanModule, this.modelProvider));
        // Uses only the bridge and has no link to the model provider.
        this.interactorProvider = DoubleCheck.provider(ModuleValueFactory1.create(builder.receiptScanModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // The presenter provider depends on every provider above and must stay last in
        // initialize().
        this.presenterProvider = DoubleCheck.provider(ReceiptScanPresenterFactory.create(this.viewProvider, this.interactorProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.configProvider, this.cacheProvider));
    }

    /**
     * Pulls the presenter from the cached provider, assigns it through
     * MyBaseActivity_MembersInjector and returns the same activity.
     */
    private ReceiptScanActivity injectReceiptScanActivity(ReceiptScanActivity receiptScanActivity) {
        MyBaseActivity_MembersInjector.injectMPresenter(receiptScanActivity, this.presenterProvider.get());
        return receiptScanActivity;
    }

    /**
     * Entry point: chain appComponent() and receiptScanModule() or receiptScanBridge(), then call
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    private DaggerReceiptScanComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Delegates to the private helper; repeated calls share one presenter.
     */
    @Override
    public void inject(ReceiptScanActivity receiptScanActivity) {
        injectReceiptScanActivity(receiptScanActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ReceiptScanBridge receiptScanModule;

        private Builder() {
        }

        /**
         * Rejects a missing bridge before a missing AppComponent; each case throws
         * IllegalStateException with the missing type's canonical name.
         */
        public ReceiptScanInjector build() {
            if (this.receiptScanModule == null) {
                throw new IllegalStateException(ReceiptScanBridge.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerReceiptScanComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * Alias that forwards to receiptScanModule(), so it gets the same null check.
         */
        public Builder receiptScanBridge(ReceiptScanBridge value) {
          return receiptScanModule(value);
        }

        /**
         * Stores the bridge after a null check that throws NullPointerException on null.
         */
        public Builder receiptScanModule(ReceiptScanBridge receiptScanModule) {
            this.receiptScanModule = Preconditions.checkNotNull(receiptScanModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * All six nested classes follow one pattern: they read a service from the AppComponent on each
     * get() and throw NullPointerException with the shown message if it is null.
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
     * Returns the AppComponent's ImageLoader.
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
     * Returns the AppComponent's AppManager.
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
