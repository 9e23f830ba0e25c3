/*
 * Declares one inject method whose only parameter is a DataFilterGroupActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.DataFilterGroupActivity

/**
 * @description: DataFilterGroupInjector
 */
interface DataFilterGroupInjector {
    fun inject(activity: DataFilterGroupActivity)
}
