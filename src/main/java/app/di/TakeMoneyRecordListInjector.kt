/*
 * Declares one inject method whose only parameter is a TakeMoneyRecordListActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.TakeMoneyRecordListActivity

/**
 * describ: 提款记录接口
 */
interface TakeMoneyRecordListInjector{
    fun inject(activity: TakeMoneyRecordListActivity)
}
