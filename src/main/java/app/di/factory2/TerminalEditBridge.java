/*
 * Keeps the MachineInfoView from the constructor for getView, read by TerminalEditViewFactory;
 * provideModel returns the given TerminalEditModel unchanged as a MachineModel for
 * TerminalEditFactory.
 */
package app.di.factory2;

import app.contract.MachineModel;
import app.contract.MachineInfoView;
import com.belrorio.dzb.mvp.model.TerminalEditModel;

/**
 * Module of TerminalEditActivity: hands on the screen as its MachineInfoView and the TerminalEditModel as its MachineModel.
 */
public class TerminalEditBridge {
  private final MachineInfoView view;

  public TerminalEditBridge(MachineInfoView view) {
    this.view = view;
  }

  public MachineInfoView getView() {
    return view;
  }

  public MachineModel provideModel(TerminalEditModel model) {
    return model;
  }
}
