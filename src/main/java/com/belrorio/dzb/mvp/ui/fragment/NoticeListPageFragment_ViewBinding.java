/*
 * Binds NoticeListPageFragment's list and refresh layout from the inflated layout by id, and
 * clears both fields on unbind, which throws if called a second time.
 */
package com.belrorio.dzb.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;

public class NoticeListPageFragment_ViewBinding implements Unbinder {
  private NoticeListPageFragment target;

  @UiThread
  public NoticeListPageFragment_ViewBinding(NoticeListPageFragment target, View source) {
    this.target = target;

    // A missing or mistyped view raises IllegalStateException here, before initData uses these
    // fields.
    target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'rvNoticeList'", RecyclerView.class);
    target.srlNoticeList = Utils.findRequiredViewAsType(source, R.id.srl_notice_list, "field 'srlNoticeList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNoticeList = null;
    target.srlNoticeList = null;
  }
}
