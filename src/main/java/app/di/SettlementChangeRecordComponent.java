/*
 * Supplies a SettlementChangeRecordActivity with its presenter. Builder.initialize and
 * Builder.module take the AppComponent and the screen-side module, and build rejects either one if
 * missing. The component's initialize then links two memoized providers, the model first, because
 * the presenter factory receives the model provider. Inject pulls the presenter, which pulls the
 * model and the view on first use.
 */
package app.di;

import app.contract.SettlementChangeView;
import app.contract.SettlementRecordModel2;
import app.di.factory2.SettlementChangeRecordModule;
import app.injection.SettlementChangeRecordPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.SettlementChangeRecordModel;
import com.belrorio.dzb.mvp.presenter.SettlementChangeRecordPresenter;
import com.belrorio.dzb.mvp.ui.activity.SettlementChangeRecordActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the SettlementChangeRecordActivity presenter from the outer AppComponent and the screen (as SettlementChangeRecordModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class SettlementChangeRecordComponent implements SettlementChangeRecordInjector {
  private Provider<SettlementRecordModel2> modelProvider;

  private Provider<SettlementChangeRecordPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private SettlementChangeRecordComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final SettlementChangeRecordModule view = builder.view;
    // The constructor runs before gson and application are assigned, so only code after
    // construction sees them.
    Provider<SettlementRecordModel2> model = () -> {
      SettlementChangeRecordModel instance = new SettlementChangeRecordModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    // Assigned before the presenter line, which captures this field's value; swapping the order
    // would pass null.
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // view.getView() runs when the presenter is first built, not now, so the module is queried at
    // inject time.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SettlementChangeRecordPresenterFactory.create(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(SettlementChangeRecordActivity activity) {
    // Repeated calls hand over the same presenter, because presenterProvider memoizes it.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SettlementChangeRecordModule view;

    private Builder() {
    }

    /**
     * Shares its name with the component's wiring method but only stores the AppComponent; null is
     * rejected at once with NullPointerException.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(SettlementChangeRecordModule view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    public SettlementChangeRecordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SettlementChangeRecordModule.class.getCanonicalName() + " must be set");
      }
      return new SettlementChangeRecordComponent(this);
    }
  }
}
