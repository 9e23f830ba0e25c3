/*
 * Declares one inject method whose only parameter is a TerminalBindActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TerminalBindActivity

/**
 * describ: 终端绑定activity接口
 */
interface TerminalBindInjector{
    fun inject(activity: TerminalBindActivity)
}
