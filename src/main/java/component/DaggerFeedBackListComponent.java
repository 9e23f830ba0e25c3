/*
 * Lazily builds the FeedBackListActivity presenter from AppComponent services and a
 * FeedBackListModule. The builder requires both inputs. initialize links a memoized model
 * provider, a plain view provider and a memoized presenter provider. Nothing runs until the first
 * inject call, which creates the model, injects its members, reads the view and builds the
 * presenter that all later calls reuse.
 */
package component;

import app.contract.FeedbackListModel;
import app.contract.FeedbackView;
import app.di.FeedBackListInjector;
import app.di.factory2.FeedBackListModule;
import app.injection.FeedBackListPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.FeedBackListModel;
import com.belrorio.dzb.mvp.presenter.FeedBackListPresenter;
import com.belrorio.dzb.mvp.ui.activity.FeedBackListActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the FeedBackListActivity presenter from the outer AppComponent and the screen (as FeedBackListModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerFeedBackListComponent implements FeedBackListInjector {
  private Provider<FeedbackListModel> modelProvider;

  private Provider<FeedBackListPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerFeedBackListComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final FeedBackListModule module = builder.module;
    // The model is constructed with the repository manager alone; gson and application are
    // injected afterwards, so they are still unset while its constructor runs.
    Provider<FeedbackListModel> model = () -> {
      FeedBackListModel instance = new FeedBackListModel(appComponent.repositoryManager());
      com.belrorio.dzb.mvp.model.FeedBackListModelMembersInjector.injectGson(instance, appComponent.gson());
      com.belrorio.dzb.mvp.model.FeedBackListModelMembersInjector.injectApplication(instance, appComponent.application());
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // This view provider is not memoized, but getView still runs once because only the memoized
    // presenter provider uses it.
    Provider<FeedbackView> view = () -> module.getView();
    this.presenterProvider = dagger.internal.DoubleCheck.provider(FeedBackListPresenterFactory.create(
        modelProvider, view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(FeedBackListActivity activity) {
    // Construction failures in the model or presenter surface from this first call, not from
    // build.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FeedBackListModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException, so build reports a missing module only if
     * this was never called.
     */
    public Builder feedBackListModule(FeedBackListModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerFeedBackListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(FeedBackListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackListComponent(this);
    }
  }
}
