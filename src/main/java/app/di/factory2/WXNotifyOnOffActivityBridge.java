/*
 * Holds the StatisticsView given at construction; WXNotifyOnOffViewFactory reads it through
 * provideView, and WXNotifyOnOffActivityFactory calls provideModel, which returns the model
 * argument unchanged as StatisticsModel.
 */
package app.di.factory2;

import app.contract.StatisticsModel;
import app.contract.StatisticsView;
import com.belrorio.dzb.mvp.model.WXNotifyOnOffActivityModel;

/**
 * Module of WXNotifyOnOffActivity: hands on the screen as its StatisticsView and the model as its
 * StatisticsModel.
 */
public class WXNotifyOnOffActivityBridge {
  private final StatisticsView view;

  public WXNotifyOnOffActivityBridge(StatisticsView view) {
    this.view = view;
  }

  public StatisticsView provideView() {
    return view;
  }

  public StatisticsModel provideModel(WXNotifyOnOffActivityModel model) {
    return model;
  }
}
