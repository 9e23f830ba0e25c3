/*
 * Builds a PaymentBillDetailOnePresenter on first inject and stores it in a
 * PaymentBillDetailOneActivity. The Builder takes the AppComponent through initialize, plus a
 * PaymentBillDetailOneBridge. A factory makes the concrete PaymentBillDetailOneModel from
 * AppComponent providers, and the bridge's provideModel turns it into the PaymentBillOneModel the
 * presenter takes. The bridge also supplies the view.
 */
package app.di;

import app.contract.PaymentBillOneModel;
import app.di.factory2.PaymentBillDetailOneBridge;
import app.injection.PaymentBillDetailOneFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.PaymentBillDetailOneModel;
import com.belrorio.dzb.mvp.presenter.PaymentBillDetailOnePresenter;
import com.belrorio.dzb.mvp.ui.activity.PaymentBillDetailOneActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the PaymentBillDetailOneActivity presenter from the outer AppComponent and the screen (as PaymentBillDetailOneBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class PaymentBillDetailOneComponent implements PaymentBillDetailOneInjector {
  private Provider<PaymentBillOneModel> modelProvider;

  private Provider<PaymentBillDetailOnePresenter> presenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  private PaymentBillDetailOneComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final PaymentBillDetailOneBridge module = builder.module;
    // This provider is not memoized, so each get would make a new model; only the wrapper below
    // calls it, and only once.
    Provider<PaymentBillDetailOneModel> model = app.di.factory.PaymentBillDetailOneModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // provideModel runs once: the first get builds a raw model and passes it through the bridge,
    // and later gets return that result.
    this.modelProvider = dagger.internal.DoubleCheck.provider(() -> module.provideModel(model.get()));
    // module::getView binds the bridge now but calls getView only when the presenter is
    // constructed.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PaymentBillDetailOneFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(PaymentBillDetailOneActivity activity) {
    // The lazy chain starts here; the model exists only after the first inject.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PaymentBillDetailOneBridge module;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder paymentBillDetailOneBridge(PaymentBillDetailOneBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public PaymentBillDetailOneComponent build() {
      // Throws IllegalStateException if either input was never supplied.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(PaymentBillDetailOneBridge.class.getCanonicalName() + " must be set");
      }
      return new PaymentBillDetailOneComponent(this);
    }
  }
}
