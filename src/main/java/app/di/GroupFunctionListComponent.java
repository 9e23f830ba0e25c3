/*
 * Builds a GroupFunctionListPresenter lazily and hands it to a GroupFunctionListActivity. Set the
 * AppComponent and the GroupFunctionListBridge on the Builder, call build, then call inject. The
 * model comes from a factory fed with method references to the AppComponent's repository manager,
 * gson and application. The view is read from the bridge's getView only when the presenter factory
 * asks for it.
 */
package app.di;

import app.contract.ReportModel;
import app.di.factory2.GroupFunctionListBridge;
import app.injection.GroupFunctionListPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.presenter.GroupFunctionListPresenter;
import com.belrorio.dzb.mvp.ui.activity.GroupFunctionListActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the GroupFunctionListActivity presenter from the outer AppComponent and the screen (as GroupFunctionListBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class GroupFunctionListComponent implements GroupFunctionListInjector {
  private Provider<ReportModel> modelProvider;

  private Provider<GroupFunctionListPresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  private GroupFunctionListComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final GroupFunctionListBridge module = builder.module;
    // Not memoized itself; the DoubleCheck wrapper on the next line keeps newInstance from running
    // more than once.
    Provider<ReportModel> model = () -> app.di.factory.GroupFunctionListModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The error handler, application, image loader and app manager are method references, so the
    // AppComponent is queried only when the presenter is built, not here.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(GroupFunctionListPresenterFactory.create(
        modelProvider, () -> module.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(GroupFunctionListActivity activity) {
    // The first call constructs the model, then the presenter; later calls on this component
    // inject the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private GroupFunctionListBridge module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder groupFunctionListBridge(GroupFunctionListBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public GroupFunctionListComponent build() {
      // These checks catch setters that were never called; a null argument is already rejected by
      // checkNotNull with a NullPointerException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(GroupFunctionListBridge.class.getCanonicalName() + " must be set");
      }
      return new GroupFunctionListComponent(this);
    }
  }
}
