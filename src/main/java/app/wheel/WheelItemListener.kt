/*
 * Declares two callbacks, selected and scrolled, each receiving a WheelView and a position.
 */
package app.wheel

import com.zyyoona7.wheel.WheelView

/**
 * @description: WheelItemListener
 */
interface WheelItemListener {
    fun onItemSelected(view: WheelView, position: Int)
    fun onItemScrolled(view: WheelView, position: Int)
}
