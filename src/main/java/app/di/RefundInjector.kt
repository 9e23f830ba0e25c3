/*
 * Declares one inject method whose only parameter is a RefundActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.RefundActivity

/**
 * @description: RefundInjector
 */
interface RefundInjector {
    fun inject(activity: RefundActivity)
}
