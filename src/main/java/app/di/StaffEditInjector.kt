/*
 * Declares one inject method whose only parameter is a StaffEditActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.StaffEditActivity

/**
 * @description: StaffEditInjector
 */
interface StaffEditInjector {
    fun inject(activity: StaffEditActivity)
}
