/*
 * Declares one inject method whose only parameter is a ChangeBankRecordActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.ChangeBankRecordActivity

/**
 * @description: ChangeBankRecordInjector
 */
interface ChangeBankRecordInjector {
    fun inject(activity: ChangeBankRecordActivity)
}
