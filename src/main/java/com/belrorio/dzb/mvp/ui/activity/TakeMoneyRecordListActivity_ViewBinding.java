/*
 * Binds TakeMoneyRecordListActivity to its layout. The time texts and the three date wheels are
 * optional and may stay null. The start and end time rows, the reset, confirm and shadow views,
 * the filter button and ten type views are required and get click listeners. Time and filter views
 * send clicks to onViewClicked, and the tray and record type views send them to onTypeViewClick,
 * so each handler has to tell its views apart by id. Every clicked view is kept in a field so
 * unbind can remove its listener, and unbind must follow the constructor once.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.belrorio.dzb.R;

public final class TakeMoneyRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which relies on a null value to reject a second
   * call.
   */
  private TakeMoneyRecordListActivity target;

  /**
   * This and the fifteen View fields below it each hold a view that got a click listener, and they
   * are kept only so unbind can clear it.
   */
  private View startTimeView;

  private View endTimeView;

  private View timeResetView;

  private View timeConfirmView;

  private View timeFilterShadowView;

  private View filterButtonView;

  private View trayType1View;

  private View trayType2View;

  private View trayType3View;

  private View trayType4View;

  private View trayType5View;

  private View recordTypeAllView;

  private View recordType1View;

  private View recordType2View;

  private View recordType3View;

  private View recordType4View;

  @UiThread
  public TakeMoneyRecordListActivity_ViewBinding(final TakeMoneyRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType leaves the field null instead of throwing when the layout lacks the
    // id, so code that reads these text fields has to allow for null.
    target.tvStartTimeTitle = Utils.findOptionalViewAsType(source, R.id.tv_start_time_title, "field 'tvStartTimeTitle'", TextView.class);
    target.tvStartTimeDay = Utils.findOptionalViewAsType(source, R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class);
    target.tvStartTimeSecond = Utils.findOptionalViewAsType(source, R.id.tv_start_time_second, "field 'tvStartTimeSecond'", TextView.class);
    // The row is required even though the texts above are optional. The description names only the
    // method, but the view is still cast to RelativeLayout and stored in rlStartTime, and a view
    // of another type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    startTimeView = view;
    // DebouncingOnClickListener passes one click, then ignores clicks until a posted runnable
    // re-enables it. Its flag is shared by every such listener, so a tap on another view in that
    // window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTimeTitle = Utils.findOptionalViewAsType(source, R.id.tv_end_time_title, "field 'tvEndTimeTitle'", TextView.class);
    target.tvEndTimeDay = Utils.findOptionalViewAsType(source, R.id.tv_end_time_day, "field 'tvEndTimeDay'", TextView.class);
    target.tvEndTimeSecond = Utils.findOptionalViewAsType(source, R.id.tv_end_time_second, "field 'tvEndTimeSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The year, month and day wheels are optional as well, so on a layout without them these three
    // fields stay null.
    target.wheelYear = Utils.findOptionalViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
    target.wheelMonth = Utils.findOptionalViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
    target.wheelDay = Utils.findOptionalViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
    // Reset, confirm and the shadow overlay get listeners but no activity field. Only this class
    // holds them, in timeResetView, timeConfirmView and timeFilterShadowView.
    view = Utils.findRequiredView(source, R.id.tv_time_reset, "method 'onViewClicked'");
    timeResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_confirm, "method 'onViewClicked'");
    timeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_time_filter_shadow, "method 'onViewClicked'");
    timeFilterShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_take_money_record_filter_btn, "method 'onViewClicked'");
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, clicks go to onTypeViewClick instead of onViewClicked. The five tray views and
    // five record type views share that handler, so it has to branch on v.getId().
    view = Utils.findRequiredView(source, R.id.tray_type1, "method 'onTypeViewClick'");
    trayType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tray_type2, "method 'onTypeViewClick'");
    trayType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tray_type3, "method 'onTypeViewClick'");
    trayType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tray_type4, "method 'onTypeViewClick'");
    trayType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tray_type5, "method 'onTypeViewClick'");
    trayType5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClick(v);
      }
    });
    // The all-types view is wired like the four numbered record type views and reaches the same
    // onTypeViewClick.
    view = Utils.findRequiredView(source, R.id.tv_take_money_record_type_all, "method 'onTypeViewClick'");
    recordTypeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_money_record_type_1, "method 'onTypeViewClick'");
    recordType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_money_record_type_2, "method 'onTypeViewClick'");
    recordType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_money_record_type_3, "method 'onTypeViewClick'");
    recordType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_money_record_type_4, "method 'onTypeViewClick'");
    recordType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TakeMoneyRecordListActivity target = this.target;
    // A second call throws here before anything is touched, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its view references. Optional fields that were
    // never found are simply set to null again.
    target.tvStartTimeTitle = null;
    target.tvStartTimeDay = null;
    target.tvStartTimeSecond = null;
    target.rlStartTime = null;
    target.tvEndTimeTitle = null;
    target.tvEndTimeDay = null;
    target.tvEndTimeSecond = null;
    target.rlEndTime = null;
    target.wheelYear = null;
    target.wheelMonth = null;
    target.wheelDay = null;

    // Each removed listener held target, so the views stop keeping the activity reachable. Nulling
    // the View field then drops this binding's own reference.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    timeResetView.setOnClickListener(null);
    timeResetView = null;
    timeConfirmView.setOnClickListener(null);
    timeConfirmView = null;
    timeFilterShadowView.setOnClickListener(null);
    timeFilterShadowView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
    trayType1View.setOnClickListener(null);
    trayType1View = null;
    trayType2View.setOnClickListener(null);
    trayType2View = null;
    trayType3View.setOnClickListener(null);
    trayType3View = null;
    trayType4View.setOnClickListener(null);
    trayType4View = null;
    trayType5View.setOnClickListener(null);
    trayType5View = null;
    recordTypeAllView.setOnClickListener(null);
    recordTypeAllView = null;
    recordType1View.setOnClickListener(null);
    recordType1View = null;
    recordType2View.setOnClickListener(null);
    recordType2View = null;
    recordType3View.setOnClickListener(null);
    recordType3View = null;
    recordType4View.setOnClickListener(null);
    recordType4View = null;
  }
}
