/* Stand-in for zyyoona7 WheelView (com.zyyoona7:wheelview, not served): the adapter type named by the app's wheel listener interfaces; nothing of it is called. */
package com.zyyoona7.wheel.adapter;

/**
 * Empty, unlike the real adapter, which holds the wheel's items.
 */
public class ArrayWheelAdapter<T> {
}
