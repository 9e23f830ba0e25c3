/*
 * Builds the RoleManageActivity presenter by hand, in the shape Dagger generates. The Builder
 * collects an AppComponent and a RoleManageBridge, initialize turns them into two cached
 * providers, and inject hands the activity its presenter. A RoleManageModel gets the repository
 * manager, gson and application from the AppComponent and then goes through the bridge's
 * provideModel, which returns it as a SettingsModel. The presenter factory reads that cached
 * model, the bridge's view and the AppComponent's error handler, application, image loader and app
 * manager, and nothing is created before the first inject.
 */
package component;

import app.contract.SettingsModel;
import app.di.RoleManageInjector;
import app.di.factory2.RoleManageBridge;
import app.injection.RoleManagePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.RoleManageModel;
import com.belrorio.dzb.mvp.presenter.RoleManagePresenter;
import com.belrorio.dzb.mvp.ui.activity.RoleManageActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the RoleManageActivity presenter from the outer AppComponent and the screen (as RoleManageBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerRoleManageComponent implements RoleManageInjector {
  /**
   * DoubleCheck caches the first result, so the model is built and passed through provideModel a
   * single time, and the presenter factory always reads this same instance.
   */
  private Provider<SettingsModel> modelProvider;

  private Provider<RoleManagePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerRoleManageComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final RoleManageBridge module = builder.module;
    // gson and application are assigned before provideModel sees the instance, so the bridge never
    // receives a half-filled model.
    Provider<SettingsModel> model = () -> {
      RoleManageModel instance = new RoleManageModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return module.provideModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // module::getView binds module at this point, which build() has already checked for null; the
    // AppComponent method references run only when the factory calls them.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(RoleManagePresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(RoleManageActivity activity) {
    // The first call creates the presenter, and the model through it; a second activity injected
    // by the same component gets that same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RoleManageBridge module;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder roleManageBridge(RoleManageBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A setter that was never called leaves its field null and fails here with
     * IllegalStateException; a null argument was already refused in the setter by checkNotNull.
     */
    public DaggerRoleManageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(RoleManageBridge.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoleManageComponent(this);
    }
  }
}
