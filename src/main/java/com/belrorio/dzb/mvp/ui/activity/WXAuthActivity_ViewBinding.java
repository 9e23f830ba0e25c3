/*
 * Connects eleven clickable views of the activity's layout to its single onViewClicked handler and
 * detaches them again. The constructor looks up each id in the source view, stores the view in a
 * field and attaches a DebouncingOnClickListener that passes the clicked view to the target.
 * unbind clears the target, then removes every listener and field. The handler receives all eleven
 * clicks, so it must branch on the view it is given. A new clickable view needs a lookup here, a
 * field and a matching clear in unbind.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class WXAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a repeated call.
   */
  private WXAuthActivity target;

  /**
   * These fields exist only so unbind can reach each view again to remove its listener.
   */
  private View viewChannelSelect;

  private View viewChannel1Root;

  private View viewChannel2Root;

  private View viewShopLogo;

  private View viewBusinessLicenseRoot;

  private View viewDownloadRoot;

  private View viewCopyRoot;

  private View viewLast;

  private View viewAuthSync;

  private View viewBusinessLicense;

  private View viewSubMerchantNoCopy;

  @UiThread
  public WXAuthActivity_ViewBinding(final WXAuthActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an IllegalStateException when the layout has no view with this id. Views
    // bound earlier in the constructor keep their listeners in that case.
    view = Utils.findRequiredView(source, R.id.btn_wx_auth_channel_select, "method 'onViewClicked'");
    viewChannelSelect = view;
    // A click arriving before the main thread re-enables clicking is dropped, so a double tap on
    // the channel selector calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wx_auth_channel_1_root, "method 'onViewClicked'");
    viewChannel1Root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wx_auth_channel_2_root, "method 'onViewClicked'");
    viewChannel2Root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_auth_shop_logo, "method 'onViewClicked'");
    viewShopLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_auth_business_license_root, "method 'onViewClicked'");
    viewBusinessLicenseRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_auth_download_root, "method 'onViewClicked'");
    viewDownloadRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_auth_copy_root, "method 'onViewClicked'");
    viewCopyRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_auth_last, "method 'onViewClicked'");
    viewLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auth_sync, "method 'onViewClicked'");
    viewAuthSync = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_auth_business_license, "method 'onViewClicked'");
    viewBusinessLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_auth_sub_merchant_no_copy, "method 'onViewClicked'");
    viewSubMerchantNoCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before the views are touched, so a repeated unbind always fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class's hold on the activity. The order of these
    // pairs has no effect on the result.
    viewChannelSelect.setOnClickListener(null);
    viewChannelSelect = null;
    viewChannel1Root.setOnClickListener(null);
    viewChannel1Root = null;
    viewChannel2Root.setOnClickListener(null);
    viewChannel2Root = null;
    viewShopLogo.setOnClickListener(null);
    viewShopLogo = null;
    viewBusinessLicenseRoot.setOnClickListener(null);
    viewBusinessLicenseRoot = null;
    viewDownloadRoot.setOnClickListener(null);
    viewDownloadRoot = null;
    viewCopyRoot.setOnClickListener(null);
    viewCopyRoot = null;
    viewLast.setOnClickListener(null);
    viewLast = null;
    viewAuthSync.setOnClickListener(null);
    viewAuthSync = null;
    viewBusinessLicense.setOnClickListener(null);
    viewBusinessLicense = null;
    viewSubMerchantNoCopy.setOnClickListener(null);
    viewSubMerchantNoCopy = null;
  }
}
