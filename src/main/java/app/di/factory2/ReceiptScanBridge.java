/*
 * Keeps the ReceiptView2 given at construction for getView, which ModuleValueFactory1 reads.
 * provideModel returns its ReceiptScanModel argument as a TradeModel for ReceiptScanFactory, and
 * null passes through unchanged.
 */
package app.di.factory2;

import app.contract.TradeModel;
import app.contract.ReceiptView2;
import com.belrorio.dzb.mvp.model.ReceiptScanModel;

/**
 * Module of ReceiptScanActivity: hands on the screen as its ReceiptView2 and the ReceiptScanModel as its TradeModel.
 */
public class ReceiptScanBridge {
  private final ReceiptView2 view;

  public ReceiptScanBridge(ReceiptView2 view) {
    this.view = view;
  }

  public ReceiptView2 getView() {
    return view;
  }

  public TradeModel provideModel(ReceiptScanModel model) {
    return model;
  }
}
