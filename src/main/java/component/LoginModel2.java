/*
 * LoginModel2 injects ReceiptTimeoutActivity, built in the layout Dagger generates. The Builder
 * collects an AppComponent and a ReceiptTimeoutBridge, initialize chains the providers, and inject
 * sets the activity's presenter. A ReceiptTimeoutModel is filled from the AppComponent and then
 * turned into a MerchantInfoModel3 by the bridge's provideModel. The presenter factory gets that
 * model, the bridge's view and the AppComponent's services, and everything is made lazily and kept
 * for the component's life.
 */
package component;

import app.contract.MerchantInfoModel3;
import app.di.ReceiptTimeoutInjector;
import app.di.factory2.ReceiptTimeoutBridge;
import app.injection.ReceiptTimeoutPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ReceiptTimeoutModel;
import com.belrorio.dzb.mvp.presenter.ReceiptTimeoutPresenter;
import com.belrorio.dzb.mvp.ui.activity.ReceiptTimeoutActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the ReceiptTimeoutActivity presenter from the outer AppComponent and the screen (as ReceiptTimeoutBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class LoginModel2 implements ReceiptTimeoutInjector {
  private Provider<MerchantInfoModel3> modelProvider;

  private Provider<ReceiptTimeoutPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private LoginModel2(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ReceiptTimeoutBridge module = builder.module;
    // This provider is not cached itself, so each get would build a new model; it is only called
    // inside the DoubleCheck wrapper below, so one instance is made.
    Provider<ReceiptTimeoutModel> model = () -> {
      ReceiptTimeoutModel instance = new ReceiptTimeoutModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    // The caching wraps the provideModel call, so the bridge's method also runs only once per
    // component.
    this.modelProvider = dagger.internal.DoubleCheck.provider(() -> module.provideModel(model.get()));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ReceiptTimeoutPresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(ReceiptTimeoutActivity activity) {
    // The presenter is created on the first call, and later calls reuse it.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ReceiptTimeoutBridge module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder receiptTimeoutBridge(ReceiptTimeoutBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * An unset appComponent or receiptTimeoutBridge fails here with an IllegalStateException that
     * names the missing type.
     */
    public LoginModel2 build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ReceiptTimeoutBridge.class.getCanonicalName() + " must be set");
      }
      return new LoginModel2(this);
    }
  }
}
