/*
 * Builds the ChangeBankTwoActivity presenter from two memoized providers that initialize links but
 * does not run. The builder's two required inputs are checked in build. The first inject call
 * creates the model, fills in its services, and passes it to the presenter factory along with the
 * view from ChangeBankTwoModule. Later calls reuse that presenter.
 */
package component;

import app.contract.BankCardModel2;
import app.contract.BankCardView2;
import app.di.ChangeBankTwoInjector;
import app.di.factory2.ChangeBankTwoModule;
import app.injection.ChangeBankTwoPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ChangeBankTwoModel;
import com.belrorio.dzb.mvp.presenter.ChangeBankTwoPresenter;
import com.belrorio.dzb.mvp.ui.activity.ChangeBankTwoActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the ChangeBankTwoActivity presenter from the outer AppComponent and the screen (as ChangeBankTwoModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerChangeBankTwoComponent implements ChangeBankTwoInjector {
  private Provider<BankCardModel2> modelProvider;

  private Provider<ChangeBankTwoPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerChangeBankTwoComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ChangeBankTwoModule view = builder.view;
    // gson and application are assigned after the constructor returns, so ChangeBankTwoModel's
    // constructor sees both fields unset and only later calls can use them.
    Provider<BankCardModel2> model = () -> {
      ChangeBankTwoModel instance = new ChangeBankTwoModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    // Without DoubleCheck every get would build a new model with fresh field values; with it the
    // lambda runs once per component.
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ChangeBankTwoPresenterFactory.create(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(ChangeBankTwoActivity activity) {
    // Both the model and the presenter are created here on the first call; a failure in either
    // constructor surfaces from inject.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChangeBankTwoModule view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException, so a missing module is reported by build
     * only when this was never called.
     */
    public Builder changeBankTwoModule(ChangeBankTwoModule view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerChangeBankTwoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ChangeBankTwoModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeBankTwoComponent(this);
    }
  }
}
