/*
 * Builds a NoticeListPresenter on first inject and stores it in a NoticeListActivity. The class is
 * the component itself; its nested Builder collects the AppComponent and the NoticeListModule, and
 * build creates the component. The model is a NoticeListModel typed as NoticeModel, built with the
 * repository manager and then given gson and application through NoticeListModelMembersInjector.
 * The view is the module's NoticeView, and the other presenter inputs are AppComponent method
 * references read when the presenter is constructed.
 */
package app.di;

import app.contract.NoticeModel;
import app.contract.NoticeView;
import app.di.NoticeListInjector;
import app.di.factory2.NoticeListModule;
import app.injection.NoticeListPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.NoticeListModel;
import com.belrorio.dzb.mvp.presenter.NoticeListPresenter;
import com.belrorio.dzb.mvp.ui.activity.NoticeListActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the NoticeListActivity presenter from the outer AppComponent and the screen (as NoticeListModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class NoticeListComponentBuilder implements NoticeListInjector {
  private Provider<NoticeModel> modelProvider;

  private Provider<NoticeListPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private NoticeListComponentBuilder(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final NoticeListModule module = builder.module;
    // Member injection follows construction, so both fields are set before the memoized model is
    // shared.
    Provider<NoticeModel> model = () -> {
      NoticeListModel instance = new NoticeListModel(appComponent.repositoryManager());
      com.belrorio.dzb.mvp.model.NoticeListModelMembersInjector.injectGson(instance, appComponent.gson());
      com.belrorio.dzb.mvp.model.NoticeListModelMembersInjector.injectApplication(instance, appComponent.application());
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // This call is deferred: getView is not invoked until the presenter factory asks for the view.
    Provider<NoticeView> view = () -> module.getView();
    this.presenterProvider = dagger.internal.DoubleCheck.provider(NoticeListPresenterFactory.newInstance(
        modelProvider, view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(NoticeListActivity activity) {
    // The first call runs the lazy chain, and the presenter is then cached for this component's
    // lifetime.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private NoticeListModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder noticeListModule(NoticeListModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public NoticeListComponentBuilder build() {
      // Catches a Builder used without both setters; checkNotNull already turned a null argument
      // into a NullPointerException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(NoticeListModule.class.getCanonicalName() + " must be set");
      }
      return new NoticeListComponentBuilder(this);
    }
  }
}
