/*
 * Lists the payment bills of the account and routes to creating a bill or opening one. initData
 * starts the load, and the presenter hands the result to showPaymentBills. That method copies the
 * bills into billList and builds a fresh adapter with an empty-state view. Item clicks look up
 * billList by position and open the detail screen with the bill's id, serial number and status. An
 * event tagged "tag_payment_bill_list_update" reloads the list, so other screens can trigger a
 * refresh.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.contract.PaymentBillView
import app.di.DaggerPaymentBillListComponent
import app.di.factory2.PaymentBillListBridge
import app.util.ActivityNavigator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.PaymentBillListBean
import com.belrorio.dzb.mvp.presenter.PaymentBillListPresenter
import com.belrorio.dzb.mvp.ui.adapter.PaymentBillListAdapter

import com.jess.arms.di.component.AppComponent
import app.event.EventMessage
class PaymentBillListActivity :
    MyBaseActivity<PaymentBillListPresenter>(),
    PaymentBillView {

    /**
     * Both the adapter's data and the click lookup use this list. It is cleared and refilled in
     * place on each load, so positions stay in line with the rows shown.
     */
    private val billList: MutableList<PaymentBillListBean> = mutableListOf()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPaymentBillListComponent
            .newBuilder()
            .appComponent(appComponent)
            .paymentBillListBridge(PaymentBillListBridge(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =
        R.layout.activity_payment_bill_list

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "收款单"
        findViewById<TextView>(R.id.tv_payment_bill_create_btn).setOnClickListener { view ->
            ActivityNavigator.startActivity(PaymentBillCreateActivity::class.java)
        }
        mPresenter!!.loadBillList()
    }

    /**
     * Runs on every load, including reloads from events. It makes a new adapter each time, and
     * that adapter shows the inflated empty view when the list has no items.
     */
    override fun showPaymentBills(paymentBills: List<PaymentBillListBean>) {
        billList.clear()
        billList.addAll(paymentBills)
        val paymentBillListAdapter = PaymentBillListAdapter(billList)
        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.view_common_list_empty,
            null,
            false
        )
        paymentBillListAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.rv_payment_bill_list).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_payment_bill_list).adapter =
            paymentBillListAdapter
        paymentBillListAdapter.setOnItemClickListener { adapter, view, position ->
            onBillItemClicked(adapter, view, position)
        }
    }

    private fun onBillItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position comes from the adapter, whose data is billList itself, so it indexes the
        // same list.
        val bill = billList.get(position)
        // The detail screen receives these three extras under the keys "billId", "sn" and
        // "billStatus".
        val bundle = Bundle().apply {
            putInt("billId", bill.id)
            putString("sn", bill.sn)
            putInt("billStatus", bill.status)
        }
        ActivityNavigator.startActivity(
            PaymentBillDetailOneActivity::class.java,
            bundle
        )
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

    /**
     * Events with any other tag are passed only to the base class. The event is assumed non-null.
     */
    override fun receiveEvent(event: EventMessage<*>?) {
        super.receiveEvent(event)
        if (event!!.tag ==
            "tag_payment_bill_list_update") {
            mPresenter!!.loadBillList()
        }

    }

    override fun isRegisterEventBus(): Boolean =
        true
}
