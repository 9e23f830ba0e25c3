/*
 * Wires the second payment bill detail screen. A PaymentBillDetailTwoModel is built with the
 * repository manager, given Gson and application, and passed through
 * PaymentBillDetailTwoBridge.provideModel to become the BillDetailModel the presenter uses. The
 * bridge also supplies the view. The presenter and the bridged model are memoized, and nothing is
 * built until the first inject.
 */
package app.di;

import app.contract.BillDetailModel;
import app.di.factory2.PaymentBillDetailTwoBridge;
import app.injection.PaymentBillDetailTwoPresenterFactory;
import com.belrorio.dzb.app.base.MyBaseActivity_MembersInjector;
import com.belrorio.dzb.mvp.model.PaymentBillDetailTwoModel;
import com.belrorio.dzb.mvp.presenter.PaymentBillDetailTwoPresenter;
import com.belrorio.dzb.mvp.ui.activity.PaymentBillDetailTwoActivity;
import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

/**
 * Assembles the PaymentBillDetailTwoActivity presenter from the outer AppComponent and the screen (as PaymentBillDetailTwoBridge).
 * Both must be given to the builder; the model and the presenter are made once per component.
 */
public final class DaggerPaymentBillDetailTwoComponent implements PaymentBillDetailTwoInjector {
  private Provider<BillDetailModel> modelProvider;

  private Provider<PaymentBillDetailTwoPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerPaymentBillDetailTwoComponent(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final PaymentBillDetailTwoBridge module = builder.module;
    // This raw provider makes a new model on every get; only the memoized lambda below calls it,
    // so one model is built per component.
    Provider<PaymentBillDetailTwoModel> model = () -> {
      PaymentBillDetailTwoModel instance = new PaymentBillDetailTwoModel(appComponent.repositoryManager());
      instance.gson = appComponent.gson();
      instance.application = appComponent.application();
      return instance;
    };
    // model.get() and provideModel run together inside DoubleCheck, so the bridge is asked once
    // and its result is reused.
    this.modelProvider = dagger.internal.DoubleCheck.provider(() -> module.provideModel(model.get()));
    // module::getView defers the view lookup until the presenter factory requests it.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PaymentBillDetailTwoPresenterFactory.create(
        modelProvider, module::getView, appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager));
  }

  @Override
  public void inject(PaymentBillDetailTwoActivity activity) {
    // Repeated calls inject the same memoized presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PaymentBillDetailTwoBridge module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder paymentBillDetailTwoBridge(PaymentBillDetailTwoBridge module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Fails when appComponent or paymentBillDetailTwoBridge was skipped; the setters have already
     * rejected any null argument.
     */
    public DaggerPaymentBillDetailTwoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(PaymentBillDetailTwoBridge.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentBillDetailTwoComponent(this);
    }
  }
}
