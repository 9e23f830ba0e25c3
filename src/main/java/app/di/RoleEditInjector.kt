/*
 * Declares one inject method whose only parameter is a RoleEditActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.RoleEditActivity

/**
 * @description: RoleEditInjector
 */
interface RoleEditInjector {
    fun inject(activity: RoleEditActivity)
}
