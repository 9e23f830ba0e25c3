/*
 * Keeps the ResultView the screen supplies at construction; provideModel returns the given
 * TerminalScanModel unchanged as MachineBindModel, and TerminalScanFactory calls it to fill that
 * dependency.
 */
package app.di.factory2;

import app.contract.MachineBindModel;
import app.contract.ResultView;
import com.belrorio.dzb.mvp.model.TerminalScanModel;

/**
 * Module of TerminalScanActivity: hands on the screen as its ResultView and the TerminalScanModel as its MachineBindModel.
 */
public class TerminalScanBridge {
  private final ResultView view;

  public TerminalScanBridge(ResultView view) {
    this.view = view;
  }

  public ResultView getView() {
    return view;
  }

  public MachineBindModel provideModel(TerminalScanModel model) {
    return model;
  }
}
