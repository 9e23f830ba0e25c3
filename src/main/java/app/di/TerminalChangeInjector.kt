/*
 * Declares one inject method whose only parameter is a TerminalChangeActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TerminalChangeActivity

/**
 * @description: TerminalChangeInjector
 */
interface TerminalChangeInjector {
    fun inject(activity: TerminalChangeActivity)
}
