/*
 * Builds the presenter for RefundStatusWaitActivity. RefundStatusWaitModelFactory receives the
 * repository manager, Gson and Application as providers. The module's provideModel then adapts
 * that factory's product to WithdrawModel2. The presenter factory combines this cached model with
 * the module's view and the AppComponent services, and construction waits until inject first asks
 * for the presenter.
 */
package app.di;

import app.contract.WithdrawModel2;
import app.di.factory2.RefundStatusWaitModule;
import app.injection.RefundStatusWaitPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.RefundStatusWaitModel;
import com.belrorio.dzb.mvp.presenter.RefundStatusWaitPresenter;
import com.belrorio.dzb.mvp.ui.activity.RefundStatusWaitActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the RefundStatusWaitActivity presenter from the outer AppComponent and the screen (as RefundStatusWaitModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerRefundStatusWaitComponent implements RefundStatusWaitInjector {
  private Provider<WithdrawModel2> modelProvider;

  private Provider<RefundStatusWaitPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerRefundStatusWaitComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final RefundStatusWaitModule module = builder.module;
    // The AppComponent getters are passed as method references, so none of them is called here.
    // They are read only when this provider's get runs.
    Provider<RefundStatusWaitModel> model = app.di.factory.RefundStatusWaitModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // Only this outer provider is cached. It calls model.get once, so the factory's product and
    // provideModel are each used once per component.
    this.modelProvider = dagger.internal.DoubleCheck.provider(() -> module.provideModel(model.get()));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(RefundStatusWaitPresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(RefundStatusWaitActivity activity) {
    // The same presenter instance goes to every activity injected through this component.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RefundStatusWaitModule module;

    private Builder() {
    }

    /**
     * This is the only setter for the AppComponent, despite sharing its name with the component's
     * private initialize.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null module fails here via checkNotNull instead of in build.
     */
    public Builder refundStatusWaitModule(RefundStatusWaitModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * When both inputs are absent, only the missing AppComponent is reported, because that check
     * throws first.
     */
    public DaggerRefundStatusWaitComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(RefundStatusWaitModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundStatusWaitComponent(this);
    }
  }
}
