/*
 * Holds the ExpandDataView given at construction and returns it from getView. provideModel returns
 * the DataFilterListGroupModel it receives unchanged, typed as MerchantUpdateModel, so the same
 * instance comes back.
 */
package app.di.factory2;

import app.contract.ExpandDataView;
import app.contract.MerchantUpdateModel;
import com.belrorio.dzb.mvp.model.DataFilterListGroupModel;

/**
 * Module of DataFilterListGroupActivity: hands on the screen as its ExpandDataView and the model as its MerchantUpdateModel.
 */
public class DataFilterListGroupBridge {
  private final ExpandDataView view;

  public DataFilterListGroupBridge(ExpandDataView view) {
    this.view = view;
  }

  public ExpandDataView getView() {
    return view;
  }

  public MerchantUpdateModel provideModel(DataFilterListGroupModel model) {
    return model;
  }
}
