/*
 * Wires the add-address screen. AddAddressModel is built from the AppComponent's repository
 * manager, and the presenter gets that model, the AddressView given to the builder and the shared
 * AppComponent services. Model and presenter are memoized, so one component hands the same
 * presenter to every inject call. The builder needs both the AppComponent and the view before
 * build succeeds.
 */
package app.di;

import app.contract.AddressModel;
import app.contract.AddressView;
import app.injection.AddAddressPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.AddAddressModel;
import com.belrorio.dzb.mvp.presenter.AddAddressPresenter;
import com.belrorio.dzb.mvp.ui.activity.AddAddressActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the AddAddressActivity presenter from the outer AppComponent and the screen.
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerAddAddressComponent implements AddAddressComponent {
  private Provider<AddressModel> modelProvider;

  private Provider<AddAddressPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerAddAddressComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final AddressView view = builder.view;
    // The model is built from the repository manager alone; the DoubleCheck on the next line keeps
    // a single instance.
    Provider<AddressModel> model = () -> new AddAddressModel(appComponent.repositoryManager());
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The view is captured once and returned as-is by the lambda, while the AppComponent services
    // are method references read on demand.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(AddAddressPresenterFactory.create(
        modelProvider, () -> view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(AddAddressActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder implements AddAddressComponent.Builder {
    private AppComponent appComponent;

    private AddressView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(AddressView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder module(AddressView view) {
      return view(view);
    }

    public DaggerAddAddressComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The setters already reject null, so this check fails only when neither view nor module was
      // called.
      if (view == null) {
        throw new IllegalStateException(AddressView.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddAddressComponent(this);
    }
  }
}
