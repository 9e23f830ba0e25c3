/*
 * Builds an IncomeStatementPresenter on first inject and stores it in an IncomeStatementActivity.
 * Set the AppComponent and the IncomeStatementBridge on the Builder, then build and inject. The
 * model is a MerchantToggleModel from IncomeStatementModelFactory, which receives method
 * references to the AppComponent's repository manager, gson and application rather than their
 * values. The view is the result of the bridge's getView.
 */
package app.di;

import app.contract.MerchantToggleModel;
import app.di.factory2.IncomeStatementBridge;
import app.injection.IncomeStatementPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.presenter.IncomeStatementPresenter;
import com.belrorio.dzb.mvp.ui.activity.IncomeStatementActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the IncomeStatementActivity presenter from the outer AppComponent and the screen (as IncomeStatementBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class IncomeStatementComponentImpl implements IncomeStatementInjector {
  private Provider<MerchantToggleModel> modelProvider;

  private Provider<IncomeStatementPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  private IncomeStatementComponentImpl(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final IncomeStatementBridge module = builder.module;
    // Each get on this raw provider calls newInstance again; the DoubleCheck below is what limits
    // it to one model.
    Provider<MerchantToggleModel> model = () -> app.di.factory.IncomeStatementModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Building the presenter pulls modelProvider, so the model is made at the same moment, not
    // earlier.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(IncomeStatementPresenterFactory.create(
        modelProvider, () -> module.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(IncomeStatementActivity activity) {
    // presenterProvider.get builds the presenter on the first inject only; the same instance goes
    // to every later activity injected by this component.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private IncomeStatementBridge module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder incomeStatementBridge(IncomeStatementBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public IncomeStatementComponentImpl build() {
      // A missing input fails here with an IllegalStateException that names the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(IncomeStatementBridge.class.getCanonicalName() + " must be set");
      }
      return new IncomeStatementComponentImpl(this);
    }
  }
}
