/*
 * Builds a RangeListPresenter on first inject and stores it in a RangeListActivity. The Builder
 * takes the AppComponent through initialize and a RangeListModule, then build wires the providers.
 * The model is a RangeListModel with gson and application set as fields, passed to the module's
 * provideModel, which returns the SignStatusModel the presenter gets. The module also provides the
 * view.
 */
package app.di;

import app.contract.SignStatusModel;
import app.di.factory2.RangeListModule;
import app.injection.RangeListPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.RangeListModel;
import com.belrorio.dzb.mvp.presenter.RangeListPresenter;
import com.belrorio.dzb.mvp.ui.activity.RangeListActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the RangeListActivity presenter from the outer AppComponent and the screen (as RangeListModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class RangeListActivityComponent implements RangeListInjector {
  private Provider<SignStatusModel> modelProvider;

  private Provider<RangeListPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private RangeListActivityComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final RangeListModule module = builder.module;
    // The whole lambda, including provideModel, sits behind the DoubleCheck below, so the module
    // receives exactly one RangeListModel.
    Provider<SignStatusModel> model = () -> {
      RangeListModel instance = new RangeListModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      // The fields are set before provideModel, so the module receives a complete model.
      return module.provideModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The other inputs are AppComponent method references, read when the presenter is built.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(RangeListPresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(RangeListActivity activity) {
    // The first inject builds the model and presenter; later ones reuse them.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RangeListModule module;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder rangeListModule(RangeListModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public RangeListActivityComponent build() {
      // Both inputs are mandatory; a missing one throws IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(RangeListModule.class.getCanonicalName() + " must be set");
      }
      return new RangeListActivityComponent(this);
    }
  }
}
