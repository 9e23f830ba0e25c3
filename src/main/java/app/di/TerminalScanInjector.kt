/*
 * Declares one inject method whose only parameter is a TerminalScanActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TerminalScanActivity

/**
 * describ: 终端扫码接口
 */
interface TerminalScanInjector{
    fun inject(activity: TerminalScanActivity)
}
