/*
 * Holds the EmptyStateView from the constructor for getView, which RoleEditProvidesFactory reads.
 * provideModel returns its RoleEditModel argument as an UploadModel for RoleEditPresenterFactory,
 * passing null through.
 */
package app.di.factory2;

import app.contract.UploadModel;
import app.contract.EmptyStateView;
import com.belrorio.dzb.mvp.model.RoleEditModel;

/**
 * Module of RoleEditActivity: hands on the screen as its EmptyStateView and the RoleEditModel as its UploadModel.
 */
public class RoleEditBridge {
  private final EmptyStateView view;

  public RoleEditBridge(EmptyStateView view) {
    this.view = view;
  }

  public EmptyStateView getView() {
    return view;
  }

  public UploadModel provideModel(RoleEditModel model) {
    return model;
  }
}
