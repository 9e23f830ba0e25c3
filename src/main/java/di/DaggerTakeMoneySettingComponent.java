/*
 * Injects TakeMoneySettingActivity in the form Dagger generates. The Builder holds an AppComponent
 * and a TakeMoneySettingBridge, kept in a field named view. initialize builds a
 * TakeMoneySettingModel from the AppComponent's repository manager, then sets its gson and
 * application, and exposes it directly as the DrawConfigModel, with no bridge provideModel step.
 * The presenter factory gets that cached model, the bridge's view and the AppComponent's error
 * handler, application, image loader and app manager, and inject writes the presenter into the
 * activity.
 */
package di;

import app.contract.DrawConfigModel;
import app.contract.DrawConfigView;
import app.di.TakeMoneySettingInjector;
import app.di.factory2.TakeMoneySettingBridge;
import app.injection.TakeMoneySettingPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TakeMoneySettingModel;
import com.belrorio.dzb.mvp.presenter.TakeMoneySettingPresenter;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneySettingActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the TakeMoneySettingActivity presenter from the outer AppComponent and the screen (as TakeMoneySettingBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerTakeMoneySettingComponent implements TakeMoneySettingInjector {
  private Provider<DrawConfigModel> modelProvider;

  private Provider<TakeMoneySettingPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerTakeMoneySettingComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final TakeMoneySettingBridge view = builder.view;
    // gson and application are assigned after construction and before the instance leaves the
    // lambda, so every reader sees them set.
    Provider<DrawConfigModel> model = () -> {
      TakeMoneySettingModel instance = new TakeMoneySettingModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The view is read lazily through a lambda on view.getView(); DoubleCheck makes the first
    // presenter the only one for this component.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TakeMoneySettingPresenterFactory.create(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(TakeMoneySettingActivity activity) {
    // Repeated injects through the same component receive the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TakeMoneySettingBridge view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder takeMoneySettingBridge(TakeMoneySettingBridge view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * If the bridge was never passed to takeMoneySettingBridge, build throws here, naming
     * TakeMoneySettingBridge.
     */
    public DaggerTakeMoneySettingComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TakeMoneySettingBridge.class.getCanonicalName() + " must be set");
      }
      return new DaggerTakeMoneySettingComponent(this);
    }
  }
}
