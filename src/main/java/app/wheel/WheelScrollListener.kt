/*
 * Declares one callback that receives a WheelView with x and y values.
 */
package app.wheel

import com.zyyoona7.wheel.WheelView

/**
 * @description: WheelScrollListener
 */
interface WheelScrollListener {
    fun onScrollChanged(view: WheelView, x: Int, y: Int)
}
