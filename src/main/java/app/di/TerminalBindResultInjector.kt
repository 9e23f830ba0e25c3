/*
 * Declares one inject method whose only parameter is a TerminalBindResultActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TerminalBindResultActivity

/**
 * describ: 终端绑定结果接口
 */
interface TerminalBindResultInjector{
    fun inject(activity: TerminalBindResultActivity)
}
