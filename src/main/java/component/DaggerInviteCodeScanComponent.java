/*
 * Lazily wires the InviteCodeScanActivity presenter from AppComponent services and an
 * InviteCodeScanModule. build checks that both were set, and initialize only links providers. On
 * the first inject call the model is constructed and given gson and application through its
 * setters. The view is read from the module, and the presenter is built. The memoized presenter
 * then serves every later call.
 */
package component;

import app.contract.PaymentSettingsModel;
import app.contract.DeviceListView;
import app.di.InviteCodeScanInjector;
import app.di.factory2.InviteCodeScanModule;
import app.injection.InviteCodeScanPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.InviteCodeScanModel;
import com.belrorio.dzb.mvp.presenter.InviteCodeScanPresenter;
import com.belrorio.dzb.mvp.ui.activity.InviteCodeScanActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the InviteCodeScanActivity presenter from the outer AppComponent and the screen (as InviteCodeScanModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerInviteCodeScanComponent implements InviteCodeScanInjector {
  private Provider<PaymentSettingsModel> modelProvider;

  private Provider<InviteCodeScanPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerInviteCodeScanComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final InviteCodeScanModule module = builder.module;
    Provider<PaymentSettingsModel> model = () -> {
      // The setters run after the constructor, so InviteCodeScanModel's constructor cannot rely on
      // gson or application.
      InviteCodeScanModel instance = new InviteCodeScanModel(appComponent.repositoryManager());
      instance.setGson(appComponent.gson());
      instance.setApplication(appComponent.application());
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Not memoized on its own, but it is pulled only by the memoized presenter provider, so
    // getView runs once.
    Provider<DeviceListView> view = () -> module.getView();
    this.presenterProvider = dagger.internal.DoubleCheck.provider(InviteCodeScanPresenterFactory.create(
        modelProvider, view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(InviteCodeScanActivity activity) {
    // Every activity injected through this component receives the same presenter instance.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private InviteCodeScanModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null is rejected immediately with NullPointerException, leaving build to catch only a
     * skipped call.
     */
    public Builder inviteCodeScanModule(InviteCodeScanModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerInviteCodeScanComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(InviteCodeScanModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteCodeScanComponent(this);
    }
  }
}
