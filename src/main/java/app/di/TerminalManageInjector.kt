/*
 * Declares one inject method whose only parameter is a TerminalManageActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TerminalManageActivity

/**
 * describ: 终端管理接口
 */
interface TerminalManageInjector{
    fun inject(activity: TerminalManageActivity)
}
