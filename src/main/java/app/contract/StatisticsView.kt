/*
 * View contract receiving three Int figures: orderCount, todayFee and yesterdayOrderCount.
 */
package app.contract

import com.jess.arms.mvp.IView

interface StatisticsView : IView {
    fun showStatistics(orderCount: Int, todayFee: Int, yesterdayOrderCount: Int)
}
