/*
 * Declares one inject method whose only parameter is a RangeListActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.RangeListActivity

/**
 * @description: RangeListInjector
 */
interface RangeListInjector {
    fun inject(activity: RangeListActivity)
}
