/*
 * View contract for an income statement screen: initial data through showStatementInit, then
 * separate callbacks for day, week and month lists and for ranking lists.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.IncomeStatementDayBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementInitDataBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementMonthBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementRankBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementWeekBean


interface IncomeStatementView : IView {
    fun showStatementInit(data: IncomeStatementInitDataBean)
    /**
     * Both showDaily and showWeekly name their list mData, but each takes the bean type matching
     * its period.
     */
    fun showDaily(mData: List<IncomeStatementDayBean>)
    fun showWeekly(mData: List<IncomeStatementWeekBean>)
    fun showMonthly(data: List<IncomeStatementMonthBean>)
    fun showRankings(data: List<IncomeStatementRankBean>)
}
