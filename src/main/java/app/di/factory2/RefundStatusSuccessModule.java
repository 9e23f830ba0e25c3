/*
 * Keeps the PaymentCodeView2 passed in and returns the same reference from getView. provideModel
 * does nothing beyond returning its RefundStatusSuccessModel argument typed as StoreModel, and
 * null passes through as null.
 */
package app.di.factory2;

import app.contract.StoreModel;
import app.contract.PaymentCodeView2;
import com.belrorio.dzb.mvp.model.RefundStatusSuccessModel;

/**
 * Module of RefundStatusSuccessActivity: hands on the screen as its PaymentCodeView2 and the RefundStatusSuccessModel as its StoreModel.
 */
public class RefundStatusSuccessModule {
  private final PaymentCodeView2 view;

  public RefundStatusSuccessModule(PaymentCodeView2 view) {
    this.view = view;
  }

  public PaymentCodeView2 getView() {
    return view;
  }

  public StoreModel provideModel(RefundStatusSuccessModel model) {
    return model;
  }
}
