/*
 * Builds an InvitePresenter on first inject and stores it in an InviteActivity. Callers set the
 * AppComponent and an InviteModule on the Builder, call build, then call inject. The InviteModel
 * is constructed with the repository manager, and its gson and application then go in through
 * InviteModelMembersInjector. The presenter factory receives the memoized ForgetModel, the
 * module's EmptyView and the AppComponent services as lazy providers.
 */
package app.di;

import app.contract.ForgetModel;
import app.contract.EmptyView;
import app.di.InviteComponent;
import app.di.factory2.InviteModule;
import app.injection.InvitePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.InviteModel;
import com.belrorio.dzb.mvp.presenter.InvitePresenter;
import com.belrorio.dzb.mvp.ui.activity.InviteActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the InviteActivity presenter from the outer AppComponent and the screen (as InviteModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class InviteComponentImpl implements InviteComponent {
  private Provider<ForgetModel> modelProvider;

  private Provider<InvitePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private InviteComponentImpl(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final InviteModule module = builder.module;
    // Construction comes first and member injection second: injectGson and injectApplication need
    // the instance, and they run before it is handed out.
    Provider<ForgetModel> model = () -> {
      InviteModel instance = new InviteModel(appComponent.repositoryManager());
      com.belrorio.dzb.mvp.model.InviteModelMembersInjector.injectGson(instance, appComponent.gson());
      com.belrorio.dzb.mvp.model.InviteModelMembersInjector.injectApplication(instance, appComponent.application());
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // module.getView runs when the presenter factory reads this provider, not while the component
    // is being built.
    Provider<EmptyView> view = () -> module.getView();
    // newInstance is given providers, not values, so nothing is built until presenterProvider.get
    // is called.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(InvitePresenterFactory.newInstance(
        modelProvider, view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(InviteActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private InviteModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder inviteModule(InviteModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public InviteComponentImpl build() {
      // Both inputs are required; a missing one throws IllegalStateException before any provider
      // is wired.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(InviteModule.class.getCanonicalName() + " must be set");
      }
      return new InviteComponentImpl(this);
    }
  }
}
