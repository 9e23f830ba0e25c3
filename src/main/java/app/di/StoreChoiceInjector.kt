/*
 * Declares one inject method whose only parameter is a StoreChoiceActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.StoreChoiceActivity

/**
 * @description: StoreChoiceInjector
 */
interface StoreChoiceInjector {
    fun inject(activity: StoreChoiceActivity)
}
