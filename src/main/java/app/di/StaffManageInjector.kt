/*
 * Declares one inject method whose only parameter is a StaffManageActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.StaffManageActivity

/**
 * @description: StaffManageInjector
 */
interface StaffManageInjector {
    fun inject(activity: StaffManageActivity)
}
