/*
 * Wires the ID card identification screen. IdentifyModel is built from the AppComponent's
 * repository manager and serves as the IdentifyModel2, while the IdentifyModule held in the
 * builder's view field supplies the view. IdentifyFactory combines these with the shared
 * AppComponent services into the presenter. Both are memoized, so one component builds them once
 * and injects the same presenter each time.
 */
package app.di;

import app.contract.IdentifyModel2;
import app.di.factory2.IdentifyModule;
import app.injection.IdentifyFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.IdentifyModel;
import com.belrorio.dzb.mvp.presenter.IdentifyPresenter;
import com.belrorio.dzb.mvp.ui.activity.IdentifyIdCardActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the IdentifyIdCardActivity presenter from the outer AppComponent and the screen (as IdentifyModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerIdentifyIdCardComponent {
  private Provider<IdentifyModel2> modelProvider;

  private Provider<IdentifyPresenter> presenterProvider;

  /**
   * The entry point for this component is newBuilder, not builder.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  private DaggerIdentifyIdCardComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final IdentifyModule view = builder.view;
    // Only the repository manager goes into the model; the DoubleCheck below ensures that one
    // instance is used.
    Provider<IdentifyModel2> model = () -> new IdentifyModel(appComponent.repositoryManager());
    this.modelProvider = dagger.internal.DoubleCheck.provider(model);
    // view.getView() is deferred in a lambda and runs only when IdentifyFactory asks for the view.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(IdentifyFactory.create(
        modelProvider, () -> view.getView(), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  public void inject(IdentifyIdCardActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private IdentifyModule view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder identifyModule(IdentifyModule view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The view field holds the IdentifyModule, so the second check fails when identifyModule was
     * never called.
     */
    public DaggerIdentifyIdCardComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(IdentifyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentifyIdCardComponent(this);
    }
  }
}
