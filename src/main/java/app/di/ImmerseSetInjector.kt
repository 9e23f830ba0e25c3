/*
 * Declares one inject method whose only parameter is an ImmerseSetActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.ImmerseSetActivity

/**
 * @description: ImmerseSetInjector
 */
interface ImmerseSetInjector {
    fun inject(activity: ImmerseSetActivity)
}
