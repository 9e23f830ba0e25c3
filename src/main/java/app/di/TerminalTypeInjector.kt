/*
 * Declares one inject method whose only parameter is a TerminalTypeActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TerminalTypeActivity

/**
 * describ: 终端类型选择页接口
 */
interface TerminalTypeInjector{
    fun inject(activity: TerminalTypeActivity)
}
