/*
 * Builds the SettlementSettingActivity presenter from AppComponent services plus a
 * SettlementSettingBridge whose getView supplies the screen. Inputs go into the Builder, and build
 * refuses a missing one. initialize links a memoized SettlementSettingModel, exposed as
 * MerchantSettingsModel, into the memoized presenter, and the first inject constructs both.
 */
package app.di;

import app.contract.MerchantAuthView;
import app.contract.MerchantSettingsModel;
import app.di.factory2.SettlementSettingBridge;
import app.injection.SettlementSettingPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.SettlementSettingModel;
import com.belrorio.dzb.mvp.presenter.SettlementSettingPresenter;
import com.belrorio.dzb.mvp.ui.activity.SettlementSettingActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the SettlementSettingActivity presenter from the outer AppComponent and the screen (as SettlementSettingBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class SettlementSettingComponent implements SettlementSettingInjector {
  private Provider<MerchantSettingsModel> modelProvider;

  private Provider<SettlementSettingPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private SettlementSettingComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final SettlementSettingBridge view = builder.view;
    // The lambda captures appComponent, so repositoryManager, gson and application are read when
    // the model is first needed; the two fields are set after the constructor returns.
    Provider<MerchantSettingsModel> model = () -> {
      SettlementSettingModel instance = new SettlementSettingModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Depends on modelProvider already being set; getView on the bridge is called only when the
    // presenter is built.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SettlementSettingPresenterFactory.create(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(SettlementSettingActivity activity) {
    // Later calls reuse the first presenter instead of making another.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SettlementSettingBridge view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null immediately; the last value given before build is the one used.
     */
    public Builder settlementSettingBridge(SettlementSettingBridge view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    public SettlementSettingComponent build() {
      // A builder with an unset input fails with IllegalStateException. Build leaves the fields in
      // place, so repeat builds give separate components.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SettlementSettingBridge.class.getCanonicalName() + " must be set");
      }
      return new SettlementSettingComponent(this);
    }
  }
}
