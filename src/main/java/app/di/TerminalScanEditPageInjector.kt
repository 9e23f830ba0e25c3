/*
 * Declares one inject method whose only parameter is a TerminalScanEditPageActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TerminalScanEditPageActivity

/**
 * describ: 终端扫码编辑页接口
 */
interface TerminalScanEditPageInjector {
    fun inject(activity: TerminalScanEditPageActivity)
}
