/*
 * Supplies a TakeMoneyDetailPresenter to TakeMoneyDetailActivity using services from an
 * AppComponent and pieces from a TakeMoneyDetailBridge. The Builder holds both inputs; build()
 * checks them and the constructor runs initialize(). initialize() assigns providers strictly in
 * dependency order: AppComponent adapters, then the TakeMoneyDetailModel provider, then the
 * TakeMoneyDetailModel2 and TakeMoneyDetailView providers from the bridge, and finally the
 * presenter provider. inject() is the single public use; its first call pulls the presenter and,
 * with it, the whole chain. DoubleCheck providers keep one object each for the component's
 * lifetime.
 */
package app.di;

import android.app.Application;

import app.contract.TakeMoneyDetailModel2;
import app.contract.TakeMoneyDetailView;
import app.di.factory.TakeMoneyDetailModelFactory;
import app.di.factory2.TakeMoneyDetailBridge;
import app.di.factory2.TakeMoneyDetailPresenterFactory;
import app.di.factory2.TakeMoneyProvidesFactory;
import app.injection.TakeMoneyDetailPresenter_Factory;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TakeMoneyDetailModel;
import com.belrorio.dzb.mvp.presenter.TakeMoneyDetailPresenter;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneyDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTakeMoneyDetailComponent implements TakeMoneyDetailInjector {
    private ApplicationProvider applicationProvider;
    private CacheProvider cacheProvider;
    private ConfigProvider configProvider;
    private ApiServiceProvider apiServiceProvider;
    private GsonProvider gsonProvider;
    /**
     * Cached providers; the view slot holds a TakeMoneyDetailModel2 and the interactor slot a
     * TakeMoneyDetailView, as their types show.
     */
    private Provider<TakeMoneyDetailModel> modelProvider;
    private Provider<TakeMoneyDetailModel2> viewProvider;
    private Provider<TakeMoneyDetailView> interactorProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<TakeMoneyDetailPresenter> presenterProvider;

    private void initialize(Builder builder) {
        // The model factory needs these three adapters, so they come before it.
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(TakeMoneyDetailModelFactory.create(this.apiServiceProvider, this.gsonProvider, this.applicationProvider));
        // The factory imported from app.di.factory2 here yields the TakeMoneyDetailModel2 value
        // from the bridge and the cached model.
        this.viewProvider = DoubleCheck.provider(TakeMoneyDetailPresenterFactory.create(builder.takeMoneyDetailModule, this.modelProvider));
        // The interactor depends only on the bridge.
        this.interactorProvider = DoubleCheck.provider(TakeMoneyProvidesFactory.create(builder.takeMoneyDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.configProvider = new ConfigProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // The presenter comes from TakeMoneyDetailPresenter_Factory, fed by the six providers
        // above, and must be assigned last.
        this.presenterProvider = DoubleCheck.provider(TakeMoneyDetailPresenter_Factory.create(this.viewProvider, this.interactorProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.configProvider, this.cacheProvider));
    }

    /**
     * Writes the cached presenter into the activity's mPresenter field and returns the activity.
     */
    private TakeMoneyDetailActivity injectTakeMoneyDetailActivity(TakeMoneyDetailActivity takeMoneyDetailActivity) {
        MyBaseActivity_MembersInjector.injectMPresenter(takeMoneyDetailActivity, this.presenterProvider.get());
        return takeMoneyDetailActivity;
    }

    /**
     * Start here, set both inputs, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    private DaggerTakeMoneyDetailComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Every call on this component injects the same presenter.
     */
    @Override
    public void inject(TakeMoneyDetailActivity takeMoneyDetailActivity) {
        injectTakeMoneyDetailActivity(takeMoneyDetailActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TakeMoneyDetailBridge takeMoneyDetailModule;

        private Builder() {
        }

        /**
         * With neither input set, the exception names TakeMoneyDetailBridge, because that check
         * runs first.
         */
        public TakeMoneyDetailInjector build() {
            if (this.takeMoneyDetailModule == null) {
                throw new IllegalStateException(TakeMoneyDetailBridge.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerTakeMoneyDetailComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * checkNotNull throws NullPointerException immediately on null, so build() only has to
         * detect fields that were never set.
         */
        public Builder takeMoneyDetailModule(TakeMoneyDetailBridge takeMoneyDetailModule) {
            this.takeMoneyDetailModule = Preconditions.checkNotNull(takeMoneyDetailModule);
            return this;
        }

        /**
         * Alternate name for takeMoneyDetailModule(); a later call to either overwrites the
         * earlier one.
         */
        public Builder takeMoneyDetailBridge(TakeMoneyDetailBridge module) {
            return takeMoneyDetailModule(module);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapter over AppComponent.repositoryManager(); it does not cache, and a null result raises
     * NullPointerException with the message below.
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
     * Same adapter shape for Gson; the Application and RxErrorHandler adapters that follow differ
     * only in the AppComponent method they call.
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
     * Hands the AppComponent's ImageLoader to the presenter factory.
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
     * Hands the AppComponent's AppManager to the presenter factory.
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
