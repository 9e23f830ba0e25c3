/*
 * Declares one inject method whose only parameter is a DataFilterListGroupActivity instance.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.DataFilterListGroupActivity

/**
 * @description: DataFilterListGroupInjector
 */
interface DataFilterListGroupInjector {
    fun inject(activity: DataFilterListGroupActivity)
}
