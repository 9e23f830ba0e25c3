/*
 * Wires the address list screen. MyAddressListModel is built from the AppComponent's repository
 * manager and serves as the AddressListModel. The AddressListView given to the builder is passed
 * straight to the presenter alongside the shared AppComponent services. Model and presenter are
 * memoized, so the component builds them once, on the first inject, and reuses them afterwards.
 */
package app.di;

import app.contract.AddressListModel;
import app.contract.AddressListView;
import app.injection.MyAddressListPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.MyAddressListModel;
import com.belrorio.dzb.mvp.presenter.MyAddressListPresenter;
import com.belrorio.dzb.mvp.ui.activity.MyAddressListActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the MyAddressListActivity presenter from the outer AppComponent and the screen.
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerMyAddressListComponent {
  private Provider<AddressListModel> modelProvider;

  private Provider<MyAddressListPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerMyAddressListComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final AddressListView view = builder.view;
    // The model needs only the repository manager; the DoubleCheck on the next line keeps a single
    // instance.
    Provider<AddressListModel> model = () -> new MyAddressListModel(appComponent.repositoryManager());
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The lambda returns the view captured in initialize unchanged, and the AppComponent services
    // are passed as method references read on demand.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(MyAddressListPresenterFactory.create(
        modelProvider, () -> view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public void inject(MyAddressListActivity activity) {
    // Injects the memoized presenter, so all activities injected by one component share it.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AddressListView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(AddressListView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The setters reject null, so a failure here means appComponent or view was never called.
     */
    public DaggerMyAddressListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AddressListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyAddressListComponent(this);
    }
  }
}
