package app.wheel

import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.a_2

/**
 * @description: WheelAdapterListener
 */
interface WheelAdapterListener {
    /**
     * Gives the wheel view, its adapter and a position when the adapter changes.
     */
    fun onAdapterChanged(view: WheelView, adapter: a_2<*>, position: Int)
}
