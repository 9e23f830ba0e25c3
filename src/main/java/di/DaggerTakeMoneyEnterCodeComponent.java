/*
 * Injects TakeMoneyEnterCodeActivity in the layout Dagger produces. The Builder gathers an
 * AppComponent and a TakeMoneyEnterCodeModule, initialize sets up cached providers, and inject
 * stores the presenter. Unlike the sibling components, the TakeMoneyEnterCodeModel here receives
 * only the repository manager: gson and application are not assigned, and no module provideModel
 * step runs, so the model is used as a RechargeModel exactly as constructed. The presenter factory
 * combines it with the module's view and the AppComponent's services.
 */
package di;

import app.contract.DialogView;
import app.contract.RechargeModel;
import app.di.TakeMoneyEnterCodeMembersInjector;
import app.di.factory2.TakeMoneyEnterCodeModule;
import app.injection.TakeMoneyEnterCodePresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TakeMoneyEnterCodeModel;
import com.belrorio.dzb.mvp.presenter.TakeMoneyEnterCodePresenter;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneyEnterCodeActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the TakeMoneyEnterCodeActivity presenter from the outer AppComponent and the screen (as TakeMoneyEnterCodeModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerTakeMoneyEnterCodeComponent implements TakeMoneyEnterCodeMembersInjector {
  private Provider<RechargeModel> modelProvider;

  private Provider<TakeMoneyEnterCodePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerTakeMoneyEnterCodeComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final TakeMoneyEnterCodeModule view = builder.view;
    // The model is built from the repository manager alone; DoubleCheck on the next line keeps it
    // to a single instance.
    Provider<RechargeModel> model = () -> new TakeMoneyEnterCodeModel(appComponent.repositoryManager());
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // view.getView() waits in a lambda until the factory calls it; the presenter is cached, so
    // every inject shares it.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TakeMoneyEnterCodePresenterFactory.create(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(TakeMoneyEnterCodeActivity activity) {
    // The first inject builds the presenter and the model behind it, and later injects reuse both.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TakeMoneyEnterCodeModule view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder takeMoneyEnterCodeModule(TakeMoneyEnterCodeModule view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Both fields must have been set by their setters, which already refuse nulls through
     * checkNotNull.
     */
    public DaggerTakeMoneyEnterCodeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TakeMoneyEnterCodeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTakeMoneyEnterCodeComponent(this);
    }
  }
}
