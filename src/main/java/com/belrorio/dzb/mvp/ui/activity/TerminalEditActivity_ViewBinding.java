/*
 * Binds six clickable views of TerminalEditActivity to a single handler, onViewClicked, which has
 * to branch on the view id. The six are the name edit icon, the unbind, record and info texts, and
 * the two sound rows. No activity fields are assigned, and the six View fields here exist only so
 * unbind can remove the listeners. The constructor runs first on the UI thread, and unbind runs at
 * most once after it.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;

public final class TerminalEditActivity_ViewBinding implements Unbinder {
  private TerminalEditActivity target;

  private View editNameView;

  private View unbindView;

  private View recordView;

  private View infoView;

  private View soundSourceView;

  private View soundSettingsView;

  @UiThread
  public TerminalEditActivity_ViewBinding(final TerminalEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent. Any views found earlier
    // in the constructor already have listeners attached by then.
    view = Utils.findRequiredView(source, R.id.iv_terminal_edit_name, "method 'onViewClicked'");
    editNameView = view;
    // The debouncing listener ignores repeat clicks until a posted runnable re-enables it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A click on this unbind text view reaches onViewClicked like the others. It has no link to
    // this class's unbind method.
    view = Utils.findRequiredView(source, R.id.tv_terminal_edit_unbind, "method 'onViewClicked'");
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminal_edit_record, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminal_edit_info, "method 'onViewClicked'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_terminal_edit_sound_source, "method 'onViewClicked'");
    soundSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_terminal_edit_sound_settings, "method 'onViewClicked'");
    soundSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Only the first call gets past this check. Removing the listeners then releases the captured
    // activity, and nulling the fields releases the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    editNameView.setOnClickListener(null);
    editNameView = null;
    unbindView.setOnClickListener(null);
    unbindView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    soundSourceView.setOnClickListener(null);
    soundSourceView = null;
    soundSettingsView.setOnClickListener(null);
    soundSettingsView = null;
  }
}
