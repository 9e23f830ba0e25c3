/*
 * Stores the view the screen passes in at construction and hands it back unchanged; provideModel
 * returns its argument as FlagModel, so the screen's model and the provided contract are one
 * object.
 */
package app.di.factory2;

import app.contract.FlagModel;
import app.contract.TerminalListView;
import com.belrorio.dzb.mvp.model.TerminalManageModel;

/**
 * Module of TerminalManageActivity: hands on the screen as its TerminalListView and the TerminalManageModel as its FlagModel.
 */
public class TerminalManageBridge {
  private final TerminalListView view;

  public TerminalManageBridge(TerminalListView view) {
    this.view = view;
  }

  public TerminalListView getView() {
    return view;
  }

  public FlagModel provideModel(TerminalManageModel model) {
    return model;
  }
}
