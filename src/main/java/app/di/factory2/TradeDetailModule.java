/*
 * Stores the TradeDetailView given at construction and returns it; provideModel returns the
 * TradeDetailModel it receives, which callers then see only through the DeviceModel contract.
 */
package app.di.factory2;

import app.contract.DeviceModel;
import app.contract.TradeDetailView;
import com.belrorio.dzb.mvp.model.TradeDetailModel;

/**
 * Module of TradeDetailActivity: hands on the screen as its TradeDetailView and the model as its
 * DeviceModel.
 */
public class TradeDetailModule {
  private final TradeDetailView view;

  public TradeDetailModule(TradeDetailView view) {
    this.view = view;
  }

  public TradeDetailView getView() {
    return view;
  }

  public DeviceModel provideModel(TradeDetailModel model) {
    return model;
  }
}
