/*
 * Assembles the DataFilterGroupActivity presenter lazily from AppComponent services and a
 * DataFilterGroupBridge. build checks that both were supplied, and initialize only wires memoized
 * providers. The first inject call creates the PayRecordModel through the model factory, reads the
 * view from the bridge, and builds the presenter. Later calls hand out that same presenter.
 */
package component;

import app.contract.PayRecordModel;
import app.di.factory2.DataFilterGroupBridge;
import app.injection.DataFilterGroupPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.presenter.DataFilterGroupPresenter;
import com.belrorio.dzb.mvp.ui.activity.DataFilterGroupActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the DataFilterGroupActivity presenter from the outer AppComponent and the screen (as DataFilterGroupBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerDataFilterGroupComponent implements app.di.DataFilterGroupInjector {
  private Provider<PayRecordModel> modelProvider;

  private Provider<DataFilterGroupPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerDataFilterGroupComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final DataFilterGroupBridge module = builder.module;
    // newInstance receives providers rather than values and runs inside this lambda, so it is
    // called only when the model is first requested. The DoubleCheck on the next line keeps that
    // one result.
    Provider<PayRecordModel> model = () -> app.di.factory.DataFilterGroupModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(DataFilterGroupPresenterFactory.create(
        modelProvider, () -> module.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(DataFilterGroupActivity activity) {
    // The same presenter goes to every activity injected through this component.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private DataFilterGroupBridge module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null throws NullPointerException immediately; the later check in build catches only a
     * skipped call.
     */
    public Builder dataFilterGroupBridge(DataFilterGroupBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerDataFilterGroupComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(DataFilterGroupBridge.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataFilterGroupComponent(this);
    }
  }
}
