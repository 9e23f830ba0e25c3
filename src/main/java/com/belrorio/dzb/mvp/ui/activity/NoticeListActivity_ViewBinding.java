/*
 * Binds the notice list screen's views from a root view into fields of NoticeListActivity and
 * attaches click handlers, then undoes both in unbind. The constructor must run first: it fills
 * the target's fields and keeps the three clickable views in its own fields so that unbind can
 * detach their listeners later. unbind may run only once, because a second call throws.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.view.ClearEditText;

public class NoticeListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private NoticeListActivity target;

  private View backView;

  private View noticeMineLayout;

  private View noticeSystemLayout;

  @UiThread
  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, with the
    // quoted field description in the message, so a layout change fails at bind time rather than
    // as a later null.
    target.etMessageSearch = Utils.findRequiredViewAsType(source, R.id.et_message_search, "field 'etMessageSearch'", ClearEditText.class);
    target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'rvNoticeList'", RecyclerView.class);
    target.srlNoticeList = Utils.findRequiredViewAsType(source, R.id.srl_notice_list, "field 'srlNoticeList'", SmartRefreshLayout.class);
    target.tvNoticeMine = Utils.findRequiredViewAsType(source, R.id.tv_notice_mine, "field 'tvNoticeMine'", TextView.class);
    target.viewNoticeMine = Utils.findRequiredView(source, R.id.view_notice_mine, "field 'viewNoticeMine'");
    target.tvNoticeSystem = Utils.findRequiredViewAsType(source, R.id.tv_notice_system, "field 'tvNoticeSystem'", TextView.class);
    target.viewNoticeSystem = Utils.findRequiredView(source, R.id.view_notice_system, "field 'viewNoticeSystem'");
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops rapid repeat taps; the back view calls the handler that takes
    // no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Both tab layouts route to the same handler and pass the clicked view, so the target tells
    // them apart by its id.
    view = Utils.findRequiredView(source, R.id.ll_notice_mine, "method 'onViewClick'");
    noticeMineLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_system, "method 'onViewClick'");
    noticeSystemLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    target.etMessageSearch = null;
    target.rvNoticeList = null;
    target.srlNoticeList = null;
    target.tvNoticeMine = null;
    target.viewNoticeMine = null;
    target.tvNoticeSystem = null;
    target.viewNoticeSystem = null;
    target.toolbarRight = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold it.
    backView.setOnClickListener(null);
    backView = null;
    noticeMineLayout.setOnClickListener(null);
    noticeMineLayout = null;
    noticeSystemLayout.setOnClickListener(null);
    noticeSystemLayout = null;
  }
}
