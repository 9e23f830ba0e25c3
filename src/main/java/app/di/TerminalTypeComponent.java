/*
 * Builds the TerminalTypeActivity presenter on demand from AppComponent services and a
 * TerminalTypeModule. Builder gathers the two, and build rejects an unset one. initialize chains a
 * memoized model into a memoized presenter, the model first since the presenter factory takes its
 * provider. The module's provideModel receives the built TerminalTypeModel and returns the
 * CouponModel passed on, and getView supplies the view.
 */
package app.di;

import app.contract.CouponModel;
import app.di.factory2.TerminalTypeModule;
import app.injection.TerminalTypePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TerminalTypeModel;
import com.belrorio.dzb.mvp.presenter.TerminalTypePresenter;
import com.belrorio.dzb.mvp.ui.activity.TerminalTypeActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the TerminalTypeActivity presenter from the outer AppComponent and the screen (as TerminalTypeModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class TerminalTypeComponent implements TerminalTypeInjector {
  private Provider<CouponModel> modelProvider;

  private Provider<TerminalTypePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private TerminalTypeComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final TerminalTypeModule module = builder.module;
    // Fields gson and application are filled after the constructor; the result of the module's
    // provideModel is what is memoized.
    Provider<CouponModel> model = () -> {
      TerminalTypeModel instance = new TerminalTypeModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return module.provideModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // getView is invoked only when the presenter is first built, so the module is consulted at
    // inject time.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TerminalTypePresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(TerminalTypeActivity activity) {
    // Every activity injected through one component shares this presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TerminalTypeModule module;

    private Builder() {
    }

    /**
     * Null fails at once; a later call overrides the earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder terminalTypeModule(TerminalTypeModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Inputs still missing at this point fail with IllegalStateException; null ones already failed
     * in their setters.
     */
    public TerminalTypeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(TerminalTypeModule.class.getCanonicalName() + " must be set");
      }
      return new TerminalTypeComponent(this);
    }
  }
}
