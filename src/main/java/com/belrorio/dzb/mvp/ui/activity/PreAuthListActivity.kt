/*
 * Shows the pre-auth records for the identifier passed in the "sn" extra. initData sets up the
 * RecyclerView and then asks the presenter to load. The presenter answers through showPreAuths,
 * which refills the list the adapter already holds and refreshes it. Tapping a row opens
 * TradeDetailActivity for a result, and a matching result triggers the same load again.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.PreAuthBean
import com.belrorio.dzb.mvp.presenter.PreAuthListPresenter
import com.belrorio.dzb.mvp.ui.adapter.PreAuthListAdapter
import app.di.DaggerPreAuthListComponent
import app.contract.PreAuthView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_pre_auth_list.*
import app.di.factory2.PreAuthListModule

class PreAuthListActivity : MyBaseActivity<PreAuthListPresenter>(), PreAuthView {
    private lateinit var preAuthListAdapter: PreAuthListAdapter
    /**
     * This list is shared by reference with the adapter, so showPreAuths changes it in place
     * instead of replacing it.
     */
    private val preAuthList = mutableListOf<PreAuthBean>()
    private var sn = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPreAuthListComponent
            .builder()
            .initialize(appComponent)
            .preAuthListModule(PreAuthListModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this@PreAuthListActivity)
        title = "交易明细"

        // The "sn" extra is required: if it is missing, the !! throws a NullPointerException
        // before any list is built.
        sn = intent.getStringExtra("sn")!!
        // The adapter must exist before loading starts, because showPreAuths uses the lateinit
        // preAuthListAdapter and would throw if it ran first.
        setupRecyclerView()
        loadPreAuthList()
    }

    private fun setupRecyclerView() {
        rv_pre_auth_list.layoutManager = LinearLayoutManager(this)
        preAuthListAdapter =
            PreAuthListAdapter(R.layout.item_data_list_child, preAuthList)
        preAuthListAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
        )

        preAuthListAdapter.setOnItemClickListener { _, _, position ->
            val bean = preAuthList[position]
            val intent = Intent(this, TradeDetailActivity::class.java)
            intent.putExtra("tradeSn", bean.sn)
            intent.putExtra("isFromTradeList", true)
            intent.putExtra("titleName", bean.handleTypeName)
            // Request code 5009 is what onActivityResult checks before reloading.
            startActivityForResult(intent, 5009)
        }
        rv_pre_auth_list.adapter = preAuthListAdapter
    }

    private fun loadPreAuthList() {
        // If mPresenter is null the call is skipped, so nothing loads and the list stays empty.
        mPresenter?.loadPreAuths(sn)
    }

    override fun showPreAuths(dataList: List<PreAuthBean>) {
        // Clearing and then adding keeps the same list instance the adapter holds, so one notify
        // is enough; an empty dataList leaves the list empty.
        preAuthList.clear()
        preAuthList.addAll(dataList)
        preAuthListAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload after the trade detail screen reports a change
        if (requestCode == 5009 && resultCode == 6009) {
            loadPreAuthList()
        }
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

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pre_auth_list
    }
}
