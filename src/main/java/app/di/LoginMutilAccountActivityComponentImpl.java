/*
 * Wires a LoginMutilAccountPresenter into a LoginMutilAccountActivity. The Builder must be given a
 * LoginMutilAccountBridge and an AppComponent, and build() checks both before the constructor runs
 * initialize, which creates every provider once. The model draws the repository manager, Gson and
 * Application from the AppComponent. The bridge turns that model into a UserInfoModel and also
 * supplies a ReceiptView. The presenter provider combines these with the error handler,
 * ImageLoader and AppManager. inject fetches the cached presenter and stores it in the activity.
 */
package app.di;

import android.app.Application;

import app.contract.ReceiptView;
import app.contract.UserInfoModel;
import app.di.factory.LoginMutilAccountModelFactory;
import app.di.factory2.LoginAccessFactory;
import app.di.factory2.LoginMutilAccountBridge;
import app.di.factory2.LoginMutilAccountFactory;
import app.injection.LoginMutilAccountPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.LoginMutilAccountModel;
import com.belrorio.dzb.mvp.presenter.LoginMutilAccountPresenter;
import com.belrorio.dzb.mvp.ui.activity.LoginMutilAccountActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class LoginMutilAccountActivityComponentImpl implements LoginMutilAccountInjector {

    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Wrapped in DoubleCheck, so the model is built once per component and shared.
     */
    private Provider<LoginMutilAccountModel> modelProvider;

    /**
     * Built by the bridge from the cached model provider, and cached in turn.
     */
    private Provider<UserInfoModel> userInfoModelProvider;

    /**
     * Supplied by the bridge alone and cached like the model.
     */
    private Provider<ReceiptView> receiptViewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Memoized: the first get() creates the presenter, and every later inject on this component
     * receives that same object.
     */
    private Provider<LoginMutilAccountPresenter> presenterProvider;

    /**
     * Reached only through Builder.build(), after both inputs have been checked for null.
     */
    private LoginMutilAccountActivityComponentImpl(Builder builder) {

      initialize(builder);
    }


    /**
     * Returns a fresh Builder. Both setters must be called before build().
     */
    public static Builder builder() {

      return new Builder();
    }























    @Override
    public void inject(LoginMutilAccountActivity activity) {

        injectActivity(activity);
    }

    private LoginMutilAccountActivity injectActivity(LoginMutilAccountActivity instance) {

        // The presenter is created on the first get() here, not when the component is built,
        // because DoubleCheck defers the factory call.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());

        return instance;
    }


    public static final class Builder {

        private LoginMutilAccountBridge loginMutilAccountBridge;

        private AppComponent appComponent;

        public LoginMutilAccountActivityComponentImpl.Builder loginMutilAccountBridge(LoginMutilAccountBridge loginMutilAccountBridge) {

            // Rejects null immediately with NullPointerException, so build() only has to catch a
            // setter that was never called.
            this.loginMutilAccountBridge = Preconditions.checkNotNull(loginMutilAccountBridge);

            return this;
        }

        public LoginMutilAccountActivityComponentImpl.Builder appComponent(AppComponent appComponent) {

            this.appComponent = Preconditions.checkNotNull(appComponent);

            return this;
        }

        public LoginMutilAccountInjector build() {

            // Checked in this order, so when both inputs are missing the error names
            // LoginMutilAccountBridge.
            if (loginMutilAccountBridge == null) {

                throw new IllegalStateException(LoginMutilAccountBridge.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {

                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new LoginMutilAccountActivityComponentImpl(this);
        }

        private Builder() {}
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. It queries the component again on
     * each get(), adds no caching, and throws NullPointerException if the result is null.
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
     * Same adapter pattern, for the RxErrorHandler. The presenter factory receives this adapter,
     * not a fixed instance.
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
     * Each provider must be assigned before the factory that takes it. Reordering these lines
     * would hand a null field to a factory.
     */
    private void initialize(final LoginMutilAccountActivityComponentImpl.Builder builder) {

        this.serviceProvider = new ServiceProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The model factory receives the three AppComponent adapters created just above.
        this.modelProvider = DoubleCheck.provider(LoginMutilAccountModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));

      // LoginMutilAccountFactory produces the UserInfoModel from the bridge and the cached model,
      // and the result is cached too.
      this.userInfoModelProvider = DoubleCheck.provider(LoginMutilAccountFactory.create(builder.loginMutilAccountBridge, this.modelProvider));

      // LoginAccessFactory produces the ReceiptView from the bridge alone.
      this.receiptViewProvider = DoubleCheck.provider(LoginAccessFactory.create(builder.loginMutilAccountBridge));

      this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

      this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

      this.appManagerProvider = new AppManagerProvider(builder.appComponent);

      // The presenter factory takes its six providers in exactly this order.
      this.presenterProvider = DoubleCheck.provider(LoginMutilAccountPresenterFactory.create(this.userInfoModelProvider, this.receiptViewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }
}
