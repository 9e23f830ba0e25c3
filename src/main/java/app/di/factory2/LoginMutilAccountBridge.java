/*
 * Holds the ReceiptView read by LoginAccessFactory and widens a LoginMutilAccountModel to a
 * UserInfoModel in getModel, which LoginMutilAccountFactory calls.
 */
package app.di.factory2;

import app.contract.ReceiptView;
import app.contract.UserInfoModel;

import com.belrorio.dzb.mvp.model.LoginMutilAccountModel;

/**
 * Module of LoginMutilAccountActivity: hands on the screen as its ReceiptView and binds
 * LoginMutilAccountModel as the UserInfoModel.
 */
public class LoginMutilAccountBridge {
  private final ReceiptView view;

  public LoginMutilAccountBridge(ReceiptView view) {
    this.view = view;
  }

  public ReceiptView getView() {
    return view;
  }

  /**
   * Returns the argument itself; a null model comes back as null.
   */
  public UserInfoModel getModel(LoginMutilAccountModel model) {
    return model;
  }
}
