/*
 * Declares one inject method whose only parameter is a RefundStatusWaitActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.RefundStatusWaitActivity

/**
 * @description: RefundStatusWaitInjector
 */
interface RefundStatusWaitInjector {
    fun inject(activity: RefundStatusWaitActivity)
}
