/*
 * Declares one inject method whose only parameter is a GroupFunctionListActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.GroupFunctionListActivity

/**
 * @description: GroupFunctionListInjector
 */
interface GroupFunctionListInjector {
    fun inject(activity: GroupFunctionListActivity)
}
