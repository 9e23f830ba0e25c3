/*
 * Keeps the WechatAuthView passed in at construction; the model step here is named getModel, not
 * provideModel, and returns the WXAuthModel argument typed as CouponListModel.
 */
package app.di.factory2;

import app.contract.WechatAuthView;
import app.contract.CouponListModel;

import com.belrorio.dzb.mvp.model.WXAuthModel;

/**
 * Module of WXAuthActivity: hands on the screen as its WechatAuthView and binds WXAuthModel as the CouponListModel.
 */
public class WXAuthModule {
  private final WechatAuthView view;

  public WXAuthModule(WechatAuthView view) {
    this.view = view;
  }

  public WechatAuthView getView() {
    return view;
  }

  public CouponListModel getModel(WXAuthModel model) {
    return model;
  }
}
