/*
 * Sets up the dependencies of TerminalChangeActivity and injects its presenter. ComponentBuilder
 * takes an AppComponent and a TerminalChangeBridge module, and build() refuses to run without
 * both. initialize() creates providers in dependency order. App-level objects are requested from
 * the AppComponent every time, while the model, repository, view and presenter are created once
 * per component. inject() fetches the presenter, which assembles the chain on first use, and gives
 * it to the base-activity member injector.
 */
package app.di;

import android.app.Application;

import app.contract.FaceBaseView;
import app.contract.TransactionBaseView;
import app.di.factory.TerminalChangeModelFactory;
import app.di.factory2.DomainFactory;
import app.di.factory2.TerminalChangeBridge;
import app.di.factory2.TerminalChangeFactory;
import app.injection.TerminalChangePresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TerminalChangeModel;
import com.belrorio.dzb.mvp.presenter.TerminalChangePresenter;
import com.belrorio.dzb.mvp.ui.activity.TerminalChangeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>className: TerminalChangeComponent
 * <p>packageName: app.di
 */
public final class TerminalChangeComponent implements TerminalChangeInjector {
    /**
     * Despite its name, this yields the AppComponent's repositoryManager() for the model factory.
     */
    private UserInfoProvider userInfoProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached: TerminalChangeModelFactory builds it once from the repository manager, Gson and
     * Application.
     */
    private javax.inject.Provider<TerminalChangeModel> modelProvider;
    /**
     * Cached TransactionBaseView made by TerminalChangeFactory from the module and the cached
     * model provider.
     */
    private javax.inject.Provider<TransactionBaseView> repositoryProvider;
    /**
     * Cached FaceBaseView made by DomainFactory from the module alone.
     */
    private javax.inject.Provider<FaceBaseView> dataProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    /**
     * Despite its name, this yields the AppComponent's imageLoader().
     */
    private ConfigProvider configProvider;
    /**
     * Yields the AppComponent's appManager().
     */
    private DataManagerProvider dataManagerProvider;
    private javax.inject.Provider<TerminalChangePresenter> presenterProvider;

    /**
     * Supply appComponent() or initialize(), plus module(), then call build().
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Each factory keeps the provider objects it is given at creation, so a provider must be
     * assigned before any factory that uses it. Assigning modelProvider after repositoryProvider
     * would give TerminalChangeFactory null. No object is instantiated until the first get().
     */
    private void initialize(final ComponentBuilder builder) {
        this.userInfoProvider = new UserInfoProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider invokes the factory on the first get() and returns that same object
        // afterwards.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        TerminalChangeModelFactory.create(
                                userInfoProvider, gsonProvider, applicationProvider));
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        TerminalChangeFactory.create(builder.module, modelProvider));
        this.dataProvider =
                dagger.internal.DoubleCheck.provider(DomainFactory.create(builder.module));
        // These three are uncached and call the AppComponent on each get().
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        // Argument order matches the presenter factory: repository, view, error handler,
        // Application, image loader, app manager.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        TerminalChangePresenterFactory.create(
                                repositoryProvider,
                                dataProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                configProvider,
                                dataManagerProvider));
    }

    /**
     * The first call constructs the chain. Later calls return the identical presenter, so
     * activities injected through one component share it.
     */
    private TerminalChangeActivity injectPresenter(TerminalChangeActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TerminalChangeActivity activity) {
        injectPresenter(activity);
    }

    /**
     * Private; build() is the only caller, and it runs after both inputs are checked.
     */
    private TerminalChangeComponent(final ComponentBuilder builder) {

        initialize(builder);

    }

    /**
     * Setters throw NullPointerException on null immediately; build() catches inputs left unset.
     */
    public static final class ComponentBuilder {
        private TerminalChangeBridge module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private ComponentBuilder() {
        }

        public ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);

            return this;
        }

        /**
         * Same as appComponent(), under the name the screen calls.
         */
        public ComponentBuilder initialize(com.jess.arms.di.component.AppComponent value) {
          return appComponent(value);
        }

        /**
         * The module check comes first. For example, setting only the AppComponent makes build()
         * throw IllegalStateException naming TerminalChangeBridge.
         */
        public TerminalChangeInjector build() {
            if (module == null) {
                throw new IllegalStateException(TerminalChangeBridge.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }

            return new TerminalChangeComponent(this);
        }

        /**
         * This setter has no alternate name.
         */
        public ComponentBuilder module(TerminalChangeBridge module) {

            this.module = dagger.internal.Preconditions.checkNotNull(module);

            return this;
        }
    }

    /**
     * Calls appManager() each time and throws NullPointerException with this message if it returns
     * null.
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
     * Same pattern for imageLoader(), used only by the presenter.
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
     * Same pattern for application(), shared by the model and presenter factories.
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
     * Same pattern for gson(), passed only to the model factory.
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
     * Same pattern for repositoryManager(), passed only to the model factory.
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
