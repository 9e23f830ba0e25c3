/*
 * Keeps the MerchantInfoView read by MerchantInfo1ViewFactory and widens a MerchantInfo1Model to a
 * MerchantInfoModel2 in getModel, which MerchantInfo1Factory calls.
 */
package app.di.factory2;

import app.contract.MerchantInfoView;
import app.contract.MerchantInfoModel2;

import com.belrorio.dzb.mvp.model.MerchantInfo1Model;

/**
 * Module of MerchantInfo1Activity: hands on the screen as its MerchantInfoView and binds MerchantInfo1Model as the MerchantInfoModel2.
 */
public class MerchantInfo1Bridge {
  private final MerchantInfoView view;

  public MerchantInfo1Bridge(MerchantInfoView view) {
    this.view = view;
  }

  public MerchantInfoView getView() {
    return view;
  }

  /**
   * The argument is returned as is; null stays null.
   */
  public MerchantInfoModel2 getModel(MerchantInfo1Model model) {
    return model;
  }
}
