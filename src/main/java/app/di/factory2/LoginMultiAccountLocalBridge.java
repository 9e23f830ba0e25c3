/*
 * Keeps the PageView for getView, and in getModel returns a LoginMultiAccountLocalModel typed as a
 * GroupQueryModel; both are plain pass-throughs.
 */
package app.di.factory2;

import app.contract.GroupQueryModel;
import app.contract.PageView;

import com.belrorio.dzb.mvp.model.LoginMultiAccountLocalModel;

/**
 * Module of LoginMultiAccountLocalActivity: hands on the screen as its PageView and binds
 * LoginMultiAccountLocalModel as the GroupQueryModel.
 */
public class LoginMultiAccountLocalBridge {
  private final PageView view;

  public LoginMultiAccountLocalBridge(PageView view) {
    this.view = view;
  }

  public PageView getView() {
    return view;
  }

  /**
   * The argument is returned as the same reference, null included.
   */
  public GroupQueryModel getModel(LoginMultiAccountLocalModel model) {
    return model;
  }
}
