/*
 * Injects StoreChoiceActivity in the layout Dagger generates. The Builder takes an AppComponent
 * and a StoreChoiceModule, initialize wraps a model factory and a presenter factory in DoubleCheck
 * providers, and inject stores the presenter. The StoreChoiceModel is filled from the
 * AppComponent's repository manager, gson and application, then passed to the module's
 * provideModel, which yields it as a SignCodeModel. The presenter factory combines that model with
 * the module's view and the AppComponent's services, and all objects appear lazily on the first
 * inject.
 */
package component;

import app.contract.SignCodeModel;
import app.di.StoreChoiceInjector;
import app.di.factory2.StoreChoiceModule;
import app.injection.StoreChoicePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.StoreChoiceModel;
import com.belrorio.dzb.mvp.presenter.StoreChoicePresenter;
import com.belrorio.dzb.mvp.ui.activity.StoreChoiceActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the StoreChoiceActivity presenter from the outer AppComponent and the screen (as StoreChoiceModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerStoreChoiceActivityComponent implements StoreChoiceInjector {
  private Provider<SignCodeModel> modelProvider;

  private Provider<StoreChoicePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerStoreChoiceActivityComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final StoreChoiceModule module = builder.module;
    // This lambda runs only on the first get of modelProvider, because DoubleCheck keeps its
    // result; the module therefore sees exactly one model.
    Provider<SignCodeModel> model = () -> {
      StoreChoiceModel instance = new StoreChoiceModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return module.provideModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The view is bound through module now, already known non-null; error handler, application,
    // image loader and app manager are looked up only when the factory needs them.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(StoreChoicePresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(StoreChoiceActivity activity) {
    // Every inject through this component hands out the one cached presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private StoreChoiceModule module;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(StoreChoiceModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This checks only that both setters ran; null values were already stopped inside them.
     */
    public DaggerStoreChoiceActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(StoreChoiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreChoiceActivityComponent(this);
    }
  }
}
