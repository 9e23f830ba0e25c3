/*
 * Stores the IncomeBaseView from the constructor for getView, which ReceiptModuleViewFactory
 * reads. provideModel returns its ReceiptModel argument as a ConfigBaseModel for ReceiptFactory,
 * passing null through unchanged.
 */
package app.di.factory2;

import app.contract.ConfigBaseModel;
import app.contract.IncomeBaseView;
import com.belrorio.dzb.mvp.model.ReceiptModel;

/**
 * Module of ReceiptActivity: hands on the screen as its IncomeBaseView and the ReceiptModel as its ConfigBaseModel.
 */
public class ReceiptBridge {
  private final IncomeBaseView view;

  public ReceiptBridge(IncomeBaseView view) {
    this.view = view;
  }

  public IncomeBaseView getView() {
    return view;
  }

  public ConfigBaseModel provideModel(ReceiptModel model) {
    return model;
  }
}
