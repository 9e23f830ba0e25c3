/*
 * Builds the presenter for SettingBIllSwitchActivity. SettingBIllSwitchModelFactory builds the
 * model from the repository manager, Gson and Application, with no module step in between.
 * SettingBillSwitchBridge supplies only the view, typed as StoreBaseView. The cached model, the
 * view and the AppComponent services go to the presenter factory, and nothing is built until
 * inject first runs.
 */
package app.di;

import app.contract.StoreBaseView;
import app.contract.TradeBaseModel;
import app.di.factory.SettingBIllSwitchModelFactory;
import app.di.factory2.SettingBillSwitchBridge;
import app.injection.SettingBillSwitchPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.presenter.SettingBIllSwitchPresenter;
import com.belrorio.dzb.mvp.ui.activity.SettingBIllSwitchActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the SettingBIllSwitchActivity presenter from the outer AppComponent and the screen (as
 * SettingBillSwitchBridge). Both must be given to the builder; the model and the presenter are made
 * once per component.
 */
public final class DaggerSettingBIllSwitchComponent implements SettingBillSwitchInjector {
  private Provider<TradeBaseModel> modelProvider;

  private Provider<SettingBIllSwitchPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerSettingBIllSwitchComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final SettingBillSwitchBridge module = builder.module;
    // The factory object is created once, here. The ::get reference binds to it and adapts its
    // result to Provider<TradeBaseModel>, so DoubleCheck can wrap it.
    Provider<TradeBaseModel> model = SettingBIllSwitchModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Typing the view provider as StoreBaseView fixes the view type the presenter factory
    // receives. getView is called whenever this provider is asked.
    Provider<StoreBaseView> view = module::getView;
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SettingBillSwitchPresenterFactory.create(
        modelProvider, view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(SettingBIllSwitchActivity activity) {
    // The first call constructs the model and the presenter; later calls reuse them.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SettingBillSwitchBridge module;

    private Builder() {
    }

    /**
     * checkNotNull rejects null here, so build's own check only covers a setter that was never
     * called.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The bridge is stored as-is and is read only in initialize.
     */
    public Builder module(SettingBillSwitchBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both inputs are checked before construction, so initialize can dereference them without null
     * checks.
     */
    public DaggerSettingBIllSwitchComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SettingBillSwitchBridge.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingBIllSwitchComponent(this);
    }
  }
}
