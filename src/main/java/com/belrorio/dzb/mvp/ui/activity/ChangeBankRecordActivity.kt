/*
 * Shows the list of settlement card change records. initData asks the injected presenter to load
 * the records, and showBankRecords, the BankRecordView callback, puts them into the RecyclerView.
 * Views are fetched through findCachedView, which memoizes them by id.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.ChangeBankRecordBean
import com.belrorio.dzb.mvp.presenter.ChangeBankRecordPresenter
import com.belrorio.dzb.mvp.ui.adapter.ChangeBankRecordListAdapter
import app.contract.BankRecordView
import app.di.DaggerChangeBankRecordComponent
import app.di.factory2.ChangeBankRecordBridge

/**
 * 变更记录列表
 */
class ChangeBankRecordActivity : MyBaseActivity<ChangeBankRecordPresenter>(), BankRecordView {

    /**
     * Memo of views keyed by layout id, filled lazily by findCachedView.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangeBankRecordComponent.builder()
            .appComponent(appComponent)
            .changeBankRecordBridge(ChangeBankRecordBridge(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_bank_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "变更记录"
        // Starts the load as soon as the screen is set up; the !! throws if no presenter was
        // injected.
        mPresenter!!.loadChangeBankRecords()
    }

    override fun showBankRecords(changeBankRecordList: List<ChangeBankRecordBean>) {
        // Each call builds a new adapter over a mutable copy of the list and sets the layout
        // manager again, so a second call replaces the whole list instead of adding to it.
        val adapter = ChangeBankRecordListAdapter(changeBankRecordList.toMutableList())
        findCachedView<RecyclerView>(R.id.rv_change_bank_record).layoutManager = LinearLayoutManager(this)
        findCachedView<RecyclerView>(R.id.rv_change_bank_record).adapter = adapter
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

    // Looks a view up by id once and keeps it for later calls
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            // A null lookup is not stored, so the next call for that id searches again.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }
}
