/*
 * Holds the PaymentBillView from the constructor, and getView returns it for
 * PaymentBillListViewFactory. provideModel returns its PaymentBillListModel argument as a
 * StoreListModel2 for PaymentBillListFactory.
 */
package app.di.factory2;

import app.contract.StoreListModel2;
import app.contract.PaymentBillView;
import com.belrorio.dzb.mvp.model.PaymentBillListModel;

/**
 * Module of PaymentBillListActivity: hands on the screen as its PaymentBillView and the PaymentBillListModel as its StoreListModel2.
 */
public class PaymentBillListBridge {
  private final PaymentBillView view;

  public PaymentBillListBridge(PaymentBillView view) {
    this.view = view;
  }

  public PaymentBillView getView() {
    return view;
  }

  public StoreListModel2 provideModel(PaymentBillListModel model) {
    return model;
  }
}
