/*
 * Declares one inject method whose only parameter is a DataSortActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.DataSortActivity

/**
 * @description: DataSortInjector
 */
interface DataSortInjector {
    fun inject(activity: DataSortActivity)
}
