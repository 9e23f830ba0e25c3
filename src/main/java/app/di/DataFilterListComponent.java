/*
 * Builds the object graph for DataFilterListActivity and injects its presenter. The builder
 * collects an AppComponent and a DataFilterListBridge module, and build() stops unless both are
 * set. initialize() then wires providers in dependency order. App-level values are read from the
 * AppComponent on every request, while the model, repository, view and presenter are each created
 * once per component. inject() pulls the presenter, which on first use creates the whole chain,
 * and hands it to the base-activity member injector.
 */
package app.di;

import android.app.Application;

import app.contract.ExpandListView;
import app.contract.MerchantSaveModel;
import app.di.factory.DataFilterListModelFactory;
import app.di.factory2.DataFilterListBridge;
import app.di.factory2.DataFilterListFactory;
import app.di.factory2.DataFilterListViewFactory;
import app.injection.DataFilterListPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.DataFilterListModel;
import com.belrorio.dzb.mvp.presenter.DataFilterListPresenter;
import com.belrorio.dzb.mvp.ui.activity.DataFilterListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>className: DataFilterListComponent
 * <p>packageName: app.di
 */
public final class DataFilterListComponent implements DataFilterListInjector {
    /**
     * Despite its name, this yields the AppComponent's repositoryManager(), which the model
     * factory consumes.
     */
    private UserInfoProvider userInfoProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached: the first get() creates the model from the repository manager, Gson and Application,
     * and later calls return that same instance.
     */
    private javax.inject.Provider<DataFilterListModel> modelProvider;
    /**
     * Cached MerchantSaveModel made by DataFilterListFactory from the module and the cached model
     * provider.
     */
    private javax.inject.Provider<MerchantSaveModel> repositoryProvider;
    /**
     * Cached ExpandListView supplied from the module alone.
     */
    private javax.inject.Provider<ExpandListView> dataProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    /**
     * Despite its name, this yields the AppComponent's imageLoader().
     */
    private ConfigProvider configProvider;
    /**
     * Yields the AppComponent's appManager().
     */
    private DataManagerProvider dataManagerProvider;
    private javax.inject.Provider<DataFilterListPresenter> presenterProvider;

    /**
     * Chain appComponent() or initialize(), then module() or dataFilterListBridge(), and then
     * build().
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Order matters here. Each factory receives the provider objects held in these fields at the
     * moment it is created, so a provider must be assigned before any factory that takes it.
     * Moving the model line below the repository line would pass null into DataFilterListFactory.
     * Nothing is instantiated yet; the work happens on the first get().
     */
    private void initialize(final ComponentBuilder builder) {
        this.userInfoProvider = new UserInfoProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider memoizes: the first get() runs the factory, and every later get()
        // returns the same object.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        DataFilterListModelFactory.create(
                                userInfoProvider, gsonProvider, applicationProvider));
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        DataFilterListFactory.create(builder.module, modelProvider));
        this.dataProvider =
                dagger.internal.DoubleCheck.provider(DataFilterListViewFactory.create(builder.module));
        // These three providers call the AppComponent on every get(), with no caching here.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        // The six providers are passed in the factory's parameter order: repository, view, error
        // handler, Application, image loader, app manager.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        DataFilterListPresenterFactory.create(
                                repositoryProvider,
                                dataProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                configProvider,
                                dataManagerProvider));
    }

    /**
     * The first call creates the model, repository, view and presenter. Later calls reuse that
     * presenter, so two activities injected by one component share it.
     */
    private DataFilterListActivity injectPresenter(DataFilterListActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(DataFilterListActivity activity) {
        injectPresenter(activity);
    }

    /**
     * The constructor is private, so instances come only from build(), which has already checked
     * both inputs.
     */
    private DataFilterListComponent(final ComponentBuilder builder) {

        initialize(builder);

    }

    /**
     * Setters reject null at once with a NullPointerException, so build() only catches inputs that
     * were never set.
     */
    public static final class ComponentBuilder {
        private DataFilterListBridge module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private ComponentBuilder() {
        }

        public ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);

            return this;
        }

        /**
         * The module is checked first. For example, builder().appComponent(app).build() without a
         * module throws IllegalStateException naming DataFilterListBridge.
         */
        public DataFilterListInjector build() {
            if (module == null) {
                throw new IllegalStateException(DataFilterListBridge.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DataFilterListComponent(this);
        }

        /**
         * Alias for appComponent(), with the same null check.
         */
        public ComponentBuilder initialize(com.jess.arms.di.component.AppComponent appComponent) {
            return appComponent(appComponent);
        }

        /**
         * Alias for module().
         */
        public ComponentBuilder dataFilterListBridge(DataFilterListBridge module) {
            return module(module);
        }

        public ComponentBuilder module(DataFilterListBridge module) {

            this.module = dagger.internal.Preconditions.checkNotNull(module);

            return this;
        }
    }

    /**
     * Each call asks the AppComponent for appManager(). A null result throws NullPointerException
     * with this message instead of reaching the presenter.
     */
    private static class DataManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public com.jess.arms.integration.AppManager get() {

            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");

        }
    }

    /**
     * Same pattern for imageLoader(), which feeds only the presenter.
     */
    private static class ConfigProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {

            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");

        }
    }

    /**
     * Same pattern for rxErrorHandler().
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public RxErrorHandler get() {

            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");

        }
    }

    /**
     * Same pattern for application(), which is shared by the model and presenter factories.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public Application get() {

            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");

        }
    }

    /**
     * Same pattern for gson(), which is passed only to the model factory.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public Gson get() {

            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");

        }
    }

    /**
     * Same pattern for repositoryManager(), which is passed only to the model factory.
     */
    private static class UserInfoProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        UserInfoProvider(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {

            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");

        }
    }
}
