/*
 * Builds a ReceiptCodePresenter on first inject and stores it in a ReceiptCodeActivity.
 * Builder.initialize takes the AppComponent and receiptCodeBridge takes the ReceiptCodeBridge;
 * build checks that both are set. ReceiptCodeModelFactory creates the ReceiptCodeModel from
 * AppComponent providers, and the bridge's provideModel converts it to the TradeQueryModel the
 * presenter takes. The bridge's getView supplies the view.
 */
package app.di;

import app.contract.TradeQueryModel;
import app.di.factory2.ReceiptCodeBridge;
import app.injection.ReceiptCodeFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.ReceiptCodeModel;
import com.belrorio.dzb.mvp.presenter.ReceiptCodePresenter;
import com.belrorio.dzb.mvp.ui.activity.ReceiptCodeActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the ReceiptCodeActivity presenter from the outer AppComponent and the screen (as ReceiptCodeBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class ReceiptCodeComponentImpl implements ReceiptCodeInjector {
  private Provider<TradeQueryModel> modelProvider;

  private Provider<ReceiptCodePresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  private ReceiptCodeComponentImpl(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final ReceiptCodeBridge module = builder.module;
    // This is the raw factory provider and is not memoized; only the DoubleCheck lambda below
    // calls it.
    Provider<ReceiptCodeModel> model = app.di.factory.ReceiptCodeModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // The first get builds one ReceiptCodeModel and passes it through provideModel; the result is
    // cached and reused.
    this.modelProvider = dagger.internal.DoubleCheck.provider(() -> module.provideModel(model.get()));
    // The providers are handed over unread, so the AppComponent services and the view are fetched
    // only when the presenter is constructed.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ReceiptCodeFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(ReceiptCodeActivity activity) {
    // Creates the presenter on the first call only.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ReceiptCodeBridge module;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder receiptCodeBridge(ReceiptCodeBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public ReceiptCodeComponentImpl build() {
      // Rejects a builder missing either input with IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ReceiptCodeBridge.class.getCanonicalName() + " must be set");
      }
      return new ReceiptCodeComponentImpl(this);
    }
  }
}
