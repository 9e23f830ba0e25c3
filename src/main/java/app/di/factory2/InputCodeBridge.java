/*
 * Keeps the InputCodeView for getView, and in getModel returns an InputCodeModel typed as a
 * BankModel; InputCodeFactory calls getModel.
 */
package app.di.factory2;

import app.contract.BankModel;
import app.contract.InputCodeView;

import com.belrorio.dzb.mvp.model.InputCodeModel;

/**
 * Module of InputCodeActivity: hands on the screen as its InputCodeView and binds InputCodeModel
 * as the BankModel.
 */
public class InputCodeBridge {
  private final InputCodeView view;

  public InputCodeBridge(InputCodeView view) {
    this.view = view;
  }

  public InputCodeView getView() {
    return view;
  }

  /**
   * Returns the argument itself, so null stays null.
   */
  public BankModel getModel(InputCodeModel model) {
    return model;
  }
}
