/*
 * Builds a RefundPresenter on first inject and stores it in a RefundActivity. Callers set the
 * AppComponent and a RefundBridge on the Builder, then build and inject. The concrete RefundModel
 * gets the repository manager in its constructor, and gson and application as fields. The bridge's
 * provideModel turns it into the RefundModel2 the presenter takes, and the view comes from the
 * bridge too.
 */
package app.di;

import app.contract.RefundModel2;
import app.di.factory2.RefundBridge;
import app.injection.RefundPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.RefundModel;
import com.belrorio.dzb.mvp.presenter.RefundPresenter;
import com.belrorio.dzb.mvp.ui.activity.RefundActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the RefundActivity presenter from the outer AppComponent and the screen (as RefundBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class RefundComponentImpl implements RefundInjector {
  private Provider<RefundModel2> modelProvider;

  private Provider<RefundPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private RefundComponentImpl(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final RefundBridge module = builder.module;
    // Not memoized on its own; the wrapper in the next statement calls it once.
    Provider<RefundModel> model = () -> {
      RefundModel instance = new RefundModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    // provideModel is called a single time, on the first get, with a RefundModel whose fields are
    // all set.
    this.modelProvider = dagger.internal.DoubleCheck.provider(() -> module.provideModel(model.get()));
    // The AppComponent services go in as method references, so they are read when the presenter is
    // made.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(RefundPresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(RefundActivity activity) {
    // The first inject builds the presenter; later injects reuse it.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RefundBridge module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder refundBridge(RefundBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public RefundComponentImpl build() {
      // Either missing input throws IllegalStateException naming its type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(RefundBridge.class.getCanonicalName() + " must be set");
      }
      return new RefundComponentImpl(this);
    }
  }
}
