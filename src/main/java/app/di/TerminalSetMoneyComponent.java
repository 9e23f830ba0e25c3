/*
 * Provides the TerminalSetMoneyActivity presenter, built lazily from AppComponent services and a
 * TerminalSetMoneyModule. Builder stores both, build refuses a missing one, and initialize links a
 * memoized model into a memoized presenter. The module's provideModel receives the constructed
 * TerminalSetMoneyModel and returns the TradeQueryModel2 the presenter gets; its getView supplies
 * the view.
 */
package app.di;

import app.contract.TradeQueryModel2;
import app.di.factory2.TerminalSetMoneyModule;
import app.injection.TerminalSetMoneyPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TerminalSetMoneyModel;
import com.belrorio.dzb.mvp.presenter.TerminalSetMoneyPresenter;
import com.belrorio.dzb.mvp.ui.activity.TerminalSetMoneyActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the TerminalSetMoneyActivity presenter from the outer AppComponent and the screen (as TerminalSetMoneyModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class TerminalSetMoneyComponent implements TerminalSetMoneyInjector {
  private Provider<TradeQueryModel2> modelProvider;

  private Provider<TerminalSetMoneyPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private TerminalSetMoneyComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final TerminalSetMoneyModule module = builder.module;
    // Evaluated once, on the first get: the repository manager reaches the constructor, gson and
    // application are set afterwards, then provideModel decides the returned model.
    Provider<TradeQueryModel2> model = () -> {
      TerminalSetMoneyModel instance = new TerminalSetMoneyModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return module.provideModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Needs modelProvider assigned first; the error handler, application, image loader and app
    // manager are fetched from appComponent only when the presenter is made.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TerminalSetMoneyPresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(TerminalSetMoneyActivity activity) {
    // Later calls reuse the presenter made by the first.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TerminalSetMoneyModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder terminalSetMoneyModule(TerminalSetMoneyModule module) {
      // checkNotNull throws here on null, so build only has to catch a setter that was never
      // called.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public TerminalSetMoneyComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached after appComponent has passed its check; a missing module fails with
      // IllegalStateException.
      if (module == null) {
        throw new IllegalStateException(TerminalSetMoneyModule.class.getCanonicalName() + " must be set");
      }
      return new TerminalSetMoneyComponent(this);
    }
  }
}
