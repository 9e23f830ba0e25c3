/*
 * Holds the screen's TerminalTypeView from construction and returns it as is; provideModel returns
 * its TerminalTypeModel argument as CouponModel, so both names refer to one object.
 */
package app.di.factory2;

import app.contract.CouponModel;
import app.contract.TerminalTypeView;
import com.belrorio.dzb.mvp.model.TerminalTypeModel;

/**
 * Module of TerminalTypeActivity: hands on the screen as its TerminalTypeView and the TerminalTypeModel as its CouponModel.
 */
public class TerminalTypeModule {
  private final TerminalTypeView view;

  public TerminalTypeModule(TerminalTypeView view) {
    this.view = view;
  }

  public TerminalTypeView getView() {
    return view;
  }

  public CouponModel provideModel(TerminalTypeModel model) {
    return model;
  }
}
