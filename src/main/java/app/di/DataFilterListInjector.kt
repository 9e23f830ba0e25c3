/*
 * Declares one inject method whose only parameter is a DataFilterListActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.DataFilterListActivity

/**
 * @description: DataFilterListInjector
 */
interface DataFilterListInjector {
    fun inject(activity: DataFilterListActivity)
}
