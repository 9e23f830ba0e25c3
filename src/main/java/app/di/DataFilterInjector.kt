/*
 * Declares one inject method whose only parameter is a DataFilterActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.DataFilterActivity

/**
 * @description: DataFilterInjector
 */
interface DataFilterInjector {
    fun inject(activity: DataFilterActivity)
}
