/*
 * Keeps the StoreListView2 from the constructor for getView, which PaymentBillCreateViewFactory
 * reads. provideModel returns its PaymentBillCreateModel argument as is, typed as
 * PaymentBillModel, for PaymentBillCreateFactory.
 */
package app.di.factory2;

import app.contract.PaymentBillModel;
import app.contract.StoreListView2;
import com.belrorio.dzb.mvp.model.PaymentBillCreateModel;

/**
 * Module of PaymentBillCreateActivity: hands on the screen as its StoreListView2 and the PaymentBillCreateModel as its PaymentBillModel.
 */
public class PaymentBillCreateBridge {
  private final StoreListView2 view;

  public PaymentBillCreateBridge(StoreListView2 view) {
    this.view = view;
  }

  public StoreListView2 getView() {
    return view;
  }

  public PaymentBillModel provideModel(PaymentBillCreateModel model) {
    return model;
  }
}
