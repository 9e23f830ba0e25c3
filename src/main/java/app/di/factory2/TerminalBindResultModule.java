/*
 * Keeps the RoleView from the constructor for getView; provideModel returns the given
 * TerminalBindResultModel unchanged as a StaffModel, which TerminalBindResultProviderFactory then
 * checks for null.
 */
package app.di.factory2;

import app.contract.StaffModel;
import app.contract.RoleView;
import com.belrorio.dzb.mvp.model.TerminalBindResultModel;

/**
 * Module of TerminalBindResultActivity: hands on the screen as its RoleView and the TerminalBindResultModel as its StaffModel.
 */
public class TerminalBindResultModule {
  private final RoleView view;

  public TerminalBindResultModule(RoleView view) {
    this.view = view;
  }

  public RoleView getView() {
    return view;
  }

  public StaffModel provideModel(TerminalBindResultModel model) {
    return model;
  }
}
