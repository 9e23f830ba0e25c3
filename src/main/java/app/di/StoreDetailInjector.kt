/*
 * Declares one inject method whose only parameter is a StoreDetailActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.StoreDetailActivity

/**
 * @description: StoreDetailInjector
 */
interface StoreDetailInjector {
    fun inject(activity: StoreDetailActivity)
}
