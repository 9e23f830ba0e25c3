/*
 * Keeps the ReceiptScanView given at construction for getView. provideModel does nothing but
 * return its ReceiptCodeModel argument typed as TradeQueryModel, so null in means null out.
 */
package app.di.factory2;

import app.contract.TradeQueryModel;
import app.contract.ReceiptScanView;
import com.belrorio.dzb.mvp.model.ReceiptCodeModel;

/**
 * Module of ReceiptCodeActivity: hands on the screen as its ReceiptScanView and the ReceiptCodeModel as its TradeQueryModel.
 */
public class ReceiptCodeBridge {
  private final ReceiptScanView view;

  public ReceiptCodeBridge(ReceiptScanView view) {
    this.view = view;
  }

  public ReceiptScanView getView() {
    return view;
  }

  public TradeQueryModel provideModel(ReceiptCodeModel model) {
    return model;
  }
}
