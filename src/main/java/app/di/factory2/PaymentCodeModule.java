/*
 * Stores the PaymentCodeView given at construction for getView. provideModel returns its
 * PaymentCodeModel argument unchanged, typed as PageSearchModel, so a null argument yields null.
 */
package app.di.factory2;

import app.contract.PageSearchModel;
import app.contract.PaymentCodeView;
import com.belrorio.dzb.mvp.model.PaymentCodeModel;

/**
 * Module of PaymentCodeActivity: hands on the screen as its PaymentCodeView and the PaymentCodeModel as its PageSearchModel.
 */
public class PaymentCodeModule {
  private final PaymentCodeView view;

  public PaymentCodeModule(PaymentCodeView view) {
    this.view = view;
  }

  public PaymentCodeView getView() {
    return view;
  }

  public PageSearchModel provideModel(PaymentCodeModel model) {
    return model;
  }
}
