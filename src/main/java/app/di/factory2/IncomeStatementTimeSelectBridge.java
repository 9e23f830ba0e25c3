/*
 * Holds the screen's BankBaseView for getView and widens an IncomeStatementTimeSelectModel to a
 * BankBaseModel in provideModel, which IncomeStatementTimeSelectFactory calls.
 */
package app.di.factory2;

import app.contract.BankBaseModel;
import app.contract.BankBaseView;
import com.belrorio.dzb.mvp.model.IncomeStatementTimeSelectModel;

/**
 * Module of IncomeStatementTimeSelectActivity: hands on the screen as its BankBaseView and the model as its BankBaseModel.
 */
public class IncomeStatementTimeSelectBridge {
  private final BankBaseView view;

  public IncomeStatementTimeSelectBridge(BankBaseView view) {
    this.view = view;
  }

  public BankBaseView getView() {
    return view;
  }

  /**
   * The argument comes back as is, so a null model stays null here.
   */
  public BankBaseModel provideModel(IncomeStatementTimeSelectModel model) {
    return model;
  }
}
