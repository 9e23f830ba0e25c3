/*
 * Holds the ExpandListView given at construction and returns it from getView. provideModel returns
 * the DataFilterListModel it receives unchanged, typed as MerchantSaveModel.
 */
package app.di.factory2;

import app.contract.ExpandListView;
import app.contract.MerchantSaveModel;
import com.belrorio.dzb.mvp.model.DataFilterListModel;

/**
 * Module of DataFilterListActivity: hands on the screen as its ExpandListView and the model as its MerchantSaveModel.
 */
public class DataFilterListBridge {
  private final ExpandListView view;

  public DataFilterListBridge(ExpandListView view) {
    this.view = view;
  }

  public ExpandListView getView() {
    return view;
  }

  public MerchantSaveModel provideModel(DataFilterListModel model) {
    // The argument comes back as is, with no copy or wrapper.
    return model;
  }
}
