/*
 * Shows the merchants of a group so the user can pick one or open its details. initData reads the
 * current merchantId from the intent and asks the presenter to load the list. The presenter
 * answers through showGroupMerchantList, which puts an extra "全部商户" entry (id -1) in front of the
 * loaded merchants and builds the adapter and click handling. Choosing a merchant posts it on the
 * event bus under a tag and closes the screen. The detail button opens MerchantInfo1Activity for
 * that merchant instead. The presenter is injected through the Dagger component built in
 * setupActivityComponent.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.GroupMerchantBean
import com.belrorio.dzb.mvp.presenter.GroupMerchantListPresenter
import com.belrorio.dzb.mvp.ui.adapter.GroupMerchantListAdapter

import app.contract.GroupMerchantView
import app.di.DaggerGroupMerchantListComponent
import app.di.factory2.GroupMerchantListModule
import app.util.ActivityNavigator
import app.util.EventBusUtils

import com.jess.arms.di.component.AppComponent
import app.event.EventMessage
import kotlinx.android.synthetic.main.activity_group_merchant_list.*

/**
 * desc:  分组商户列表页
 */
class GroupMerchantListActivity : MyBaseActivity<GroupMerchantListPresenter>(), GroupMerchantView {

    // Stays -1 when the intent carries no "merchantId" extra, and is handed to the adapter
    // unchanged.
    private var merchantId: Int = -1

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_group_merchant_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("商户管理")

        // The non-null assertion on intent throws if the activity has no intent.
        merchantId = intent!!.getIntExtra("merchantId", -1)
        mPresenter!!.loadGroupMerchantList()
    }

    override fun showGroupMerchantList(dataList: List<GroupMerchantBean>) {
        val list = mutableListOf<GroupMerchantBean>()
        // The synthetic first entry shifts every loaded merchant down one row: with 3 loaded items
        // the adapter holds 4, and position 1 is dataList[0].
        val groupMerchantBean = GroupMerchantBean()
        groupMerchantBean.id = -1
        groupMerchantBean.merchantName = "全部商户"
        list.add(groupMerchantBean)
        list.addAll(dataList)
        // 列表
        val adapter = GroupMerchantListAdapter(list, merchantId)
        rv_group_merchant_list.layoutManager = LinearLayoutManager(this)
        rv_group_merchant_list.adapter = adapter
        adapter.setOnItemChildClickListener { adaptr, view, position ->
            val clickedItem = list[position]
            when (view.id) {
                R.id.fl_merchant_all_root, R.id.tv_item_merchant_list_change -> { // 切换商户
                    // The posted item can be the synthetic entry with id -1.
                    EventBusUtils.postEvent(EventMessage("tag_income_statement_group_merchant_id", clickedItem))
                    finish()
                }
                R.id.tv_item_merchant_list_detail -> { // 商户信息
                    val bundle = Bundle()
                    // Tapping detail on the synthetic entry would pass id -1.
                    bundle.putInt("merchantId", clickedItem.id)
                    ActivityNavigator.startActivity(MerchantInfo1Activity::class.java, bundle)
                }
            }
        }
    }

    /**============================================== 生命周期 ==============================================*/
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGroupMerchantListComponent
            .builder()
            .initialize(appComponent)
            .groupMerchantListModule(GroupMerchantListModule(this))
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
