/*
 * Declares one inject method whose only parameter is an IncomeStatementActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.IncomeStatementActivity

/**
 * @description: IncomeStatementInjector
 */
interface IncomeStatementInjector {
    fun inject(activity: IncomeStatementActivity)
}
