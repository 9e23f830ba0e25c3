/*
 * Gives a TakeMoneyRecordListActivity its presenter. The Builder takes the AppComponent through
 * initialize and a TakeMoneyRecordListBridge for the view, and build fails if either is unset.
 * initialize then wires a memoized TakeMoneyRecordListModel, seen as PaymentRecordModel, into a
 * memoized presenter. Inject makes both on its first call.
 */
package app.di;

import app.contract.PaymentRecordModel;
import app.contract.TakeMoneyRecordView;
import app.di.factory2.TakeMoneyRecordListBridge;
import app.injection.TakeMoneyRecordListPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.TakeMoneyRecordListModel;
import com.belrorio.dzb.mvp.presenter.TakeMoneyRecordListPresenter;
import com.belrorio.dzb.mvp.ui.activity.TakeMoneyRecordListActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the TakeMoneyRecordListActivity presenter from the outer AppComponent and the screen (as TakeMoneyRecordListBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class TakeMoneyRecordListComponentImpl implements TakeMoneyRecordListInjector {
  private Provider<PaymentRecordModel> modelProvider;

  private Provider<TakeMoneyRecordListPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private TakeMoneyRecordListComponentImpl(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final TakeMoneyRecordListBridge view = builder.view;
    // Runs once, on the first get: it creates the model with the repository manager, then fills
    // gson and application, which the constructor therefore cannot use.
    Provider<PaymentRecordModel> model = () -> {
      TakeMoneyRecordListModel instance = new TakeMoneyRecordListModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // Must follow the modelProvider assignment, because the field value is read here;
    // view.getView() is deferred to presenter creation.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TakeMoneyRecordListPresenterFactory.create(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(TakeMoneyRecordListActivity activity) {
    // A second inject, even on another activity, is given the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TakeMoneyRecordListBridge view;

    private Builder() {
    }

    /**
     * Unlike the component's initialize, this only stores the AppComponent; null throws at once.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder takeMoneyRecordListBridge(TakeMoneyRecordListBridge view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    public TakeMoneyRecordListComponentImpl build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Unset inputs are reported here with IllegalStateException, not later at inject.
      if (view == null) {
        throw new IllegalStateException(TakeMoneyRecordListBridge.class.getCanonicalName() + " must be set");
      }
      return new TakeMoneyRecordListComponentImpl(this);
    }
  }
}
