/*
 * Creates, on demand, the presenter of a SettlementRecordDetailActivity from AppComponent services
 * and a SettlementRecordDetailModule that yields the view. Builder holds both inputs until build,
 * which throws IllegalStateException if either is absent. initialize then chains a memoized
 * CashierModel provider into the presenter factory, and inject triggers the actual construction.
 */
package app.di;

import app.contract.CashierModel;
import app.contract.SettlementView;
import app.di.factory2.SettlementRecordDetailModule;
import app.injection.SettlementRecordDetailPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.SettlementRecordDetailModel;
import com.belrorio.dzb.mvp.presenter.SettlementRecordDetailPresenter;
import com.belrorio.dzb.mvp.ui.activity.SettlementRecordDetailActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the SettlementRecordDetailActivity presenter from the outer AppComponent and the screen (as SettlementRecordDetailModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class SettlementRecordDetailComponent implements SettlementRecordDetailInjector {
  private Provider<CashierModel> modelProvider;

  private Provider<SettlementRecordDetailPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private SettlementRecordDetailComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final SettlementRecordDetailModule view = builder.view;
    // Builds a SettlementRecordDetailModel but exposes it as CashierModel; gson and application
    // are set as fields after the constructor, so the constructor cannot rely on them.
    Provider<CashierModel> model = () -> {
      SettlementRecordDetailModel instance = new SettlementRecordDetailModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Uses modelProvider, so it must stay below that assignment; the lambda defers view.getView()
    // until the presenter is first made.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SettlementRecordDetailPresenterFactory.create(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(SettlementRecordDetailActivity activity) {
    // The presenter is made on the first call and reused for every later one.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SettlementRecordDetailModule view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder settlementRecordDetailModule(SettlementRecordDetailModule view) {
      // Null is refused here by checkNotNull; a second call simply replaces the stored module.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    public SettlementRecordDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Checked after appComponent, so when both are missing the AppComponent message is the one
      // seen.
      if (view == null) {
        throw new IllegalStateException(SettlementRecordDetailModule.class.getCanonicalName() + " must be set");
      }
      return new SettlementRecordDetailComponent(this);
    }
  }
}
