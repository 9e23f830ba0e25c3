/*
 * Wires the change-password screen. A cached ChangePwdModel, built with the repository manager,
 * Gson and application from the AppComponent, is combined with the ChangePwdModelAdapter into the
 * AccountModel that feeds the presenter. The constructor calls initialize once, and initialize
 * only stores providers. Nothing is built until inject asks for the presenter. The builder setters
 * reject null, and build refuses to go on until both have been called.
 */
package app.di;

import app.contract.AccountModel;
import app.di.factory2.ChangePwdModelAdapter;
import app.di.factory2.ChangePwdPresenterFactory;
import app.di.factory2.ChangePwdViewFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ChangePwdModel;
import com.belrorio.dzb.mvp.model.ChangePwdModelMembersInjector;
import com.belrorio.dzb.mvp.presenter.ChangePwdPresenter;
import com.belrorio.dzb.mvp.ui.activity.ChangePwdActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the ChangePwdActivity presenter from the outer AppComponent and a
 * ChangePwdModelAdapter. Both must be given to the builder; the model and the presenter are made
 * once per component.
 */
public final class ChangePwdComponentImpl {
  private Provider<AccountModel> modelProvider;

  private Provider<ChangePwdPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private ChangePwdComponentImpl(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Gson and application are injected after construction, so they are set before the instance is
    // handed out; DoubleCheck keeps the first instance for this component.
    Provider<ChangePwdModel> model = dagger.internal.DoubleCheck.provider(() -> {
      ChangePwdModel instance = new ChangePwdModel(appComponent.repositoryManager());
      ChangePwdModelMembersInjector.injectGson(instance, appComponent.gson());
      ChangePwdModelMembersInjector.injectApplication(instance, appComponent.application());
      return instance;
    });
    // The result of ChangePwdPresenterFactory.create, given the module and the cached model,
    // serves as the AccountModel provider and is memoized again here.
    this.modelProvider = dagger.internal.DoubleCheck.provider(ChangePwdPresenterFactory.create(builder.module, model));
    // AppComponent services are passed as method references, so they are fetched only when the
    // presenter factory asks for them, not during initialize.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(app.injection.ChangePwdPresenterFactory.newInstance(
        modelProvider, ChangePwdViewFactory.create(builder.module), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public void inject(ChangePwdActivity activity) {
    // Every call injects the same presenter because presenterProvider is memoized; the first call
    // triggers building the model and the presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChangePwdModelAdapter module;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(ChangePwdModelAdapter module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public ChangePwdComponentImpl build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ChangePwdModelAdapter.class.getCanonicalName() + " must be set");
      }
      return new ChangePwdComponentImpl(this);
    }
  }
}
