/*
 * Declares one inject method whose only parameter is an InviteCodeScanActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.InviteCodeScanActivity

/**
 * @description: InviteCodeScanInjector
 */
interface InviteCodeScanInjector {
    fun inject(activity: InviteCodeScanActivity)
}
