/*
 * Wires the presenter for ChangeBankRecordActivity from two inputs, an AppComponent and a
 * ChangeBankRecordBridge, and both must be set on the Builder before build() succeeds.
 * initialize() wraps the AppComponent in small Provider adapters and feeds them to the model
 * factory. It then passes the model and the bridge into the factories behind viewProvider and
 * interactorProvider, and combines those with the error handler, Application, ImageLoader and
 * AppManager into the presenter provider. initialize() creates no app objects; they are made on
 * the first inject() call, when the presenter is requested and pulls its whole chain, and the
 * DoubleCheck-wrapped providers keep them for the life of this component.
 */
package app.di;

import android.app.Application;

import app.contract.BankRecordView;
import app.contract.HomeModel3;
import app.di.factory.ChangeBankRecordModelFactory;
import app.di.factory2.ChangeBankRecordBridge;
import app.di.factory2.ChangeBankRecordFactory;
import app.di.factory2.ModuleSixFactory;
import app.injection.ChangeBankRecordPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ChangeBankRecordModel;
import com.belrorio.dzb.mvp.presenter.ChangeBankRecordPresenter;
import com.belrorio.dzb.mvp.ui.activity.ChangeBankRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChangeBankRecordComponent implements ChangeBankRecordInjector {
    private ApplicationProvider applicationProvider;
    private CacheProvider cacheProvider;
    private ConfigProvider configProvider;
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    /**
     * Wrapped in DoubleCheck, so the model, view, interactor and presenter providers each create
     * one instance per component and return it on every later get().
     */
    private Provider<ChangeBankRecordModel> modelProvider;
    private Provider<HomeModel3> viewProvider;
    private Provider<BankRecordView> interactorProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<ChangeBankRecordPresenter> presenterProvider;

    private void initialize(Builder builder) {
        // The AppComponent-backed providers are plain adapters with no caching; each get() asks
        // the AppComponent again.
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Must follow the three assignments above, because the factory receives those provider
        // objects; moving it earlier would hand it null fields.
        this.modelProvider = DoubleCheck.provider(ChangeBankRecordModelFactory.create(this.apiServiceProvider, this.gsonProvider, this.applicationProvider));
        // The view value depends on the model, so the first get() here also creates the single
        // model instance.
        this.viewProvider = DoubleCheck.provider(ChangeBankRecordFactory.create(builder.persistenceComponent, this.modelProvider));
        this.interactorProvider = DoubleCheck.provider(ModuleSixFactory.create(builder.persistenceComponent));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // Assigned last because it takes six providers built above. Example: the first
        // presenterProvider.get() creates the model once, then the view and interactor, then the
        // presenter; a second get() returns that same presenter.
        this.presenterProvider = DoubleCheck.provider(ChangeBankRecordPresenterFactory.create(this.viewProvider, this.interactorProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.configProvider, this.cacheProvider));
    }

    /**
     * Sets the activity's mPresenter through MyBaseActivity_MembersInjector and hands the same
     * activity back.
     */
    private ChangeBankRecordActivity injectChangeBankRecordActivity(ChangeBankRecordActivity changeBankRecordActivity) {
        MyBaseActivity_MembersInjector.injectMPresenter(changeBankRecordActivity, this.presenterProvider.get());
        return changeBankRecordActivity;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so the only way in is Builder.build(), which has already checked that both inputs
     * are set.
     */
    private DaggerChangeBankRecordComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Calling inject twice on one component gives both activities the same presenter, because
     * presenterProvider caches it.
     */
    @Override
    public void inject(ChangeBankRecordActivity changeBankRecordActivity) {
        injectChangeBankRecordActivity(changeBankRecordActivity);
    }

    /**
     * Collects the two required inputs; each setter rejects null at once with a
     * NullPointerException, so build() only has to check for values that were never set.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ChangeBankRecordBridge persistenceComponent;

        private Builder() {
        }

        /**
         * Checks the bridge first, so when neither input is set the error names
         * ChangeBankRecordBridge; either missing input ends in IllegalStateException.
         */
        public ChangeBankRecordInjector build() {
            if (this.persistenceComponent == null) {
                throw new IllegalStateException(ChangeBankRecordBridge.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerChangeBankRecordComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder persistenceComponent(ChangeBankRecordBridge persistenceComponent) {
            this.persistenceComponent = Preconditions.checkNotNull(persistenceComponent);
            return this;
        }

        /**
         * Alias for persistenceComponent(); both write the same field, so the last call wins.
         */
        public Builder changeBankRecordBridge(ChangeBankRecordBridge module) {
            return persistenceComponent(module);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * The six nested providers share one shape: they hold the AppComponent and, on get(), return
     * one of its objects or throw a NullPointerException with the given message if it returns
     * null.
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
     * Supplies the AppComponent's ImageLoader to the presenter factory.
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
     * Supplies the AppComponent's AppManager to the presenter factory.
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
