/*
 * Holds the BaseView given at construction and returns it from getView. provideModel returns the
 * AccountDetailListModel it receives unchanged, typed as BaseModel2.
 */
package app.di.factory2;

import app.contract.BaseModel2;
import app.contract.BaseView;

import com.belrorio.dzb.mvp.model.AccountDetailListModel;

/**
 * Module of AccountDetailListActivity: hands on the screen as its BaseView and binds AccountDetailListModel as the BaseModel2.
 */
public class AccountDetailListBridge {
  private final BaseView view;

  public AccountDetailListBridge(BaseView view) {
    this.view = view;
  }

  public BaseView getView() {
    return view;
  }

  public BaseModel2 provideModel(AccountDetailListModel model) {
    // Returns the argument itself, so callers receive the same instance they passed in.
    return model;
  }
}
