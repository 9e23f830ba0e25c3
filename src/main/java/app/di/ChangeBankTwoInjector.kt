/*
 * Declares one inject method whose only parameter is a ChangeBankTwoActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.ChangeBankTwoActivity

/**
 * @description: ChangeBankTwoInjector
 */
interface ChangeBankTwoInjector {
    fun inject(activity: ChangeBankTwoActivity)
}
