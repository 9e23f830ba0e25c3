/*
 * Holds the CloudPosView given at construction and returns it from getView. provideModel returns
 * the CloudPosSoundSourceModel it receives unchanged, typed as MerchantStatusModel, so the same
 * instance comes back.
 */
package app.di.factory2;

import app.contract.MerchantStatusModel;
import app.contract.CloudPosView;
import com.belrorio.dzb.mvp.model.CloudPosSoundSourceModel;

/**
 * Module of CloudPosSoundSourceActivity: hands on the screen as its CloudPosView and the CloudPosSoundSourceModel as its MerchantStatusModel.
 */
public class CloudPosSoundSourceBridge {
  private final CloudPosView view;

  public CloudPosSoundSourceBridge(CloudPosView view) {
    this.view = view;
  }

  public CloudPosView getView() {
    return view;
  }

  public MerchantStatusModel provideModel(CloudPosSoundSourceModel model) {
    return model;
  }
}
