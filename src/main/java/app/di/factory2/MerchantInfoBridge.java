/*
 * Holds the FaceAuthView read by ModuleThreeFactory and widens a MerchantInfoModel to a
 * MerchantSignModel in getModel, which MerchantInfoFactory calls.
 */
package app.di.factory2;

import app.contract.FaceAuthView;
import app.contract.MerchantSignModel;

import com.belrorio.dzb.mvp.model.MerchantInfoModel;

/**
 * Module of MerchantInfoActivity: hands on the screen as its FaceAuthView and binds MerchantInfoModel as the MerchantSignModel.
 */
public class MerchantInfoBridge {
  private final FaceAuthView view;

  public MerchantInfoBridge(FaceAuthView view) {
    this.view = view;
  }

  public FaceAuthView getView() {
    return view;
  }

  /**
   * Returns the argument itself; null comes back as null.
   */
  public MerchantSignModel getModel(MerchantInfoModel model) {
    return model;
  }
}
