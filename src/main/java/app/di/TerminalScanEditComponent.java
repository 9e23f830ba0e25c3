/*
 * Creates the TerminalScanEditPageActivity presenter on first inject. The Builder takes the
 * AppComponent and a TerminalScanEditPageBridge, and build throws IllegalStateException if either
 * was never set. initialize chains a memoized model provider into the presenter factory. The
 * bridge is used twice: provideModel receives the built TerminalScanEditPageModel and returns the
 * MachineBindModel2 handed on, and getView yields the screen.
 */
package app.di;

import app.contract.MachineBindModel2;
import app.di.factory2.TerminalScanEditPageBridge;
import app.injection.TerminalScanEditPagePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TerminalScanEditPageModel;
import com.belrorio.dzb.mvp.presenter.TerminalScanEditPagePresenter;
import com.belrorio.dzb.mvp.ui.activity.TerminalScanEditPageActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the TerminalScanEditPageActivity presenter from the outer AppComponent and the screen (as TerminalScanEditPageBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class TerminalScanEditComponent implements TerminalScanEditPageInjector {
  private Provider<MachineBindModel2> modelProvider;

  private Provider<TerminalScanEditPagePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private TerminalScanEditComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final TerminalScanEditPageBridge module = builder.module;
    // gson and application are assigned after construction, so the constructor cannot use them;
    // the value memoized is whatever provideModel returns.
    Provider<MachineBindModel2> model = () -> {
      TerminalScanEditPageModel instance = new TerminalScanEditPageModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return module.provideModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Reads modelProvider as already set by the line above; swapping the two would pass null to
    // the factory.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TerminalScanEditPagePresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(TerminalScanEditPageActivity activity) {
    // Each call hands over the same presenter instance.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TerminalScanEditPageBridge module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stored as module although typed as the bridge; null is refused with NullPointerException.
     */
    public Builder terminalScanEditPageBridge(TerminalScanEditPageBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public TerminalScanEditComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Build does not clear the fields, so calling it again yields a separate component with its
      // own model and presenter.
      if (module == null) {
        throw new IllegalStateException(TerminalScanEditPageBridge.class.getCanonicalName() + " must be set");
      }
      return new TerminalScanEditComponent(this);
    }
  }
}
