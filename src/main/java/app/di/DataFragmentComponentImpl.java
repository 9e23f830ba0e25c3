/*
 * Wires a DataPresenter into a DataFragment. Unlike the activity components, it keeps no cached
 * presenter provider. Each injection calls createPresenter, which builds a new DataPresenter from
 * the cached AddModel and DataView providers. injectPresenter then fills the presenter's error
 * handler, Application, ImageLoader and AppManager directly from the stored AppComponent. The
 * Builder must receive a DataModelAdapter and an AppComponent before build(), and initialize
 * assigns every field that the injection path reads.
 */
package app.di;

import android.app.Application;

import app.contract.AddModel;
import app.contract.DataView;
import app.di.factory.DataModelFactory;
import app.di.factory2.DataProviderFactory;
import app.di.factory2.DataModelAdapter;
import app.di.factory2.ProvideModuleSixFactory;
import app.injection.DataPresenterFactory;

import com.google.gson.Gson;
import com.belrorio.dzb.app.base.MyBaseFragment_MembersInjector;
import com.belrorio.dzb.mvp.presenter.DataPresenter;
import com.belrorio.dzb.mvp.presenter.DataPresenterMembersInjector;
import com.belrorio.dzb.mvp.ui.fragment.DataFragment;

import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;

public final class DataFragmentComponentImpl implements DataFragmentInjector {

    /**
     * Kept so that injectPresenter can fetch app-wide services directly at injection time, rather
     * than through adapter providers.
     */
    private AppComponent appComponent;

    private ServiceProvider serviceProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Holds the DataModelFactory instance. It is passed to DataProviderFactory without a
     * DoubleCheck wrapper, so this component adds no caching at this level.
     */
    private DataModelFactory presenterFactory;

    /**
     * Cached, so every presenter this component creates shares one AddModel.
     */
    private Provider<AddModel> modelProvider;

    /**
     * Cached DataView built from the adapter, shared by every presenter this component creates.
     */
    private Provider<DataView> contextProvider;

    private DataFragmentComponentImpl(Builder builder) {

        initialize(builder);
    }


    /**
     * Returns a fresh Builder. dataModelAdapter and appComponent must both be set, or build()
     * throws IllegalStateException.
     */
    public static Builder builder() {

        return new Builder();
    }





















    public static final class Builder {

        private DataModelAdapter dataModelAdapter;

        private AppComponent appComponent;

        public DataFragmentComponentImpl.Builder dataModelAdapter(DataModelAdapter dataModelAdapter) {

            // A null argument fails here with NullPointerException instead of reaching build().
            this.dataModelAdapter = Preconditions.checkNotNull(dataModelAdapter);

            return this;
        }

        public DataFragmentComponentImpl.Builder appComponent(AppComponent appComponent) {

            this.appComponent = Preconditions.checkNotNull(appComponent);

            return this;
        }

        public DataFragmentInjector build() {

            // Checked first, so when both inputs are missing the message names DataModelAdapter.
            if (dataModelAdapter == null) {

                throw new IllegalStateException(DataModelAdapter.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {

                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DataFragmentComponentImpl(this);
        }

        private Builder() {}
    }

    /**
     * Adapter that asks the AppComponent for its repository manager on every get() and rejects a
     * null result with NullPointerException.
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
     * Each provider is assigned before the factory that reads it. The appComponent field is set
     * last, which is fine because only the injection methods read it.
     */
    private void initialize(final DataFragmentComponentImpl.Builder builder) {

        this.serviceProvider = new ServiceProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        this.presenterFactory = DataModelFactory.create(this.serviceProvider, this.gsonProvider, this.applicationProvider);

        // Combines the adapter with the model factory into a cached AddModel provider.
        this.modelProvider = DoubleCheck.provider(DataProviderFactory.create(builder.dataModelAdapter, this.presenterFactory));

        this.contextProvider = DoubleCheck.provider(ProvideModuleSixFactory.create(builder.dataModelAdapter));

        this.appComponent = builder.appComponent;
    }

    @Override
    public void injectDataFragment(DataFragment fragment) {

        injectFragment(fragment);
    }


    private DataFragment injectFragment(DataFragment instance) {

        MyBaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());

        return instance;
    }

    /**
     * Builds a new presenter on every call, so two injections yield two presenters that still
     * share the cached model and view.
     */
    private DataPresenter createPresenter() {

        return injectPresenter(DataPresenterFactory.newInstance(this.modelProvider.get(), this.contextProvider.get()));
    }

    /**
     * 这里注入应该会给DataPresenter注入进去
     */
    private DataPresenter injectPresenter(DataPresenter instance) {

        // Each service is fetched from the AppComponent at this moment. A null return throws
        // NullPointerException before the fragment ever receives a presenter.
        DataPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));

        DataPresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method"));

        DataPresenterMembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));

        DataPresenterMembersInjector.injectAppManager(instance, Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**injectDataFragment这一块从injectDataFragment进入injectFragment注入类
     *在injectFragment注入类里面先createPresenter（）
     *在createPresenter里面就进入到DataPresenterFactory进行presenter的生成
     *然后再回到createPresenter，注入对应的信息
     *injectPresenter注入对应的错误处理器等信息
     *然后再走回到injectFragment,注入对应的presenter信息
     * */
}
