/*
 * Declares one inject method whose only parameter is a StaffAddActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.StaffAddActivity

/**
 * @description: StaffAddInjector
 */
interface StaffAddInjector {
    fun inject(activity: StaffAddActivity)
}
