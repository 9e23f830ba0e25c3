/*
 * Lets the user pick a store from a list the presenter supplies, narrow it by name and return the
 * choice to the caller. showStaffStores fills allStores and filteredStores, then builds the
 * adapter and its click handler. Until that happens the search watcher returns at once, because
 * adapter is still null. Typing switches the adapter between the full list and a name-filtered
 * list, and a tap reads the bean from the list that matches the current search text. The chosen
 * store goes back as a result with code 6011 and is also posted as an event tagged
 * tag_store_select before the screen finishes.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.StaffStoreBean
import com.belrorio.dzb.mvp.presenter.StoreChoicePresenter
import com.belrorio.dzb.mvp.ui.adapter.StoreChoiceAdapter

import app.contract.StaffStoreListView
import app.util.DisplayUtils
import app.util.EventBusUtils
import component.DaggerStoreChoiceActivityComponent
import app.di.factory2.StoreChoiceModule

import com.jess.arms.di.component.AppComponent
import app.event.EventMessage
import kotlinx.android.synthetic.main.activity_store_choice.*

class StoreChoiceActivity : MyBaseActivity<StoreChoicePresenter>(), StaffStoreListView {

    // Every store received from the presenter; each filter pass starts from this list.
    private val allStores: MutableList<StaffStoreBean> = ArrayList()
    // Stores whose name contains the search text; rebuilt after every non-empty edit.
    private val filteredStores: MutableList<StaffStoreBean> = ArrayList()
    private var adapter: StoreChoiceAdapter? = null

    private fun setSearchListener() {
        cet_store_choice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (adapter == null) {
                    return
                }
                // True when the box is empty, in which case the full list is shown again.
                val isSearchStatus = s.isEmpty()
                if (isSearchStatus) {
                    adapter!!.setNewInstance(allStores)
                } else {
                    filteredStores.clear()
                    for (staffStoreBean in allStores) {
                        // Case-sensitive substring match: "Ea" keeps "East Gate" but not "east
                        // gate".
                        if (staffStoreBean.name.contains(s.toString())) {
                            filteredStores.add(staffStoreBean)
                        }
                    }
                    adapter!!.setNewInstance(filteredStores)
                }
            }
        })
    }

    override fun showStaffStores(dataList: List<StaffStoreBean>) {
        // addAll appends, so each call adds to whatever earlier calls stored.
        allStores.addAll(dataList)
        filteredStores.addAll(dataList)
        rv_store_choice.layoutManager = LinearLayoutManager(this)
        // The adapter gets its own mutable copy of dataList.
        adapter = StoreChoiceAdapter(dataList.toMutableList())
        val emptyView = LayoutInflater.from(this@StoreChoiceActivity)
            .inflate(R.layout.view_common_list_empty, null)
        adapter!!.setEmptyView(emptyView)
        adapter!!.setOnItemClickListener { _, _, i ->
            val isSearchStatus = DisplayUtils.getTextValue(cet_store_choice).isEmpty()
            // i is an index into the list on screen: dataList when the search box is empty,
            // otherwise filteredStores.
            val bean = if (isSearchStatus) dataList[i] else filteredStores[i]
            val intent = Intent()
            intent.putExtra("id", bean.id)
            intent.putExtra("name", bean.name)
            // The caller receives the store's id and name under result code 6011.
            setResult(6011, intent)

            //发送门店选择事件
            EventBusUtils.postEvent("tag_store_select", bean)

            // Z0 calls finish, closing the screen once the result is set.
            Z0()
        }
        rv_store_choice.adapter = adapter
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "选择门店"

        setSearchListener()
        // The search listener is attached first but does nothing until showStaffStores creates the
        // adapter.
        mPresenter?.loadStores()
    }

    override fun receiveEvent(event: EventMessage<*>?) {
        super.receiveEvent(event)
        val tag = event!!.tag
        if ("tag_store_select" == tag) {
            //选择门店
            val bean: StaffStoreBean = event.data as StaffStoreBean
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_choice
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreChoiceActivityComponent
            .builder()
            .initialize(appComponent)
            .module(StoreChoiceModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    fun Z0() {
        finish()
    }
}
