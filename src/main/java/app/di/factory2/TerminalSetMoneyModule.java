/*
 * Keeps the ActionView given at construction and returns it unchanged; provideModel hands the
 * TerminalSetMoneyModel back typed as TradeQueryModel2, the same object with no wrapper.
 */
package app.di.factory2;

import app.contract.TradeQueryModel2;
import app.contract.ActionView;
import com.belrorio.dzb.mvp.model.TerminalSetMoneyModel;

/**
 * Module of TerminalSetMoneyActivity: hands on the screen as its ActionView and the TerminalSetMoneyModel as its TradeQueryModel2.
 */
public class TerminalSetMoneyModule {
  private final ActionView view;

  public TerminalSetMoneyModule(ActionView view) {
    this.view = view;
  }

  public ActionView getView() {
    return view;
  }

  public TradeQueryModel2 provideModel(TerminalSetMoneyModel model) {
    return model;
  }
}
