/*
 * Declares a callback that receives a WheelView, its ArrayWheelAdapter of any element type, and a
 * position.
 */
package app.wheel

import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
/**
 * @description: WheelAdapterListener
 */
interface WheelAdapterListener {
    fun onAdapterChanged(view: WheelView, adapter: ArrayWheelAdapter<*>, position: Int)
}
