/*
 * Declares one inject method whose only parameter is an IncomeStatementTimeSelectActivity, passed
 * by the caller.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.IncomeStatementTimeSelectActivity

/**
 * @description: IncomeStatementTimeSelectInjector
 */
interface IncomeStatementTimeSelectInjector {
    fun inject(activity: IncomeStatementTimeSelectActivity)
}
