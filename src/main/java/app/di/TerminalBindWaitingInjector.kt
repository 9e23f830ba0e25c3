/*
 * Declares one inject method whose only parameter is a TerminalBindWaitingActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TerminalBindWaitingActivity

/**
 * describ: 终端绑定等待接口
 */
interface TerminalBindWaitingInjector{
    fun inject(activity: TerminalBindWaitingActivity)
}
