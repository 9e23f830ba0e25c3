/*
 * Binds AboutActivity's annotated fields and its click method to views in the inflated layout. The
 * constructor looks up each required view by id and assigns the four display views straight into
 * the activity. It also attaches debouncing listeners that forward taps on the five clickable rows
 * to onViewClicked. Those five views are kept here so that unbind can detach the listeners. unbind
 * may run only once: it clears the target first and throws if it is called again.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second call is detected.
   */
  private AboutActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the four view fields
   * below.
   */
  private View llVersionName;

  private View tvProtocol;

  private View tvPrivacy;

  private View llAboutWeb;

  private View llAboutServiceCall;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or of the wrong type, with the quoted field
    // or method name in the message.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.viewNewVersionTip = Utils.findRequiredView(source, R.id.view_new_version_tip, "field 'viewNewVersionTip'");
    target.tvAboutContent = Utils.findRequiredViewAsType(source, R.id.tv_about_content, "field 'tvAboutContent'", TextView.class);
    target.tvAboutServiceCall = Utils.findRequiredViewAsType(source, R.id.tv_about_service_call, "field 'tvAboutServiceCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version_name, "method 'onViewClicked'");
    llVersionName = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so onViewClicked
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_web, "method 'onViewClicked'");
    llAboutWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_service_call, "method 'onViewClicked'");
    llAboutServiceCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.viewNewVersionTip = null;
    target.tvAboutContent = null;
    target.tvAboutServiceCall = null;

    // Removing the listeners ensures these views no longer reference the activity through target.
    llVersionName.setOnClickListener(null);
    llVersionName = null;
    tvProtocol.setOnClickListener(null);
    tvProtocol = null;
    tvPrivacy.setOnClickListener(null);
    tvPrivacy = null;
    llAboutWeb.setOnClickListener(null);
    llAboutWeb = null;
    llAboutServiceCall.setOnClickListener(null);
    llAboutServiceCall = null;
  }
}
