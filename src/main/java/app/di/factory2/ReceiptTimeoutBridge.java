/*
 * Stores the FaceCheckView from the constructor and returns that reference from getView.
 * provideModel returns its ReceiptTimeoutModel argument unchanged, typed as MerchantInfoModel3, so
 * a null argument gives null.
 */
package app.di.factory2;

import app.contract.MerchantInfoModel3;
import app.contract.FaceCheckView;
import com.belrorio.dzb.mvp.model.ReceiptTimeoutModel;

/**
 * Module of ReceiptTimeoutActivity: hands on the screen as its FaceCheckView and the ReceiptTimeoutModel as its MerchantInfoModel3.
 */
public class ReceiptTimeoutBridge {
  private final FaceCheckView view;

  public ReceiptTimeoutBridge(FaceCheckView view) {
    this.view = view;
  }

  public FaceCheckView getView() {
    return view;
  }

  public MerchantInfoModel3 provideModel(ReceiptTimeoutModel model) {
    return model;
  }
}
