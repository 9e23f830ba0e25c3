/*
 * Builds the presenter for TakeMoneyResultActivity. The model is a TakeMoneyResultModel given only
 * the repository manager; no Gson or Application is set on it here. The view comes from
 * TakeMoneyResultAdapter's getView. Both are fed, with the AppComponent services, to the presenter
 * factory, and everything waits until inject first runs.
 */
package app.di;

import app.contract.ExtraView3;
import app.contract.ShareModel;
import app.di.factory2.TakeMoneyResultAdapter;
import app.injection.TakeMoneyResultPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TakeMoneyResultModel;
import com.belrorio.dzb.mvp.presenter.TakeMoneyResultPresenter;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneyResultActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the TakeMoneyResultActivity presenter from the outer AppComponent and the screen (as TakeMoneyResultAdapter).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerTakeMoneyResultComponent {
  /**
   * The model is cached by DoubleCheck, so the presenter receives one TakeMoneyResultModel per
   * component.
   */
  private Provider<ShareModel> modelProvider;

  private Provider<TakeMoneyResultPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerTakeMoneyResultComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final TakeMoneyResultAdapter view = builder.view;
    // Only the repository manager is passed; this model gets no other AppComponent service.
    Provider<ShareModel> model = () -> new TakeMoneyResultModel(appComponent.repositoryManager());
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TakeMoneyResultPresenterFactory.create(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  /**
   * This class implements no injector interface, so callers need this concrete type to reach
   * inject.
   */
  public void inject(TakeMoneyResultActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TakeMoneyResultAdapter view;

    private Builder() {
    }

    /**
     * checkNotNull throws on null, so only a never-called setter reaches build's check.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The adapter is kept in a field named view and read once by initialize.
     */
    public Builder takeMoneyResultAdapter(TakeMoneyResultAdapter view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The AppComponent is checked before the adapter, so its error is reported first.
     */
    public DaggerTakeMoneyResultComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TakeMoneyResultAdapter.class.getCanonicalName() + " must be set");
      }
      return new DaggerTakeMoneyResultComponent(this);
    }
  }
}
