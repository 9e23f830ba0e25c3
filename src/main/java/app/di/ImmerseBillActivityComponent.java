/*
 * Builds an ImmerseBillPresenter on first inject and stores it in an ImmerseBillActivity. Callers
 * set the AppComponent through Builder.initialize, which is separate from the private initialize
 * method, and the ImmerseBillBridge through module, then call build. The model is an
 * ImmerseBillModel exposed as MerchantStatisticsModel. The view is whatever the bridge's getView
 * returns when the presenter factory reads it.
 */
package app.di;

import app.contract.ImmerseBillView;
import app.contract.MerchantStatisticsModel;
import app.di.factory2.ImmerseBillBridge;
import app.injection.ImmerseBillPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ImmerseBillModel;
import com.belrorio.dzb.mvp.presenter.ImmerseBillPresenter;
import com.belrorio.dzb.mvp.ui.activity.ImmerseBillActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the ImmerseBillActivity presenter from the outer AppComponent and the screen (as ImmerseBillBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class ImmerseBillActivityComponent implements ImmerseBillInjector {
  private Provider<MerchantStatisticsModel> modelProvider;

  private Provider<ImmerseBillPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private ImmerseBillActivityComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ImmerseBillBridge module = builder.module;
    // The constructor takes the repository manager; gson and application are then assigned as
    // fields before the model is returned.
    Provider<MerchantStatisticsModel> model = () -> {
      ImmerseBillModel instance = new ImmerseBillModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // This is a method reference, not a captured value: getView is called when the presenter
    // factory reads the provider, not at build time.
    Provider<ImmerseBillView> view = module::getView;
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ImmerseBillPresenterFactory.create(
        modelProvider, view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(ImmerseBillActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ImmerseBillBridge module;

    private Builder() {
    }

    /**
     * Takes the AppComponent; despite sharing the name of the component's private initialize, it
     * only stores the argument.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(ImmerseBillBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public ImmerseBillActivityComponent build() {
      // Both inputs are required; a setter that was never called leaves its field null and fails
      // here.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ImmerseBillBridge.class.getCanonicalName() + " must be set");
      }
      return new ImmerseBillActivityComponent(this);
    }
  }
}
