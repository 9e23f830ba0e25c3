/*
 * Builds the presenter for StaffManageActivity. A single cached lambda constructs a
 * StaffManageModel, assigns its gson and application fields, and passes it through
 * StaffManageBridge's provideModel to get the TransactionModel. The bridge also supplies the view.
 * That model, the view and the AppComponent services reach the presenter factory on the first
 * inject.
 */
package app.di;

import app.contract.TransactionModel;
import app.di.factory2.StaffManageBridge;
import app.injection.StaffManagePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.StaffManageModel;
import com.belrorio.dzb.mvp.presenter.StaffManagePresenter;
import com.belrorio.dzb.mvp.ui.activity.StaffManageActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the StaffManageActivity presenter from the outer AppComponent and the screen (as StaffManageBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerStaffManageComponent implements StaffManageInjector {
  private Provider<TransactionModel> modelProvider;

  private Provider<StaffManagePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerStaffManageComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final StaffManageBridge module = builder.module;
    // provideModel runs inside the cached lambda, so both the construction and the bridge's
    // adaptation happen once per component.
    Provider<TransactionModel> model = () -> {
      StaffManageModel instance = new StaffManageModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      // The presenter receives the bridge's return value, which may differ from the
      // StaffManageModel built above.
      return module.provideModel(instance);
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // module::getView is bound to the bridge captured from the builder.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(StaffManagePresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(StaffManageActivity activity) {
    // Repeated calls on one component share the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private StaffManageBridge module;

    private Builder() {
    }

    /**
     * A null AppComponent throws here through checkNotNull.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null bridge throws here; a second call replaces the first bridge.
     */
    public Builder module(StaffManageBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects a builder missing either input before any provider is wired.
     */
    public DaggerStaffManageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(StaffManageBridge.class.getCanonicalName() + " must be set");
      }
      return new DaggerStaffManageComponent(this);
    }
  }
}
