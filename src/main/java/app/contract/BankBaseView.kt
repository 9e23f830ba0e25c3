package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.IncomeStatementDayBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementMonthBean
import com.belrorio.dzb.mvp.model.entity.IncomeStatementWeekBean

/**
 * View contract of the income-statement time picker: the months, weeks and days to show.
 */
interface BankBaseView : IView {
    fun setMonths(months: List<IncomeStatementMonthBean>)
    fun setWeeks(weeks: List<IncomeStatementWeekBean>)
    fun setDays(days: List<IncomeStatementDayBean>)
}
