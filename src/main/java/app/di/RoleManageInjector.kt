/*
 * Declares one inject method whose only parameter is a RoleManageActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.RoleManageActivity

/**
 * @description: RoleManageInjector
 */
interface RoleManageInjector {
    fun inject(activity: RoleManageActivity)
}
