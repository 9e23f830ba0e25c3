/*
 * Declares one inject method whose only parameter is a TerminalEditActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TerminalEditActivity

/**
 * describ: 终端编辑接口
 */
interface TerminalEditInjector{
    fun inject(activity: TerminalEditActivity)
}
