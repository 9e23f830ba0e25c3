/*
 * Stores the view given to the constructor and returns that same reference from getDelegate.
 * provideModel returns its MyBankModel argument unchanged, typed as BankInfoModel, so null in
 * gives null out.
 */
package app.di.factory2;

import app.contract.BankInfoModel;
import app.contract.BankInfoView;

import com.belrorio.dzb.mvp.model.MyBankModel;

/**
 * Module of MyBankActivity: hands on the screen as its BankInfoView and binds MyBankModel as the BankInfoModel.
 */
public class MyBankModule {
  private final BankInfoView view;

  public MyBankModule(BankInfoView view) {
    this.view = view;
  }

  public BankInfoView getDelegate() {
    return view;
  }

  public BankInfoModel provideModel(MyBankModel model) {
    return model;
  }
}
