/*
 * Builds the AddAndChangeBankActivity presenter on demand. build checks that both inputs were set,
 * and initialize links a model provider and a presenter provider without creating anything. inject
 * starts the chain: the presenter is built first and asks for the model and for the view the
 * AddAndChangeBankModule returns. The class implements no injector interface, so callers hold this
 * class type directly.
 */
package component;

import app.contract.BankCardModel;
import app.contract.BankCardView;
import app.di.factory2.AddAndChangeBankModule;
import app.injection.AddAndChangeBankPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.AddAndChangeBankModel;
import com.belrorio.dzb.mvp.presenter.AddAndChangeBankPresenter;
import com.belrorio.dzb.mvp.ui.activity.AddAndChangeBankActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the AddAndChangeBankActivity presenter from the outer AppComponent and the screen (as AddAndChangeBankModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerAddAndChangeBankActivityComponent {
  private Provider<BankCardModel> modelProvider;

  private Provider<AddAndChangeBankPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerAddAndChangeBankActivityComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final AddAndChangeBankModule view = builder.view;
    // The model receives only the repository manager; neither gson nor application is passed to
    // it.
    Provider<BankCardModel> model = () -> new AddAndChangeBankModel(appComponent.repositoryManager());
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(AddAndChangeBankPresenterFactory.create(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public void inject(AddAndChangeBankActivity activity) {
    // A repeat call returns the memoized presenter, so every activity injected through one
    // component shares it.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AddAndChangeBankModule view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * This setter, named initialize, stores the AddAndChangeBankModule and rejects null
     * immediately with NullPointerException.
     */
    public Builder initialize(AddAndChangeBankModule view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The setters already throw on null, so each exception here means a setter was skipped.
     */
    public DaggerAddAndChangeBankActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AddAndChangeBankModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddAndChangeBankActivityComponent(this);
    }
  }
}
