/*
 * Shows the list of settlement change records. initData asks the injected presenter to load them,
 * and the presenter replies through showSettlementChanges. Each call to showSettlementChanges sets
 * a new layout manager and a new adapter over a copy of the received list. When the list is empty,
 * the adapter shows a common empty-list layout in place of rows.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.SettlementChangeRecordBean
import com.belrorio.dzb.mvp.presenter.SettlementChangeRecordPresenter
import com.belrorio.dzb.mvp.ui.adapter.SettlementChangeRecordListAdapter
import app.di.SettlementChangeRecordComponent
import app.contract.SettlementChangeView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_settlement_change_record.*
import app.di.factory2.SettlementChangeRecordModule

class SettlementChangeRecordActivity : MyBaseActivity<SettlementChangeRecordPresenter>(), SettlementChangeView {
    /**
     * Builds the component with a SettlementChangeRecordModule bound to this view and injects the
     * presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

        SettlementChangeRecordComponent.builder()

                .initialize(appComponent)
                .module(SettlementChangeRecordModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_settlement_change_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("变更记录")
        // mPresenter must be injected by the time initData runs, or the !! throws.
        mPresenter!!.loadSettlementChanges()
    }

    /**
     * Each call replaces the layout manager and the adapter instead of updating the existing ones,
     * so the last delivered list is the one shown.
     */
    override fun showSettlementChanges(dataList: List<SettlementChangeRecordBean>) {
        rv_settlement_change_record.layoutManager = LinearLayoutManager(this)
        // The copy gives the adapter its own mutable list, separate from the one the presenter
        // passed in.
        val list: MutableList<SettlementChangeRecordBean> = ArrayList<SettlementChangeRecordBean>()
        list.addAll(dataList)
        val adapter: BaseQuickAdapter<SettlementChangeRecordBean, BaseViewHolder> = SettlementChangeRecordListAdapter(list)
        // Inflated with a null parent and handed to the adapter, which shows it when the list has
        // no items.
        val v: View = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null, false)
        adapter.setEmptyView(v)
        rv_settlement_change_record.setAdapter(adapter)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

}
