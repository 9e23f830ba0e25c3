/*
 * Declares one inject method whose only parameter is a TerminalSetMoneyActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TerminalSetMoneyActivity

/**
 * describ: TerminalSetMoneyInjector
 */
interface TerminalSetMoneyInjector{
    fun inject(activity: TerminalSetMoneyActivity)
}
