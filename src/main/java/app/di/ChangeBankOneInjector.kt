/*
 * Declares one inject method whose only parameter is a ChangeBankOneActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.ChangeBankOneActivity

/**
 * @description: ChangeBankOneInjector
 */
interface ChangeBankOneInjector {
    fun inject(activity: ChangeBankOneActivity)
}
