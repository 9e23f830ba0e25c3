/*
 * Declares one inject method whose only parameter is a DataSortListActivity.
 */
package app.di

import com.belrorio.dzb.mvp.ui.activity.DataSortListActivity

/**
 * describ: 数据排序列表接口
 */
interface DataSortListInjector{
    fun inject(activity: DataSortListActivity)
}
