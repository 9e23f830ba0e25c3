/*
 * Builds the TakeMoneyPresenter for TakeMoneyActivity from an AppComponent and a TakeMoneyModule.
 * The Builder takes each input through its own setter, and build() refuses to continue until both
 * are present. initialize() then connects provider objects bottom-up: AppComponent adapters feed
 * the TakeMoneyModel provider, the module and model feed the WithdrawModel provider, and the
 * module alone feeds the LoadingView provider. All of these, plus three more adapters, feed the
 * presenter provider. Objects are created lazily on the first inject(), and the DoubleCheck
 * providers reuse them afterwards.
 */
package app.di;

import android.app.Application;

import app.contract.LoadingView;
import app.contract.WithdrawModel;
import app.di.factory2.TakeMoneyFactory;
import app.di.factory2.TakeMoneyModule;
import app.di.factory2.TakeMoneyServiceFactory;
import app.injection.TakeMoneyPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TakeMoneyModel;
import com.belrorio.dzb.mvp.presenter.TakeMoneyPresenter;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTakeMoneyComponent implements TakeMoneyComponent {
    private ApplicationProvider applicationProvider;
    private CacheProvider cacheProvider;
    private ConfigProvider configProvider;
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    /**
     * The model provider yields TakeMoneyModel, viewProvider yields WithdrawModel and
     * interactorProvider yields LoadingView; all three and the presenter are cached.
     */
    private Provider<TakeMoneyModel> modelProvider;
    private Provider<WithdrawModel> viewProvider;
    private Provider<LoadingView> interactorProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<TakeMoneyPresenter> presenterProvider;

    private void initialize(Builder builder) {
        // These adapters store only the AppComponent; each get() calls the matching AppComponent
        // method again.
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory is named by its full package name and receives the three adapters
        // above, so they must already be assigned.
        this.modelProvider = DoubleCheck.provider(app.di.factory.TakeMoneyModel_Factory.create(this.apiServiceProvider, this.gsonProvider, this.applicationProvider));
        // builder.module is the TakeMoneyModule given to the Builder; the next line uses it too.
        this.viewProvider = DoubleCheck.provider(TakeMoneyFactory.create(builder.module, this.modelProvider));
        this.interactorProvider = DoubleCheck.provider(TakeMoneyServiceFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // Example: the first inject() calls presenterProvider.get(), which creates the presenter
        // once along with its cached model, view and interactor; later inject() calls reuse that
        // presenter.
        this.presenterProvider = DoubleCheck.provider(TakeMoneyPresenterFactory.create(this.viewProvider, this.interactorProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.configProvider, this.cacheProvider));
    }

    /**
     * Assigns the cached presenter to the activity's mPresenter and returns the activity.
     */
    private TakeMoneyActivity injectTakeMoneyActivity(TakeMoneyActivity takeMoneyActivity) {
        MyBaseActivity_MembersInjector.injectMPresenter(takeMoneyActivity, this.presenterProvider.get());
        return takeMoneyActivity;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only Builder.build() calls this, and only after its checks pass.
     */
    private DaggerTakeMoneyComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(TakeMoneyActivity takeMoneyActivity) {
        injectTakeMoneyActivity(takeMoneyActivity);
    }

    /**
     * Has one setter per input; each throws NullPointerException when given null.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private TakeMoneyModule module;

        private Builder() {
        }

        /**
         * Returns the TakeMoneyComponent interface type; throws IllegalStateException if the
         * module, which is checked first, or the AppComponent was never set.
         */
        public TakeMoneyComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(TakeMoneyModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerTakeMoneyComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder takeMoneyModule(TakeMoneyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Turns AppComponent.repositoryManager() into a Provider, throwing NullPointerException with
     * the message below when it returns null.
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

    /**
     * Same pattern for Gson; the other nested adapters differ only in which AppComponent method
     * they call.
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
     * Feeds the AppComponent's ImageLoader to the presenter factory.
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
     * Feeds the AppComponent's AppManager to the presenter factory.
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
