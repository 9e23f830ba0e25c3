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
     * Provider fields, each filled once by initialize(). Later entries take earlier ones as
     * inputs, so they are assigned in dependency order.
     */
    private UserInfoProvider userInfoProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private y5.a_2<TerminalChangeModel> modelProvider;
    private y5.a_2<TransactionBaseView> repositoryProvider;
    private y5.a_2<FaceBaseView> dataProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ConfigProvider configProvider;
    private DataManagerProvider dataManagerProvider;
    private y5.a_2<TerminalChangePresenter> presenterProvider;

    /**
     * The only way to get a ComponentBuilder, whose constructor is private. The component itself
     * is reachable only through build().
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Wires the provider graph. A field read before its assignment is still null. So every
     * provider is set before the factory that takes it: modelProvider before repositoryProvider,
     * and all six presenter inputs before presenterProvider.
     */
    private void initialize(final ComponentBuilder builder) {
        this.userInfoProvider = new UserInfoProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model draws user info, Gson and the Application from appComponent.
        this.modelProvider =
                x5.a_2.b(
                        TerminalChangeModelFactory.create(
                                userInfoProvider, gsonProvider, applicationProvider));
        // Combines the module with the model provider assigned just above.
        this.repositoryProvider =
                x5.a_2.b(
                        TerminalChangeFactory.create(builder.module, modelProvider));
        // Depends only on the module, not on appComponent.
        this.dataProvider =
                x5.a_2.b(DomainFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        // applicationProvider is the same object already handed to the model factory.
        this.presenterProvider =
                x5.a_2.b(
                        TerminalChangePresenterFactory.create(
                                repositoryProvider,
                                dataProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                configProvider,
                                dataManagerProvider));
    }

    /**
     * Sets the activity's presenter from presenterProvider and returns the same instance it was
     * given.
     */
    private TerminalChangeActivity injectPresenter(TerminalChangeActivity instance) {
        MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TerminalChangeActivity activity) {
        // presenterProvider.get() is called again on every inject().
        injectPresenter(activity);
    }

    /**
     * Private, so only reached through ComponentBuilder.build(), which has already rejected a
     * missing module or appComponent.
     */
    private TerminalChangeComponent(final ComponentBuilder builder) {

        initialize(builder);

    }

    /**
     * Collects the two required inputs. Setters may be called in any order or repeated, and the
     * last value wins. A missing value surfaces only at build().
     */
    public static final class ComponentBuilder {
        private TerminalChangeBridge module;

        private p2.a_2 appComponent;

        private ComponentBuilder() {
        }

        public ComponentBuilder appComponent(p2.a_2 appComponent) {

            this.appComponent = x5.d_2.a(appComponent);

            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type. The module is checked first, so
         * with both unset the message names TerminalChangeBridge. Each call returns a new
         * component.
         */
        public TerminalChangeInjector build() {
            if (module == null) {
                throw new IllegalStateException(TerminalChangeBridge.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(p2.a_2.class.getCanonicalName() + " must be set");
            }

            return new TerminalChangeComponent(this);
        }

        public ComponentBuilder module(TerminalChangeBridge module) {

            this.module = x5.d_2.a(module);

            return this;
        }
    }

    /**
     * Each provider below keeps only appComponent and calls it again on every get(). Nothing is
     * stored between calls.
     */
    private static class DataManagerProvider implements y5.a_2<v2.d_2> {
        private final p2.a_2 appComponent;

        DataManagerProvider(p2.a_2 appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public v2.d_2 get() {

            return x5.d_2.b(appComponent.a(), "Cannot return null from a non-@Nullable component method");

        }
    }

    private static class ConfigProvider implements y5.a_2<s2.c_2> {
        private final p2.a_2 appComponent;

        ConfigProvider(p2.a_2 appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public s2.c_2 get() {

            return x5.d_2.b(appComponent.g(), "Cannot return null from a non-@Nullable component method");

        }
    }

    private static class ErrorHandlerProvider implements y5.a_2<RxErrorHandler> {
        private final p2.a_2 appComponent;

        ErrorHandlerProvider(p2.a_2 appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public RxErrorHandler get() {

            return x5.d_2.b(appComponent.f(), "Cannot return null from a non-@Nullable component method");

        }
    }

    private static class ApplicationProvider implements y5.a_2<Application> {
        private final p2.a_2 appComponent;

        ApplicationProvider(p2.a_2 appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public Application get() {

            return x5.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");

        }
    }

    private static class GsonProvider implements y5.a_2<Gson> {
        private final p2.a_2 appComponent;

        GsonProvider(p2.a_2 appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public Gson get() {

            return x5.d_2.b(appComponent.e(), "Cannot return null from a non-@Nullable component method");

        }
    }

    private static class UserInfoProvider implements y5.a_2<v2.i_2> {
        private final p2.a_2 appComponent;

        UserInfoProvider(p2.a_2 appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public v2.i_2 get() {

            return x5.d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");

        }
    }
}
