/*
 * Produces the StoreDetailActivity presenter. newBuilder collects the AppComponent through
 * Builder.initialize and a StoreDetailModule through module; build checks both, and initialize
 * links the memoized model and presenter. The module takes part twice: its provideModel receives
 * the built StoreDetailModel and returns the StatusModel the presenter gets, and its getView
 * supplies the view.
 */
package app.di;

import app.contract.StatusModel;
import module.StoreDetailModule;
import app.injection.StoreDetailPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.StoreDetailModel;
import com.belrorio.dzb.mvp.presenter.StoreDetailPresenter;
import com.belrorio.dzb.mvp.ui.activity.StoreDetailActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the StoreDetailActivity presenter from the outer AppComponent and the screen (as StoreDetailModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class StoreDetailComponentImpl implements StoreDetailInjector {
  private Provider<StatusModel> modelProvider;

  private Provider<StoreDetailPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  private StoreDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final StoreDetailModule module = builder.module;
    // gson and application are set after construction, before the instance goes to
    // module.provideModel; whatever that returns is what gets memoized.
    Provider<StatusModel> model = () -> {
      StoreDetailModel instance = new StoreDetailModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return module.provideModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // module::getView binds the module now but calls getView only when the presenter is first
    // made; modelProvider must already be assigned.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(StoreDetailPresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(StoreDetailActivity activity) {
    // Every inject through one component gets the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private StoreDetailModule module;

    private Builder() {
    }

    /**
     * Shares its name with the component's wiring method but only stores the AppComponent,
     * refusing null.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(StoreDetailModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public StoreDetailComponentImpl build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when appComponent is set, since that check comes first.
      if (module == null) {
        throw new IllegalStateException(StoreDetailModule.class.getCanonicalName() + " must be set");
      }
      return new StoreDetailComponentImpl(this);
    }
  }
}
