/*
 * Keeps the GroupMerchantView it is built with in a final field and returns that reference
 * unchanged whenever getView is called.
 */
package app.di.factory2;

import app.contract.GroupMerchantView;

/**
 * Module of GroupMerchantListActivity: hands on the screen as its GroupMerchantView.
 */
public class GroupMerchantListModule {
  private final GroupMerchantView view;

  public GroupMerchantListModule(GroupMerchantView view) {
    this.view = view;
  }

  public GroupMerchantView getView() {
    return view;
  }
}
