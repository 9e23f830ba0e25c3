/*
 * Declares one inject method whose only parameter is an AddStoreActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.AddStoreActivity

/**
 * @description: AddStoreInjector
 */
interface AddStoreInjector {
    fun inject(activity: AddStoreActivity)
}
