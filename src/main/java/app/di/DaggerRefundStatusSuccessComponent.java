/*
 * Builds the presenter for RefundStatusSuccessActivity in two model stages. First, a lambda
 * constructs a RefundStatusSuccessModel and assigns its gson and application fields directly. Then
 * the module's provideModel turns it into the StoreModel that the presenter receives. The
 * presenter factory takes that cached model, the module's getView and the AppComponent services.
 * The first inject call drives all of the construction.
 */
package app.di;

import app.contract.StoreModel;
import app.di.factory2.RefundStatusSuccessModule;
import app.injection.RefundStatusSuccessPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.RefundStatusSuccessModel;
import com.belrorio.dzb.mvp.presenter.RefundStatusSuccessPresenter;
import com.belrorio.dzb.mvp.ui.activity.RefundStatusSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the RefundStatusSuccessActivity presenter from the outer AppComponent and the screen (as RefundStatusSuccessModule).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerRefundStatusSuccessComponent implements RefundStatusSuccessInjector {
  private Provider<StoreModel> modelProvider;

  private Provider<RefundStatusSuccessPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerRefundStatusSuccessComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final RefundStatusSuccessModule module = builder.module;
    // This inner provider is not cached itself; it is only called from the cached provider below,
    // so it still runs once.
    Provider<RefundStatusSuccessModel> model = () -> {
      RefundStatusSuccessModel instance = new RefundStatusSuccessModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    // The presenter receives whatever provideModel returns, not the raw RefundStatusSuccessModel.
    // DoubleCheck limits provideModel to a single call.
    this.modelProvider = dagger.internal.DoubleCheck.provider(() -> module.provideModel(model.get()));
    // module::getView is bound to the module captured from the builder, so the view always comes
    // from the module given at build time.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(RefundStatusSuccessPresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(RefundStatusSuccessActivity activity) {
    // The first call builds the model and then the presenter. Later calls reuse that same
    // presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RefundStatusSuccessModule module;

    private Builder() {
    }

    /**
     * A null argument throws here from checkNotNull rather than surfacing later in build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder refundStatusSuccessModule(RefundStatusSuccessModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both checks run before the constructor, so no component ever exists with a missing input. A
     * missing AppComponent is reported first.
     */
    public DaggerRefundStatusSuccessComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(RefundStatusSuccessModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundStatusSuccessComponent(this);
    }
  }
}
