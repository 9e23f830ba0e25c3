/*
 * Wires a SettlementRecordActivity to its layout: each view is found by id and handed over through
 * the activity's setter, and clicks are forwarded to two handlers. Views of the type filter go to
 * onTypeViewClicked, views of the time filter to onTimeViewClicked, each handler telling them
 * apart by the clicked view's id. Every lookup is required, so a missing id or wrong view class
 * stops binding with an error naming the quoted field or method. All listeners are debounced, and
 * unbind only clears the stored target.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrorio.dzb.R;
import com.contrarywind.view.WheelView;

/** The view binding SettlementRecordActivity's @BindView fields and @OnClick methods need (none was in the code). */
public final class SettlementRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor, null after unbind.
   */
  private SettlementRecordActivity target;

  @UiThread
  public SettlementRecordActivity_ViewBinding(final SettlementRecordActivity target, View source) {
    this.target = target;
    // The quoted string only names the field in the error raised when the id is missing or its
    // view is not of the given class.
    target.setLlTimeContainer(Utils.findRequiredViewAsType(source, R.id.ll_time_container, "field 'llTimeContainer'", LinearLayout.class));
    target.setLlTimeFilter(Utils.findRequiredViewAsType(source, R.id.ll_time_filter, "field 'llTimeFilter'", LinearLayout.class));
    target.setLlTypeFilter(Utils.findRequiredViewAsType(source, R.id.ll_type_filter, "field 'llTypeFilter'", LinearLayout.class));
    target.setTvTimeFilterTitle(Utils.findRequiredViewAsType(source, R.id.tv_settlement_record_time_filter_title, "field 'tvTimeFilterTitle'", TextView.class));
    target.setTvStartTimeDay(Utils.findRequiredViewAsType(source, R.id.tv_start_time_day, "field 'tvStartTimeDay'", TextView.class));
    target.setTvEndTimeDay(Utils.findRequiredViewAsType(source, R.id.tv_end_time_day, "field 'tvEndTimeDay'", TextView.class));
    // The start and end time rows are both held as fields and bound as click targets further down,
    // as are the time reset, confirm and shadow views.
    target.setRlStartTime(Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class));
    target.setRlEndTime(Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class));
    // Year, month and day wheels of the custom time picker.
    target.setWheelYear(Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class));
    target.setWheelMonth(Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class));
    target.setWheelDay(Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class));
    target.setTvTimeReset(Utils.findRequiredViewAsType(source, R.id.tv_time_reset, "field 'tvTimeReset'", TextView.class));
    target.setTvTimeConfirm(Utils.findRequiredViewAsType(source, R.id.tv_time_confirm, "field 'tvTimeConfirm'", TextView.class));
    target.setViewTimeFilterShadow(Utils.findRequiredViewAsType(source, R.id.view_time_filter_shadow, "field 'viewTimeFilterShadow'", View.class));
    // A debounced listener swallows a click that arrives before clicking is re-enabled on the main
    // thread, so a double tap calls the handler once.
    Utils.findRequiredView(source, R.id.tv_type_confirm, "method 'onTypeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so the handler switches on its id.
        target.onTypeViewClicked(v);
      }
    });
    // Reset, the shadow behind the popup, each type option and the filter header below all share
    // this one handler.
    Utils.findRequiredView(source, R.id.tv_type_reset, "method 'onTypeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.view_type_filter_shadow, "method 'onTypeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_settlement_filter_type_all, "method 'onTypeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_settlement_filter_type_wait, "method 'onTypeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_settlement_filter_type_done, "method 'onTypeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_settlement_filter_type_fail, "method 'onTypeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.ll_settlement_record_type_filter, "method 'onTypeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeViewClicked(v);
      }
    });
    // From here on, every click goes to the time handler.
    Utils.findRequiredView(source, R.id.rl_start_time, "method 'onTimeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.rl_end_time, "method 'onTimeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_time_reset, "method 'onTimeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_time_confirm, "method 'onTimeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.view_time_filter_shadow, "method 'onTimeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.ll_settlement_record_time_filter, "method 'onTimeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    // The preset range options and the custom option share the handler with the pickers' buttons.
    Utils.findRequiredView(source, R.id.tv_settlement_filter_time_30, "method 'onTimeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_settlement_filter_time_pre_month, "method 'onTimeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_settlement_filter_time_cur_month, "method 'onTimeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_settlement_filter_time_custom, "method 'onTimeViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only this field is cleared; the listeners above capture the constructor's parameter, so
    // clicks after unbind still reach the activity.
    target = null;
  }
}
