/*
 * Wires the data sort list screen. The BillListModel comes from
 * DataSortListModel_Factory.newInstance, fed with AppComponent method references, and
 * CoreBindingFactory.provide produces the view from the DataSortListModule. The presenter gets
 * both, plus the shared AppComponent services. Model and presenter are memoized, so the whole
 * graph is built once, when inject first runs.
 */
package app.di;

import app.contract.BillListModel;
import app.di.factory2.DataSortListModule;
import app.injection.DataSortListPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.presenter.DataSortListPresenter;
import com.belrorio.dzb.mvp.ui.activity.DataSortListActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the DataSortListActivity presenter from the outer AppComponent and the screen (as DataSortListModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerDataSortListComponent implements DataSortListInjector {
  private Provider<BillListModel> modelProvider;

  private Provider<DataSortListPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerDataSortListComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final DataSortListModule module = builder.module;
    // newInstance receives method references rather than values, so the repository manager, Gson
    // and application are read from the AppComponent only as it needs them.
    Provider<BillListModel> model = () -> app.di.factory.DataSortListModel_Factory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // CoreBindingFactory.provide(module) runs inside a lambda, so the view binding is made when
    // the presenter factory requests it, not during initialize.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(DataSortListPresenterFactory.create(
        modelProvider, () -> app.di.factory2.CoreBindingFactory.provide(module), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(DataSortListActivity activity) {
    // Repeated calls inject the same memoized presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private DataSortListModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder dataSortListModule(DataSortListModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both appComponent and dataSortListModule must have been called; the setters themselves throw
     * on null.
     */
    public DaggerDataSortListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(DataSortListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataSortListComponent(this);
    }
  }
}
