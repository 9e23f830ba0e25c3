/*
 * Shows the store list and lets the user switch the current store, open a store's detail or
 * payment code, or add and edit stores. Each time the screen resumes, it asks the presenter for
 * stores, which arrive in showStores. showStores rebuilds the shared storeList with a fixed first
 * entry, and the adapter renders that same list, so adapter positions index storeList directly.
 * Choosing a store sends its id and row position to the presenter. showStoreCount then reads
 * storeList at that position, saves the choice in UserEntity, announces it and closes the screen.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.StoreListView
import app.di.DaggerStoreListComponent
import app.di.factory2.StoreListModule
import app.util.ActivityNavigator
import app.util.EventBusUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.mvp.model.entity.StoreListBean
import com.belrorio.dzb.mvp.presenter.StoreListPresenter
import com.belrorio.dzb.mvp.ui.adapter.StoreListAdapter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_store_list.*

/**
 * 门店列表
 */
class StoreListActivity : MyBaseActivity<StoreListPresenter>(), StoreListView {

    // Backing list shared with the adapter; it is cleared and refilled in place and the adapter is
    // notified, so the adapter keeps seeing the same list object.
    private val storeList = arrayListOf<StoreListBean>()
    private lateinit var storeListAdapter : StoreListAdapter

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "门店管理"
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        rv_store_list.layoutManager = LinearLayoutManager(this)
        storeListAdapter = StoreListAdapter(storeList)
        // Child-click callbacks are delivered only for the view ids registered here.
        storeListAdapter.addChildClickViewIds(R.id.tv_item_store_list_change, R.id.tv_item_store_list_detail, R.id.tv_item_store_list_code, R.id.fl_store_all_root)
        storeListAdapter.setOnItemChildClickListener { _, view, position ->
            val store = storeList[position]
            when (view.id) {
                // This button and the root frame make the same presenter call, passing the store
                // id and the row position.
                R.id.tv_item_store_list_change -> {
                    val storeData = storeList[position]
                    mPresenter?.fetchStoreListByPage(storeData.id, position)
                }
                R.id.tv_item_store_list_detail -> {
                    val bundle = Bundle()
                    bundle.putInt("id", store.id)
                    ActivityNavigator.startActivity(StoreDetailActivity::class.java, bundle)
                }
                R.id.tv_item_store_list_code -> {
                    val bundle = Bundle()
                    bundle.putInt("storeId", store.id)
                    bundle.putString("storeName", store.name)
                    ActivityNavigator.startActivity(PaymentCodeActivity::class.java, bundle)
                }
                R.id.fl_store_all_root->{
                    mPresenter?.fetchStoreListByPage(store.id, position)
                }
            }
        }
        // A row tap opens the edit form in edit mode only when the store's status is 1; other rows
        // ignore the tap. Request code 5005 is the same one the add button uses.
        storeListAdapter.setOnItemClickListener { adapter, _, position ->
            val data = storeList[position]
            if (data.status == 1) {
                val intent = Intent(this, AddStoreActivity::class.java)
                intent.putExtra("isAdd", false)
                intent.putExtra("id", data.id)
                startActivityForResult(intent, 5005)
            }
        }
        rv_store_list.adapter = storeListAdapter
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreListComponent
                .builder()
                .appComponent(appComponent)
                .storeListModule(StoreListModule(this))
                .build()
                .inject(this)
    }

    override fun showMessage(message: String) {
        super.showToastMessage(message)
    }

    override fun showLoading() {
        super.showLoadingDialog()
    }

    fun closePage() {
        finish()
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
    }

    fun refreshStores() {
        mPresenter?.fetchStoreList()
    }

    // The empty view is installed only when dataList is empty; the fixed first entry is added in
    // every case.
    override fun showStores(dataList: List<StoreListBean>) {
        if (dataList.isEmpty()) {
            val emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
            storeListAdapter.setEmptyView(emptyView)
        }
        storeList.clear()
        // Index 0 is always a synthetic entry with id -1 named 全部, so server stores start at index
        // 1; e.g. two stores from the presenter give a list of size 3.
        storeList.add(StoreListBean(-1, 0, "全部", "", "", 0.00, 0, 0))
        storeList.addAll(dataList)
        storeListAdapter.notifyDataSetChanged()
    }

    // Reads storeList at position, so the list must not have been rebuilt since the request was
    // made; choosing index 0 stores id -1. The id and name go into UserEntity and the
    // switch_store_change event is posted before the screen finishes.
    override fun showStoreCount(position: Int) {
        val store = storeList[position]
        UserEntity.setStoreId(store.id)
        UserEntity.setStoreName(store.name)
        storeListAdapter.notifyDataSetChanged()
        EventBusUtils.postEvent("switch_store_change", true)
        closePage()
    }

    // Opens the form in add mode; the list is reloaded on return by onResume.
    fun onAddBtnClick(view: View) {
        val intent = Intent(this, AddStoreActivity::class.java)
        intent.putExtra("isAdd", true)
        startActivityForResult(intent, 5005)
    }

    // Runs on first display and on every return from the add, edit, detail or payment screens, so
    // the list is reloaded from the presenter each time.
    override fun onResume() {
        super.onResume()
        refreshStores()
    }
}
