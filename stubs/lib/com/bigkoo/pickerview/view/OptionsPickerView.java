/* Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served): up to three linked wheels
   (the layout's options1..3); choosing in one refills the next; returnData() hands the indexes to the listener. */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = findWheel("options1");
        wheel2 = findWheel("options2");
        wheel3 = findWheel("options3");
        if (wheel1 != null) {
            wheel1.setOnItemSelectedListener(index -> fillSecond());
        }
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> fillThird());
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        if (wheel1 != null) {
            wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
            wheel1.setCurrentItem(0);
        }
        fillSecond();
    }

    private static int index(WheelView wheel) {
        return wheel == null ? 0 : wheel.getCurrentItem();
    }

    private static <E> List<E> childAt(List<? extends List<E>> lists, int position) {
        return lists != null && position < lists.size() && lists.get(position) != null
                ? lists.get(position) : Collections.emptyList();
    }

    private void fillSecond() {
        if (wheel2 != null && items2 != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(childAt(items2, index(wheel1))));
            // Each refill puts the next wheel back on its first item; the library keeps the old
            // position, cut to the new list's end.
            wheel2.setCurrentItem(0);
        }
        fillThird();
    }

    private void fillThird() {
        if (wheel3 != null && items3 != null) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(childAt(childAt(items3, index(wheel1)), index(wheel2))));
            wheel3.setCurrentItem(0);
        }
    }

    /** Sends the current index of each column (0 for a missing one) to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // This passes the inflated layout, where the library passes the last clicked top-bar
            // button, or null when none was clicked.
            options.optionsSelectListener.onOptionsSelect(index(wheel1), index(wheel2), index(wheel3), contentView);
        }
    }
}
