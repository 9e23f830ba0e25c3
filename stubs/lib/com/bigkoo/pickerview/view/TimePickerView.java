/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served): a date/time picker over the
   layout's year, month, day, hour, min and second wheels; returnData() hands the chosen moment to the listener. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    /** The last date set; columns the layout lacks keep its values. */
    private Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : moment(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : moment(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < 6; i++) {
            wheels[i] = findWheel(WHEEL_IDS[i]);
            if (wheels[i] != null) {
                wheels[i].setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
                wheels[i].setLabel(i < options.labels.length ? options.labels[i] : null);
            }
        }
        setAdapter(0, new NumericWheelAdapter(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        // Every year offers all twelve months and only returnData clamps to the range; the library
        // narrows the month and day columns in the range's first and last year.
        setAdapter(1, new NumericWheelAdapter(1, 12));
        setAdapter(3, new NumericWheelAdapter(0, 23));
        setAdapter(4, options.minutes != null ? new ArrayWheelAdapter<>(options.minutes) : new NumericWheelAdapter(0, 59));
        setAdapter(5, new NumericWheelAdapter(0, 59));
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) {
                wheels[i].setOnItemSelectedListener(index -> updateDays());
            }
        }
        setDate(options.date);
    }

    private static Calendar moment(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    private void setAdapter(int column, WheelAdapter<?> adapter) {
        if (wheels[column] != null) {
            wheels[column].setAdapter(adapter);
        }
    }

    private int value(int column) {
        WheelView wheel = wheels[column];
        if (wheel == null || wheel.getAdapter() == null || wheel.getAdapter().getItemsCount() == 0) {
            int v = selected.get(FIELDS[column]);
            return column == 1 ? v + 1 : v;
        }
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    /** Gives the day column as many days as the chosen month has. */
    private void updateDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar c = moment(value(0), value(1) - 1, 1, 0, 0, 0);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new NumericWheelAdapter(1, days));
        wheels[2].setCurrentItem(Math.min(current, days - 1));
    }

    /** Moves the wheels to the given moment (now when null). */
    public void setDate(Calendar date) {
        selected = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (wheels[0] != null) {
            wheels[0].setCurrentItem(selected.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        }
        if (wheels[1] != null) {
            wheels[1].setCurrentItem(selected.get(Calendar.MONTH));
        }
        updateDays();
        if (wheels[2] != null) {
            wheels[2].setCurrentItem(selected.get(Calendar.DAY_OF_MONTH) - 1);
        }
        if (wheels[3] != null) {
            wheels[3].setCurrentItem(selected.get(Calendar.HOUR_OF_DAY));
        }
        if (wheels[4] != null) {
            int minute = selected.get(Calendar.MINUTE);
            int index = 0;
            for (int i = 0; i < wheels[4].getAdapter().getItemsCount(); i++) {
                if ((Integer) wheels[4].getAdapter().getItem(i) <= minute) {
                    index = i;
                }
            }
            wheels[4].setCurrentItem(index);
        }
        if (wheels[5] != null) {
            wheels[5].setCurrentItem(selected.get(Calendar.SECOND));
        }
    }

    /** Sends the wheels' moment, kept inside the range, to the OnTimeSelectListener. */
    public void returnData() {
        Calendar c = moment(value(0), value(1) - 1, 1, value(3), value(4), value(5));
        c.set(Calendar.DAY_OF_MONTH, Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        if (options.timeSelectListener != null) {
            // This passes the inflated layout, where the library passes the last clicked top-bar
            // button, or null.
            options.timeSelectListener.onTimeSelect(c.getTime(), contentView);
        }
    }
}
