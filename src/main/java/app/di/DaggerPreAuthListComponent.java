/*
 * Builds the presenter for PreAuthListActivity. The builder collects an AppComponent and a
 * PreAuthListModule, and initialize wires lazy providers from them. The model provider builds a
 * PreAuthListModel and fills it from AppComponent services. The presenter factory then combines
 * that model with the module's view and five AppComponent services. Nothing is constructed until
 * inject first asks presenterProvider for a presenter.
 */
package app.di;

import app.contract.MerchantCodeModel;
import app.di.factory.PreAuthListModelInjector;
import app.di.factory2.PreAuthListModule;
import app.injection.PreAuthListPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.PreAuthListModel;
import com.belrorio.dzb.mvp.presenter.PreAuthListPresenter;
import com.belrorio.dzb.mvp.ui.activity.PreAuthListActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the PreAuthListActivity presenter from the outer AppComponent and the screen (as PreAuthListModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerPreAuthListComponent implements PreAuthListInjector {
  /**
   * DoubleCheck wraps this provider, so the model lambda runs on the first get only and every
   * later get returns that same instance.
   */
  private Provider<MerchantCodeModel> modelProvider;

  private Provider<PreAuthListPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerPreAuthListComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final PreAuthListModule module = builder.module;
    // The model's constructor receives only the repository manager. Gson and Application are set
    // on the instance afterwards, so the constructor cannot rely on them.
    Provider<MerchantCodeModel> model = () -> {
      PreAuthListModel instance = new PreAuthListModel(appComponent.repositoryManager());
      PreAuthListModelInjector.injectGson(instance, appComponent.gson());
      PreAuthListModelInjector.injectApplication(instance, appComponent.application());
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // The view and the services are passed as lambdas and method references, so the module and the
    // AppComponent are not read here but only when the factory asks.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PreAuthListPresenterFactory.create(
        modelProvider, () -> module.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(PreAuthListActivity activity) {
    // presenterProvider is cached, so repeated inject calls on one component hand every activity
    // the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PreAuthListModule module;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      // checkNotNull throws at once on a null argument, so the null check in build only fires when
      // this setter was never called.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder preAuthListModule(PreAuthListModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * initialize copies the builder's fields into final locals, so changing the builder after
     * build does not affect the returned component.
     */
    public DaggerPreAuthListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(PreAuthListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreAuthListComponent(this);
    }
  }
}
