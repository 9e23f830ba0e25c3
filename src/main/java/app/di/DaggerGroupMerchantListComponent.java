/*
 * Wires the group merchant list screen. GroupMerchantListModelFactory.newInstance builds the
 * GroupMerchantModel from AppComponent method references, and the GroupMerchantListModule supplies
 * the view through getView. The presenter combines these with the shared AppComponent services.
 * Model and presenter are memoized per component, so every inject call receives the same
 * presenter, built on the first call.
 */
package app.di;

import app.contract.GroupMerchantModel;
import app.di.factory2.GroupMerchantListModule;
import app.injection.GroupMerchantListPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.presenter.GroupMerchantListPresenter;
import com.belrorio.dzb.mvp.ui.activity.GroupMerchantListActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the GroupMerchantListActivity presenter from the outer AppComponent and the screen (as GroupMerchantListModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerGroupMerchantListComponent implements GroupMerchantListInjector {
  private Provider<GroupMerchantModel> modelProvider;

  private Provider<GroupMerchantListPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerGroupMerchantListComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final GroupMerchantListModule module = builder.module;
    // Passing method references lets the model factory pull the repository manager, Gson and
    // application from the AppComponent when it needs them.
    Provider<GroupMerchantModel> model = () -> app.di.factory.GroupMerchantListModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // module.getView() is called lazily, when the presenter factory asks for the view, so the
    // module must be able to return it at that point.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(GroupMerchantListPresenterFactory.create(
        modelProvider, () -> module.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(GroupMerchantListActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private GroupMerchantListModule module;

    private Builder() {
    }

    /**
     * Only stores the AppComponent; the component's providers are set up later, when build creates
     * the component.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder groupMerchantListModule(GroupMerchantListModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Fails if either setter was skipped; a null argument would already have thrown in the setter.
     */
    public DaggerGroupMerchantListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(GroupMerchantListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupMerchantListComponent(this);
    }
  }
}
