/*
 * Shows a searchable list of merchants and switches the current merchant when one is tapped.
 * merchantList holds everything the presenter delivered, and filteredList holds the current search
 * hits. The search box swaps the adapter's data between these two lists. A tap marks the chosen
 * item's isSelect flag on merchantList and asks the presenter to switch to that id. The presenter
 * fills the list through showHomeMerchants, which also marks the merchant id that came in the
 * intent. It calls showEmptyHome to close the screen when there is nothing to show. initData must
 * run setupAdapter before loading, because the callbacks use the lateinit adapter.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.HomeMerchantListBean
import com.belrorio.dzb.mvp.presenter.HomeMerchantListPresenter
import com.belrorio.dzb.mvp.ui.adapter.HomeMerchantListAdapter

import app.contract.HomeMerchantView
import app.di.DaggerHomeMerchantListComponent
import app.di.factory2.HomeMerchantListModule

import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_home_merchant_list.*

/**
 * desc:  首页 -- 商户列表
 */
class HomeMerchantListActivity : MyBaseActivity<HomeMerchantListPresenter>(), HomeMerchantView {

    // -1 means no id arrived with the intent; in that case showHomeMerchants leaves every isSelect
    // flag as delivered.
    private var selectedMerchantId = -1
    // The adapter is created on this instance. showHomeMerchants only appends to it and notifies,
    // so the new rows appear only while the adapter still holds this same list.
    private var merchantList = arrayListOf<HomeMerchantListBean>()
    // Reused across searches and cleared before each one. It holds the same bean objects as
    // merchantList, so isSelect changes show in both views.
    private var filteredList = arrayListOf<HomeMerchantListBean>()
    private lateinit var adapter: HomeMerchantListAdapter

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_merchant_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("选择商户")
        selectedMerchantId = intent.getIntExtra("merchantId", -1)

        // Must come before the load call. If showHomeMerchants ran first, reading the
        // uninitialized lateinit adapter would throw.
        setupAdapter()
        mPresenter!!.loadHomeMerchantList()
    }

    /**=========================== 事件 =================================*/
    private fun setupAdapter() {
        adapter = HomeMerchantListAdapter(merchantList)
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent. The adapter shows it when its data is empty, for example when
        // a search matches nothing.
        val emptyView = inflater.inflate(R.layout.view_common_list_empty, null)
        adapter.setEmptyView(emptyView)
        rv_home_merchant_list.layoutManager = LinearLayoutManager(this)
        rv_home_merchant_list.adapter = adapter

        // Inside this lambda, `adapter` is the listener parameter and shadows the field. getItem
        // reads whichever list is currently shown, so positions work for filtered results too.
        adapter.setOnItemClickListener { adapter, view, position ->
            val clickedItem = adapter.getItem(position) as HomeMerchantListBean
            // 切换当前所选商户
            for (index in merchantList.indices) {
                // Only the item whose id equals the clicked id stays selected: with ids 3, 5, 7
                // and a tap on 5, only 5 is true.
                merchantList[index].isSelect = merchantList[index].id == clickedItem.id
            }
            adapter.notifyDataSetChanged()
            // 切换商户
            mPresenter!!.switchMerchant(clickedItem.id)
        }

        // 搜索框监听
        cet_home_merchant_key.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val textEnabled = s.toString().isEmpty()
                if (textEnabled) {
                    // Clearing the search puts the full list back, along with any selection made
                    // while filtering.
                    adapter.setNewInstance(merchantList)
                    adapter.notifyDataSetChanged()
                } else {
                    filteredList.clear()
                    // 搜索
                    filterMerchants(s.toString().trim())
                    adapter.setNewInstance(filteredList)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * 搜索:过滤商户
     */
    private fun filterMerchants(text: String) {
        for (s in merchantList) {
            if (s.nickName.contains(text)) {
                filteredList.add(s)
            }
        }
    }

    /**============================================== P层回调 ==============================================*/
    override fun showHomeMerchants(dataList: List<HomeMerchantListBean>) {
        // Adds to whatever merchantList already holds rather than replacing it.
        merchantList.addAll(dataList)
        if (selectedMerchantId != -1) {
            for (index in merchantList.indices) {
                // Marks the merchant passed in through the intent, so the current choice shows as
                // selected when the list first appears.
                merchantList[index].isSelect = merchantList[index].id == selectedMerchantId
            }
        }
        adapter.notifyDataSetChanged()
    }

    // An empty result closes the screen instead of showing the empty view.
    override fun showEmptyHome() {
        finish()
    }

    /**============================================== 生命周期 ==============================================*/
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeMerchantListComponent
            .builder()
            .initialize(appComponent)
            .homeMerchantListModule(HomeMerchantListModule(this))
            .build()
            .inject(this)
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

    override fun killMyself() {
    }
}
