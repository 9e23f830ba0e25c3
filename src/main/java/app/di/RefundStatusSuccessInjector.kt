/*
 * Declares one inject method whose only parameter is a RefundStatusSuccessActivity instance.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.RefundStatusSuccessActivity

/**
 * @description: RefundStatusSuccessInjector
 */
interface RefundStatusSuccessInjector {
    fun inject(activity: RefundStatusSuccessActivity)
}
