/*
 * Stores the BillShareView passed in and returns it unchanged from getView. provideModel simply
 * returns its PaymentBillDetailOneModel argument typed as PaymentBillOneModel, so a null argument
 * comes back as null.
 */
package app.di.factory2;

import app.contract.PaymentBillOneModel;
import app.contract.BillShareView;
import com.belrorio.dzb.mvp.model.PaymentBillDetailOneModel;

/**
 * Module of PaymentBillDetailOneActivity: hands on the screen as its BillShareView and the PaymentBillDetailOneModel as its PaymentBillOneModel.
 */
public class PaymentBillDetailOneBridge {
  private final BillShareView view;

  public PaymentBillDetailOneBridge(BillShareView view) {
    this.view = view;
  }

  public BillShareView getView() {
    return view;
  }

  public PaymentBillOneModel provideModel(PaymentBillDetailOneModel model) {
    return model;
  }
}
