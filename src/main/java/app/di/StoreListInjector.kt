/*
 * Declares one inject method whose only parameter is a StoreListActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.StoreListActivity

/**
 * @description: StoreListInjector
 */
interface StoreListInjector {
    fun inject(activity: StoreListActivity)
}
