/*
 * Builds a SettlementFaceTipPresenter on first inject and stores it in a
 * SettlementFaceTipActivity. Callers set an AppComponent and a SettlementFaceTipModule on the
 * Builder, call build, then call inject. A SettlementFaceTipModel is made from the AppComponent's
 * repository manager, gson and application, then passed with the module to one factory that yields
 * the SettingsModel3. A second factory, also given the module, yields the FaceIdentifyView. The
 * remaining presenter inputs are AppComponent method references, read only when the presenter is
 * built.
 */
package app.di;

import app.contract.FaceIdentifyView;
import app.contract.SettingsModel3;
import app.di.factory2.SettlementFaceTipBindingFactory;
import app.di.factory2.SettlementFaceTipModule;
import app.di.factory2.SettlementFaceTipPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.SettlementFaceTipModel;
import com.belrorio.dzb.mvp.presenter.SettlementFaceTipPresenter;
import com.belrorio.dzb.mvp.ui.activity.SettlementFaceTipActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the SettlementFaceTipActivity presenter from the outer AppComponent and a
 * SettlementFaceTipModule. Both must be given to the builder; the model and the presenter are made
 * once per component.
 */
public final class FaceTipComponent implements SettlementFaceTipInjector {
  private Provider<SettingsModel3> modelProvider;

  private Provider<FaceIdentifyView> viewProvider;

  private Provider<SettlementFaceTipPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private FaceTipComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Memoized, so the model factory always gets one instance; gson and application are set before
    // the instance is returned.
    Provider<SettlementFaceTipModel> model = dagger.internal.DoubleCheck.provider(() -> {
      SettlementFaceTipModel instance = new SettlementFaceTipModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    });
    // This is the factory2 SettlementFaceTipPresenterFactory, given the module and the raw model;
    // the presenter below comes from the app.injection class of the same simple name.
    this.modelProvider = dagger.internal.DoubleCheck.provider(SettlementFaceTipPresenterFactory.create(builder.module, model));
    this.viewProvider = dagger.internal.DoubleCheck.provider(SettlementFaceTipBindingFactory.create(builder.module));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(app.injection.SettlementFaceTipPresenterFactory.newInstance(
        modelProvider, viewProvider, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(SettlementFaceTipActivity activity) {
    // The first call runs the lazy chain, and later injects from this component get the same
    // presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SettlementFaceTipModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder settlementFaceTipModule(SettlementFaceTipModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public FaceTipComponent build() {
      // Either missing input throws IllegalStateException; a null argument was already refused by
      // checkNotNull with a NullPointerException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SettlementFaceTipModule.class.getCanonicalName() + " must be set");
      }
      return new FaceTipComponent(this);
    }
  }
}
