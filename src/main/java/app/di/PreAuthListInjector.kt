/*
 * Declares one inject method whose only parameter is a PreAuthListActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.PreAuthListActivity

/**
 * @description: PreAuthListInjector
 */
interface PreAuthListInjector {
    fun inject(activity: PreAuthListActivity)
}
