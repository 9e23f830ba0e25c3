/*
 * Wires the add-store screen. An AddStoreModel is built with the repository manager, given Gson
 * and application, and passed through the AddStoreBridge, whose provideModel result is the
 * CardOcrModel the presenter uses. The bridge also supplies the view through getView. Model and
 * presenter are memoized, so each component builds them at most once, on the first inject.
 */
package app.di;

import app.contract.CardOcrModel;
import app.di.factory2.AddStoreBridge;
import app.injection.AddStorePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.AddStoreModel;
import com.belrorio.dzb.mvp.presenter.AddStorePresenter;
import com.belrorio.dzb.mvp.ui.activity.AddStoreActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the AddStoreActivity presenter from the outer AppComponent and the screen (as AddStoreBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerAddStoreComponent implements AddStoreInjector {
  private Provider<CardOcrModel> modelProvider;

  private Provider<AddStorePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerAddStoreComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final AddStoreBridge module = builder.module;
    Provider<CardOcrModel> model = () -> {
      AddStoreModel instance = new AddStoreModel(appComponent.repositoryManager());
      // The fields are assigned before provideModel runs, so the bridge receives a model that
      // already holds Gson and application.
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return module.provideModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // module::getView defers the view lookup until the presenter factory requests it; the
    // AppComponent services are deferred the same way.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(AddStorePresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(AddStoreActivity activity) {
    // The first call builds the model and the presenter; later calls on this component reuse the
    // same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AddStoreBridge module;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder addStoreBridge(AddStoreBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both setters reject null, so an exception here means initialize or addStoreBridge was never
     * called.
     */
    public DaggerAddStoreComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(AddStoreBridge.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddStoreComponent(this);
    }
  }
}
