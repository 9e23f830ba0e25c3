/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served): the settings a builder collects for its picker. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.List;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    /** Where the picker is added when shown; null = the activity's decor view. */
    public ViewGroup decorView;
    /** Year, month, day, hour, minute, second: which columns show. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];
    public boolean isCenterLabel = true;
    public boolean cyclic = false;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** The only minutes the minute column offers; null = 0 to 59. */
    public List<Integer> minutes;
    // Top-bar settings: they style the library's own top bar, which a custom layout replaces.
    public String textContentConfirm;
    public String textContentCancel;
    public int textColorConfirm;
    public int textColorCancel;
    public int bgColorTitle;
    public int textSizeSubmitCancel;
    public int textSizeTitle;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
