/*
 * Assembles the dependencies of MerchantInfo1Activity and injects its presenter. ComponentBuilder
 * gathers an AppComponent and a MerchantInfo1Bridge module, and build() refuses to continue until
 * both exist. initialize() links providers so each factory gets the providers it needs. The model,
 * repository, view and presenter are cached per component, whereas app-level objects are fetched
 * from the AppComponent on each request. inject() obtains the presenter, triggering the chain on
 * first use, and passes it to the base-activity member injector.
 */
package app.di;

import android.app.Application;

import app.contract.MerchantInfoModel2;
import app.contract.MerchantInfoView;
import app.di.factory.MerchantInfo1Model_Factory;
import app.di.factory2.MerchantInfo1Bridge;
import app.di.factory2.MerchantInfo1Factory;
import app.di.factory2.MerchantInfo1ViewFactory;
import app.injection.MerchantInfo1PresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.MerchantInfo1Model;
import com.belrorio.dzb.mvp.presenter.MerchantInfo1Presenter;
import com.belrorio.dzb.mvp.ui.activity.MerchantInfo1Activity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>className: MerchantInfo1Component
 * <p>packageName: app.di
 */
public final class MerchantInfo1Component implements MerchantInfo1Injector {
    /**
     * Despite its name, this returns the AppComponent's repositoryManager() for the model factory.
     */
    private UserInfoProvider userInfoProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached: built once by MerchantInfo1Model_Factory from the repository manager, Gson and
     * Application.
     */
    private javax.inject.Provider<MerchantInfo1Model> modelProvider;
    /**
     * Cached MerchantInfoModel2 made by MerchantInfo1Factory from the module and the cached model
     * provider.
     */
    private javax.inject.Provider<MerchantInfoModel2> repositoryProvider;
    /**
     * Cached MerchantInfoView supplied from the module only.
     */
    private javax.inject.Provider<MerchantInfoView> dataProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    /**
     * Despite its name, this returns the AppComponent's imageLoader().
     */
    private ConfigProvider configProvider;
    /**
     * Returns the AppComponent's appManager().
     */
    private DataManagerProvider dataManagerProvider;
    private javax.inject.Provider<MerchantInfo1Presenter> presenterProvider;

    /**
     * Set appComponent() or initialize(), and module() or merchantInfo1Bridge(), before build().
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Assignment order follows dependencies. A factory captures the provider fields as they are at
     * its creation, so assigning modelProvider after repositoryProvider would hand null to
     * MerchantInfo1Factory. No object is built here; construction waits for the first get().
     */
    private void initialize(final ComponentBuilder builder) {
        this.userInfoProvider = new UserInfoProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider runs the factory on the first get() and returns that same result on
        // every later get().
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        MerchantInfo1Model_Factory.create(
                                userInfoProvider, gsonProvider, applicationProvider));
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        MerchantInfo1Factory.create(builder.module, modelProvider));
        this.dataProvider =
                dagger.internal.DoubleCheck.provider(MerchantInfo1ViewFactory.create(builder.module));
        // These three are uncached and call the AppComponent on each get().
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        // Arguments follow the presenter factory's parameter order: repository, view, error
        // handler, Application, image loader, app manager.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        MerchantInfo1PresenterFactory.create(
                                repositoryProvider,
                                dataProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                configProvider,
                                dataManagerProvider));
    }

    /**
     * The first call builds the full chain. Afterwards the same presenter is returned, so
     * injecting a second activity through this component gives it the same presenter.
     */
    private MerchantInfo1Activity injectPresenter(MerchantInfo1Activity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MerchantInfo1Activity activity) {
        injectPresenter(activity);
    }

    /**
     * Reachable only through build(), after both inputs have been verified.
     */
    private MerchantInfo1Component(final ComponentBuilder builder) {

        initialize(builder);

    }

    /**
     * Both setters throw NullPointerException on null immediately; build() handles inputs that
     * were skipped.
     */
    public static final class ComponentBuilder {
        private MerchantInfo1Bridge module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private ComponentBuilder() {
        }

        public ComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);

            return this;
        }

        /**
         * The module is checked before the AppComponent. For example, calling build() with only an
         * AppComponent set throws IllegalStateException naming MerchantInfo1Bridge.
         */
        public MerchantInfo1Injector build() {
            if (module == null) {
                throw new IllegalStateException(MerchantInfo1Bridge.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }

            return new MerchantInfo1Component(this);
        }

        /**
         * Same as appComponent(), including the null check.
         */
        public ComponentBuilder initialize(com.jess.arms.di.component.AppComponent appComponent) {
            return appComponent(appComponent);
        }

        /**
         * Same as module().
         */
        public ComponentBuilder merchantInfo1Bridge(MerchantInfo1Bridge module) {
            return module(module);
        }

        public ComponentBuilder module(MerchantInfo1Bridge module) {

            this.module = dagger.internal.Preconditions.checkNotNull(module);

            return this;
        }
    }

    /**
     * Fetches appManager() on each call and throws NullPointerException with this message if it is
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
     * Same pattern for application(), which goes to both the model and presenter factories.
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
     * Same pattern for gson(), which is handed only to the model factory.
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
     * Same pattern for repositoryManager(), which is handed only to the model factory.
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
