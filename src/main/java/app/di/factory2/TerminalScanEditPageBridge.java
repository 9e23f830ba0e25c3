/*
 * Holds the ResultView2 passed in when the screen builds this and returns it as is; provideModel
 * only widens the TerminalScanEditPageModel to MachineBindModel2, adding no wrapper or state.
 */
package app.di.factory2;

import app.contract.MachineBindModel2;
import app.contract.ResultView2;
import com.belrorio.dzb.mvp.model.TerminalScanEditPageModel;

/**
 * Module of TerminalScanEditPageActivity: hands on the screen as its ResultView2 and the TerminalScanEditPageModel as its MachineBindModel2.
 */
public class TerminalScanEditPageBridge {
  private final ResultView2 view;

  public TerminalScanEditPageBridge(ResultView2 view) {
    this.view = view;
  }

  public ResultView2 getView() {
    return view;
  }

  public MachineBindModel2 provideModel(TerminalScanEditPageModel model) {
    return model;
  }
}
