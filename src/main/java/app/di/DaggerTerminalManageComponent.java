/*
 * Builds the presenter for TerminalManageActivity. One cached lambda constructs a
 * TerminalManageModel, assigns its gson and application fields, and hands it to
 * TerminalManageBridge's provideModel, whose result is the FlagModel the presenter uses. The
 * bridge also supplies the view. The first inject call triggers the construction.
 */
package app.di;

import app.contract.FlagModel;
import app.di.factory2.TerminalManageBridge;
import app.injection.TerminalManagePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TerminalManageModel;
import com.belrorio.dzb.mvp.presenter.TerminalManagePresenter;
import com.belrorio.dzb.mvp.ui.activity.TerminalManageActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the TerminalManageActivity presenter from the outer AppComponent and the screen (as TerminalManageBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerTerminalManageComponent implements TerminalManageInjector {
  private Provider<FlagModel> modelProvider;

  private Provider<TerminalManagePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerTerminalManageComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final TerminalManageBridge module = builder.module;
    // Construction and provideModel both sit inside the cached lambda, so each runs once per
    // component.
    Provider<FlagModel> model = () -> {
      TerminalManageModel instance = new TerminalManageModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      // The presenter gets the bridge's return value, not necessarily the instance built above.
      return module.provideModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The presenter factory is wrapped in DoubleCheck, so its product is created once and then
    // reused.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TerminalManagePresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(TerminalManageActivity activity) {
    // Every activity injected by this component shares one presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TerminalManageBridge module;

    private Builder() {
    }

    /**
     * A null AppComponent fails immediately via checkNotNull.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setter is named bridge. A null argument fails immediately, and a repeated call
     * overwrites the earlier bridge.
     */
    public Builder bridge(TerminalManageBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Guards initialize, which dereferences both inputs without checks.
     */
    public DaggerTerminalManageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(TerminalManageBridge.class.getCanonicalName() + " must be set");
      }
      return new DaggerTerminalManageComponent(this);
    }
  }
}
