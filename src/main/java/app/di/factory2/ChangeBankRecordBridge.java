/*
 * Holds the BankRecordView given at construction and returns it from getView. provideModel returns
 * the ChangeBankRecordModel it receives unchanged, as a HomeModel3.
 */
package app.di.factory2;

import app.contract.HomeModel3;
import app.contract.BankRecordView;

import com.belrorio.dzb.mvp.model.ChangeBankRecordModel;

/**
 * Module of ChangeBankRecordActivity: hands on the screen as its BankRecordView and binds ChangeBankRecordModel as the HomeModel3.
 */
public class ChangeBankRecordBridge {
  private final BankRecordView view;

  public ChangeBankRecordBridge(BankRecordView view) {
    this.view = view;
  }

  public BankRecordView getView() {
    return view;
  }

  public HomeModel3 provideModel(ChangeBankRecordModel model) {
    // No wrapping or copying; the same object comes back.
    return model;
  }
}
