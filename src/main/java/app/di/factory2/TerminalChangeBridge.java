/*
 * Keeps the FaceBaseView from the constructor for getView; provideModel returns the
 * TerminalChangeModel it is given, unchanged, under the TransactionBaseView type, which
 * TerminalChangeFactory then requests and null-checks.
 */
package app.di.factory2;

import app.contract.TransactionBaseView;
import app.contract.FaceBaseView;
import com.belrorio.dzb.mvp.model.TerminalChangeModel;

/**
 * Module of TerminalChangeActivity: hands on the screen as its FaceBaseView and the TerminalChangeModel as its TransactionBaseView.
 */
public class TerminalChangeBridge {
  private final FaceBaseView view;

  public TerminalChangeBridge(FaceBaseView view) {
    this.view = view;
  }

  public FaceBaseView getView() {
    return view;
  }

  public TransactionBaseView provideModel(TerminalChangeModel model) {
    return model;
  }
}
