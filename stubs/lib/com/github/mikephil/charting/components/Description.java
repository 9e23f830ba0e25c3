/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): the chart's description component. */
package com.github.mikephil.charting.components;

/**
 * Has no text, unlike the library's Description.
 */
public class Description extends ComponentBase {
}
