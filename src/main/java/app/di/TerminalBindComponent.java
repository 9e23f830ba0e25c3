/*
 * Wires the TerminalBindActivity presenter from AppComponent services and a TerminalBindModule.
 * The Builder's initialize and module calls store the two inputs, build refuses any that is
 * missing, and initialize links a memoized model into a memoized presenter. The module receives
 * the built TerminalBindModel in provideModel, returns the DeviceListModel the presenter uses, and
 * supplies the view.
 */
package app.di;

import app.contract.DeviceListModel;
import app.di.factory2.TerminalBindModule;
import app.injection.TerminalBindPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TerminalBindModel;
import com.belrorio.dzb.mvp.presenter.TerminalBindPresenter;
import com.belrorio.dzb.mvp.ui.activity.TerminalBindActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the TerminalBindActivity presenter from the outer AppComponent and the screen (as TerminalBindModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class TerminalBindComponent implements TerminalBindInjector {
  private Provider<DeviceListModel> modelProvider;

  private Provider<TerminalBindPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private TerminalBindComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final TerminalBindModule module = builder.module;
    // The repository manager goes into the constructor and gson and application into fields
    // afterwards. The result of the module's provideModel, not necessarily this instance, is what
    // is kept.
    Provider<DeviceListModel> model = () -> {
      TerminalBindModel instance = new TerminalBindModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return module.provideModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Placed after modelProvider so the factory gets a provider that is already set; getView is
    // called on the module only on first presenter creation.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TerminalBindPresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(TerminalBindActivity activity) {
    // The presenter is built on the first call and shared by every later one.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TerminalBindModule module;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(TerminalBindModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public TerminalBindComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Checked after appComponent, so that message wins when both are missing.
      if (module == null) {
        throw new IllegalStateException(TerminalBindModule.class.getCanonicalName() + " must be set");
      }
      return new TerminalBindComponent(this);
    }
  }
}
