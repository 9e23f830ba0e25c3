/*
 * Wires the login device management screen. A memoized LoginDeviceManageModel, built with the
 * repository manager and then given Gson and application, is passed with the
 * LoginDeviceManageModule to LoginDeviceManagePresenterFactory.create, whose result becomes the
 * StoreDeviceModel. app.injection.LoginDeviceManagePresenterFactory then builds the presenter from
 * that model, the module's view and the AppComponent services. Nothing is created until the first
 * inject call.
 */
package app.di;

import app.contract.StoreDeviceModel;
import app.di.factory2.LoginDeviceManageModule;
import app.di.factory2.LoginDeviceManagePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.LoginDeviceManageModel;
import com.belrorio.dzb.mvp.presenter.LoginDeviceManagePresenter;
import com.belrorio.dzb.mvp.ui.activity.LoginDeviceManageActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the LoginDeviceManageActivity presenter from the outer AppComponent and a
 * LoginDeviceManageModule. Both must be given to the builder; the model and the presenter are made
 * once per component.
 */
public final class DaggerLoginDeviceManageComponent implements LoginDeviceManageInjector {
  private Provider<StoreDeviceModel> modelProvider;

  private Provider<LoginDeviceManagePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerLoginDeviceManageComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final LoginDeviceManageModule module = builder.module;
    // The raw model is memoized on its own, so however often the factory below reads it, one
    // LoginDeviceManageModel exists per component.
    Provider<LoginDeviceManageModel> model = dagger.internal.DoubleCheck.provider(() -> {
      LoginDeviceManageModel instance = new LoginDeviceManageModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    });
    // Two classes share the name LoginDeviceManagePresenterFactory: the imported one from
    // app.di.factory2 yields the StoreDeviceModel, and the fully qualified app.injection one on
    // the next statement builds the presenter.
    this.modelProvider = dagger.internal.DoubleCheck.provider(LoginDeviceManagePresenterFactory.create(module, model));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(app.injection.LoginDeviceManagePresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(LoginDeviceManageActivity activity) {
    // Each call injects the same memoized presenter; the first call builds the model chain.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private LoginDeviceManageModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder loginDeviceManageModule(LoginDeviceManageModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both setters must have been called before build; they reject null, so this check only
     * catches a missing call.
     */
    public DaggerLoginDeviceManageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(LoginDeviceManageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginDeviceManageComponent(this);
    }
  }
}
