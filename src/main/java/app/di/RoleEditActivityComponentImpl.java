/*
 * Wires a RoleEditPresenter into a RoleEditActivity. The Builder gathers a RoleEditBridge and an
 * AppComponent, build() validates both, and the constructor's initialize creates the provider
 * graph once. The RoleEditModel is built from the repository manager, Gson and Application. The
 * bridge turns that model into an UploadModel and supplies an EmptyStateView, and the presenter
 * provider combines these with three more AppComponent services. inject fetches the cached
 * presenter and stores it through MyBaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.EmptyStateView;
import app.contract.UploadModel;
import app.di.factory.RoleEditModelFactory;
import app.di.factory2.RoleEditBridge;
import app.di.factory2.RoleEditPresenterFactory;
import app.di.factory2.RoleEditProvidesFactory;
import app.injection.RoleEditFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.RoleEditModel;
import com.belrorio.dzb.mvp.presenter.RoleEditPresenter;
import com.belrorio.dzb.mvp.ui.activity.RoleEditActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

public final class RoleEditActivityComponentImpl implements RoleEditInjector {

    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Wrapped in DoubleCheck, so one RoleEditModel exists per component.
     */
    private Provider<RoleEditModel> modelProvider;

    /**
     * Built by the bridge from the cached model provider, and cached in turn.
     */
    private Provider<UploadModel> uploadModelProvider;

    /**
     * Depends only on the bridge; cached like the model.
     */
    private Provider<EmptyStateView> emptyStateViewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * Memoized: the first get() creates the presenter, and every later inject on this component
     * gets the same object.
     */
    private Provider<RoleEditPresenter> presenterProvider;

 /**
  * Reached only from Builder.build(), after both inputs are known to be non-null.
  */
 private RoleEditActivityComponentImpl(Builder builder) {

     initialize(builder);
 }

 /**
  * Returns a fresh Builder. Both inputs must be set before build().
  */
 public static Builder builder() {

     return new Builder();
 }

 public static final class Builder {

     private RoleEditBridge roleEditBridge;

     private AppComponent appComponent;

     public RoleEditActivityComponentImpl.Builder roleEditBridge(RoleEditBridge roleEditBridge) {

         // A null argument throws NullPointerException here rather than at build().
         this.roleEditBridge = Preconditions.checkNotNull(roleEditBridge);

         return this;
     }

     public RoleEditActivityComponentImpl.Builder appComponent(AppComponent appComponent) {

         this.appComponent = Preconditions.checkNotNull(appComponent);

         return this;
     }

     /**
      * Same as appComponent(), under the name the screen calls.
      */
     public Builder initialize(AppComponent value) {
       // Delegating keeps the null check in one place, so a null here also throws
       // NullPointerException. This Builder method is unrelated to the component's private
       // initialize(Builder).
       return appComponent(value);
     }

     public RoleEditInjector build() {

         // Checked first, so when both inputs are missing the message names RoleEditBridge.
         if (roleEditBridge == null) {

             throw new IllegalStateException(RoleEditBridge.class.getCanonicalName() + " must be set");
         }

         if (appComponent == null) {

             throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
         }

         return new RoleEditActivityComponentImpl(this);
     }

     private Builder() {}
 }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. It asks the component again on every
     * get(), adds no caching, and rejects null with NullPointerException.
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
     * Providers are created in dependency order. A factory given a field that has not been
     * assigned yet would receive null.
     */
    private void initialize(final RoleEditActivityComponentImpl.Builder builder) {

     this.serviceProvider = new ServiceProvider(builder.appComponent);

     this.gsonProvider = new GsonProvider(builder.appComponent);

     this.applicationProvider = new ApplicationProvider(builder.appComponent);

     this.modelProvider = DoubleCheck.provider(RoleEditModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider));

     // RoleEditPresenterFactory builds the UploadModel provider here, from the bridge and the
     // cached RoleEditModel. The result is cached.
     this.uploadModelProvider = DoubleCheck.provider(RoleEditPresenterFactory.create(builder.roleEditBridge, this.modelProvider));

     // RoleEditProvidesFactory supplies the EmptyStateView from the bridge alone.
     this.emptyStateViewProvider = DoubleCheck.provider(RoleEditProvidesFactory.create(builder.roleEditBridge));

     this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

     this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

     this.appManagerProvider = new AppManagerProvider(builder.appComponent);

     // RoleEditFactory creates the presenter itself, taking its six providers in exactly this
     // order.
     this.presenterProvider = DoubleCheck.provider(RoleEditFactory.create(this.uploadModelProvider, this.emptyStateViewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
 }

    @Override
    public void inject(RoleEditActivity activity) {

        injectActivity(activity);
    }

    private RoleEditActivity injectActivity(RoleEditActivity instance) {

        // The presenter is built on the first get() here. Later injections from this component
        // reuse it.
        MyBaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());

        return instance;
    }
}
