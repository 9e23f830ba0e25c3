/*
 * Wires a DataFilterPresenter into a DataFilterActivity using Dagger's internal provider types.
 * The Builder collects a DataFilterBridge and an AppComponent, and build() hands both to the
 * private constructor, whose initialize creates the whole provider graph once. App-wide services
 * reach the graph through small adapter providers over the AppComponent. The bridge supplies the
 * PayQueryModel and DataFilterView bindings, and the cached presenter provider combines them.
 * inject takes that provider's instance and stores it in the activity through
 * MyBaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.DataFilterView;
import app.contract.PayQueryModel;
import app.di.factory.DataFilterModelFactory;
import app.di.factory2.DataFilterBridge;
import app.di.factory2.DataFilterFactory;
import app.di.factory2.ModuleZeroFactory;
import app.injection.DataFilterPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.DataFilterModel;
import com.belrorio.dzb.mvp.presenter.DataFilterPresenter;
import com.belrorio.dzb.mvp.ui.activity.DataFilterActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class DataFilterActivityComponentImpl implements DataFilterInjector {

    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Wrapped in DoubleCheck, so one DataFilterModel is built per component and shared by
     * everything that depends on it.
     */
    private Provider<DataFilterModel> modelProvider;

    private Provider<PayQueryModel> payQueryModelProvider;

    private Provider<DataFilterView> dataFilterViewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Memoized: the first get() creates the presenter, and every later inject on this same
     * component receives that same object.
     */
    private Provider<DataFilterPresenter> presenterProvider;

    /**
     * Returns a fresh Builder. Both setters must be called before build(), or build() throws
     * IllegalStateException.
     */
    public static Builder builder() {

        return new Builder();
    }

    public static final class Builder {

        private DataFilterBridge dataFilterBridge;

        private AppComponent appComponent;

        public DataFilterActivityComponentImpl.Builder dataFilterBridge(DataFilterBridge dataFilterBridge) {

            // checkNotNull rejects a null argument here with a NullPointerException, so the checks
            // in build() only catch a setter that was never called.
            this.dataFilterBridge = Preconditions.checkNotNull(dataFilterBridge);

            return this;
        }

        public DataFilterActivityComponentImpl.Builder appComponent(AppComponent appComponent) {

            this.appComponent = Preconditions.checkNotNull(appComponent);

            return this;
        }

        public DataFilterInjector build() {

            // The checks run in this order, so when both inputs are missing the error message
            // names DataFilterBridge, not AppComponent.
            if (dataFilterBridge == null) {

                throw new IllegalStateException(DataFilterBridge.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {

                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DataFilterActivityComponentImpl(this);
        }

        private Builder() {}
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. It asks the component again on every
     * get() and adds no caching, and a null result throws NullPointerException with the given
     * message.
     */
    private static class ServiceProvider implements Provider<IRepositoryManager> {

        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {

            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached, null-rejecting adapter, for the shared Gson.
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

    /**
     * Same adapter pattern, for the Application.
     */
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

    /**
     * Same adapter pattern, for the RxErrorHandler that the presenter factory receives.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {

            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for the ImageLoader.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {

        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {

            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for the AppManager.
     */
    private static class AppManagerProvider implements Provider<AppManager> {

        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {

            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {

            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private DataFilterActivityComponentImpl(DataFilterActivityComponentImpl.Builder builder) {

        initialize(builder);
    }

    private void initialize(final DataFilterActivityComponentImpl.Builder builder) {

        // Order matters here: each provider is assigned before the factory that takes it. Moving a
        // line above its inputs would pass a still-null field into that factory.
        this.serviceProvider = new ServiceProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The model factory receives the repository manager, Gson and Application adapters, and
        // DoubleCheck turns it into a single instance per component.
        this.modelProvider = DoubleCheck.provider(DataFilterModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));

        // Builds the PayQueryModel provider from the bridge and the cached model provider, and
        // caches that result as well.
        this.payQueryModelProvider = DoubleCheck.provider(DataFilterFactory.create(builder.dataFilterBridge, this.modelProvider));

     // The DataFilterView binding depends only on the bridge and is cached like the model.
     this.dataFilterViewProvider = DoubleCheck.provider(ModuleZeroFactory.create(builder.dataFilterBridge));

     // These three adapters stay as plain, uncached lookups. Only the presenter factory consumes
     // them.
     this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

     this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

     this.appManagerProvider = new AppManagerProvider(builder.appComponent);

     // The presenter factory takes its six providers in exactly this order. DoubleCheck defers
     // building the presenter until the first get().
     this.presenterProvider = DoubleCheck.provider(DataFilterPresenterFactory.create(this.payQueryModelProvider, this.dataFilterViewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(DataFilterActivity activity) {

        injectActivity(activity);
    }

    private DataFilterActivity injectActivity(DataFilterActivity instance) {

        // The presenter is created on the first call here, not when the component is built. Later
        // injections from this component reuse it.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, (DataFilterPresenter) this.presenterProvider.get());

        return instance;
    }
}
