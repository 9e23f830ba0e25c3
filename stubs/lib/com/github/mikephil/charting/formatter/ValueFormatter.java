/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): turns axis values into label text. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Only the axis hooks exist, and the library's point and pie label hooks do not.
 */
public abstract class ValueFormatter {

    /** Label for an axis value; by default the plain formatted value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
