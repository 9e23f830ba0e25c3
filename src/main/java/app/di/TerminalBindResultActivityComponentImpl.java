/*
 * Wires a TerminalBindResultPresenter into a TerminalBindResultActivity. The Builder collects a
 * TerminalBindResultModule and an AppComponent, each through its own setter or an alias method,
 * and build() refuses to proceed unless both are set. The private constructor's initialize then
 * creates the provider graph once. The model is drawn from the repository manager, Gson and
 * Application. The module turns it into a StaffModel and supplies a RoleView, and the cached
 * presenter provider combines these with the error handler, ImageLoader and AppManager. inject
 * stores that presenter in the activity.
 */
package app.di;

import android.app.Application;

import app.contract.RoleView;
import app.contract.StaffModel;
import app.di.factory.TerminalBindResultModelFactory;
import app.di.factory2.ServiceBindingFactory;
import app.di.factory2.TerminalBindResultModule;
import app.di.factory2.TerminalBindResultProviderFactory;
import app.injection.TerminalBindResultPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TerminalBindResultModel;
import com.belrorio.dzb.mvp.presenter.TerminalBindResultPresenter;
import com.belrorio.dzb.mvp.ui.activity.TerminalBindResultActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class TerminalBindResultActivityComponentImpl implements TerminalBindResultInjector {

    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Wrapped in DoubleCheck, so one TerminalBindResultModel is built per component and shared.
     */
    private Provider<TerminalBindResultModel> modelProvider;

    /**
     * Built from the module and the cached model provider, and cached in turn.
     */
    private Provider<StaffModel> staffModelProvider;

    /**
     * Depends only on the module; cached like the model.
     */
    private Provider<RoleView> roleViewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Memoized: the first get() creates the presenter, and every later inject on this component
     * receives that same object.
     */
    private  Provider<TerminalBindResultPresenter> presenterProvider;

    /**
     * Returns a fresh Builder. The module and the AppComponent must both be set before build().
     */
    public static Builder builder() {

        return new Builder();
    }

    public static final class Builder {

        private TerminalBindResultModule terminalBindResultModule;

        private AppComponent appComponent;

        public TerminalBindResultActivityComponentImpl.Builder terminalBindResultModule(TerminalBindResultModule terminalBindResultModule) {

            // checkNotNull throws NullPointerException for a null module immediately, so build()
            // only detects a setter that was never called.
            this.terminalBindResultModule = Preconditions.checkNotNull(terminalBindResultModule);

            return this;
        }

        public TerminalBindResultActivityComponentImpl.Builder appComponent(AppComponent appComponent) {

            // Same immediate null rejection, for the AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);

            return this;
        }

        /**
         * Same as appComponent(), under the name the screen calls.
         */
        public Builder initialize(AppComponent value) {
          // Delegates, so a null value also throws NullPointerException. This Builder method is
          // unrelated to the component's private initialize(Builder).
          return appComponent(value);
        }

        /**
         * Same as terminalBindResultModule(), under the name the screen calls.
         */
        public Builder module(TerminalBindResultModule value) {
          // Shares one field with terminalBindResultModule(), so whichever of the two is called
          // last decides the module that build() uses.
          return terminalBindResultModule(value);
        }

        public TerminalBindResultInjector build() {

            // Checked in this order, so when both inputs are missing the message names
            // TerminalBindResultModule.
            if (terminalBindResultModule == null) {

                throw new IllegalStateException(TerminalBindResultModule.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {

                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new TerminalBindResultActivityComponentImpl(this);
        }

        private Builder() {}
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. It asks the component again on every
     * get(), adds no caching, and rejects a null result with NullPointerException.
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
     * Same uncached, null-rejecting adapter, for Gson.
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
     * Same adapter pattern, for the Application. It is used by both the model factory and the
     * presenter factory.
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
     * Same adapter pattern, for the RxErrorHandler.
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

    /**
     * Reached only from Builder.build(), after both inputs have been validated.
     */
    private TerminalBindResultActivityComponentImpl(TerminalBindResultActivityComponentImpl.Builder builder) {

        initialize(builder);
    }

    /**
     * Every provider is assigned before the factory that reads it. Moving a line above its inputs
     * would hand a null field to that factory.
     */
    private void initialize(final TerminalBindResultActivityComponentImpl.Builder builder) {

        this.serviceProvider = new ServiceProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The model factory takes the three AppComponent adapters created just above, and
        // DoubleCheck limits it to one instance.
        this.modelProvider = DoubleCheck.provider(TerminalBindResultModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));

        // TerminalBindResultProviderFactory derives the StaffModel provider from the module and
        // the cached model, and that result is cached too.
        this.staffModelProvider = DoubleCheck.provider(TerminalBindResultProviderFactory.create(builder.terminalBindResultModule, this.modelProvider));

     // ServiceBindingFactory supplies the RoleView from the module alone.
     this.roleViewProvider = DoubleCheck.provider(ServiceBindingFactory.create(builder.terminalBindResultModule));

     this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

     this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

     this.appManagerProvider = new AppManagerProvider(builder.appComponent);

     // The presenter factory takes its six providers in exactly this order. Building is deferred
     // until the first get().
     this.presenterProvider = DoubleCheck.provider(TerminalBindResultPresenterFactory.create(this.staffModelProvider, this.roleViewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(TerminalBindResultActivity activity) {

        injectActivity(activity);
    }

    private TerminalBindResultActivity injectActivity(TerminalBindResultActivity instance) {

        // The first call here is when the presenter is actually created. Later injections from
        // this component receive the cached instance.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, (TerminalBindResultPresenter) this.presenterProvider.get());

        return instance;
    }
}
