/*
 * Keeps the HomeMerchantView for getView and widens a HomeMerchantListModel to a MerchantListModel
 * in provideModel. HomeMerchantListViewFactory calls the first method and
 * HomeMerchantListProviderFactory the second.
 */
package app.di.factory2;

import app.contract.HomeMerchantView;
import app.contract.MerchantListModel;
import com.belrorio.dzb.mvp.model.HomeMerchantListModel;

/**
 * Module of HomeMerchantListActivity: hands on the screen as its HomeMerchantView and the model as its MerchantListModel.
 */
public class HomeMerchantListModule {
  private final HomeMerchantView view;

  public HomeMerchantListModule(HomeMerchantView view) {
    this.view = view;
  }

  public HomeMerchantView getView() {
    return view;
  }

  /**
   * Returns its argument as is; null in gives null out.
   */
  public MerchantListModel provideModel(HomeMerchantListModel model) {
    return model;
  }
}
