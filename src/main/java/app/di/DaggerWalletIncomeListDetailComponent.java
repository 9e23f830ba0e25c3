/*
 * Builds the presenter for WalletIncomeListDetailActivity. The builder takes the IncomeDetailView
 * directly and is obtained through newBuilder. The model is a WalletIncomeListDetailModel built
 * only from the repository manager. The cached model, the fixed view and the AppComponent services
 * go to the presenter factory, and the injection entry point is named injectMembers.
 */
package app.di;

import app.contract.IncomeDetailModel;
import app.contract.IncomeDetailView;
import app.injection.WalletIncomeListDetailPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.WalletIncomeListDetailModel;
import com.belrorio.dzb.mvp.presenter.WalletIncomeListDetailPresenter;
import com.belrorio.dzb.mvp.ui.activity.WalletIncomeListDetailActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the WalletIncomeListDetailActivity presenter from the outer AppComponent and the screen.
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerWalletIncomeListDetailComponent {
  private Provider<IncomeDetailModel> modelProvider;

  private Provider<WalletIncomeListDetailPresenter> presenterProvider;

  /**
   * This entry point is named newBuilder, not builder.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  private DaggerWalletIncomeListDetailComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final IncomeDetailView view = builder.view;
    // This model receives no Gson or Application here.
    Provider<IncomeDetailModel> model = () -> new WalletIncomeListDetailModel(appComponent.repositoryManager());
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(WalletIncomeListDetailPresenterFactory.create(
        modelProvider, () -> view, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  /**
   * The first call builds the model and the presenter; later calls reuse that presenter.
   */
  public void injectMembers(WalletIncomeListDetailActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private IncomeDetailView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws here via checkNotNull.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null view throws here. A repeated call keeps the last view.
     */
    public Builder view(IncomeDetailView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Build fails fast when either input was never set.
     */
    public DaggerWalletIncomeListDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(IncomeDetailView.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletIncomeListDetailComponent(this);
    }
  }
}
