/*
 * Serves two factories: SettlementRecordViewFactory reads getView and SettlementRecordFactory
 * calls provideModel, which returns the SettlementRecordModel it receives, unchanged, typed as
 * TradeListModel.
 */
package app.di.factory2;

import app.contract.TradeListModel;
import app.contract.SettlementRecordView;

import com.belrorio.dzb.mvp.model.SettlementRecordModel;

/**
 * Module of SettlementRecordActivity: hands on the screen as its SettlementRecordView and binds SettlementRecordModel as the TradeListModel.
 */
public class SettlementRecordBridge {
  private final SettlementRecordView view;

  public SettlementRecordBridge(SettlementRecordView view) {
    this.view = view;
  }

  public SettlementRecordView getView() {
    return view;
  }

  public TradeListModel provideModel(SettlementRecordModel model) {
    return model;
  }
}
