/*
 * Holds the BillDetailTwoView from the constructor for getView. provideModel does nothing beyond
 * returning its PaymentBillDetailTwoModel argument as a BillDetailModel, and passes null through
 * unchanged.
 */
package app.di.factory2;

import app.contract.BillDetailModel;
import app.contract.BillDetailTwoView;
import com.belrorio.dzb.mvp.model.PaymentBillDetailTwoModel;

/**
 * Module of PaymentBillDetailTwoActivity: hands on the screen as its BillDetailTwoView and the PaymentBillDetailTwoModel as its BillDetailModel.
 */
public class PaymentBillDetailTwoBridge {
  private final BillDetailTwoView view;

  public PaymentBillDetailTwoBridge(BillDetailTwoView view) {
    this.view = view;
  }

  public BillDetailTwoView getView() {
    return view;
  }

  public BillDetailModel provideModel(PaymentBillDetailTwoModel model) {
    return model;
  }
}
