/*
 * Holds the RefundView from the constructor for getView. provideModel returns its RefundModel
 * argument as a RefundModel2 without change, null included.
 */
package app.di.factory2;

import app.contract.RefundModel2;
import app.contract.RefundView;
import com.belrorio.dzb.mvp.model.RefundModel;

/**
 * Module of RefundActivity: hands on the screen as its RefundView and the RefundModel as its RefundModel2.
 */
public class RefundBridge {
  private final RefundView view;

  public RefundBridge(RefundView view) {
    this.view = view;
  }

  public RefundView getView() {
    return view;
  }

  public RefundModel2 provideModel(RefundModel model) {
    return model;
  }
}
