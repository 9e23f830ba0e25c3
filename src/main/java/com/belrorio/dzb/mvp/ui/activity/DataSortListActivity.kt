/*
 * Shows a paged bill list filtered by the day and sort order that DataSortActivity passes in, with
 * totals above it. initData reads the time and orderByType extras, starts the first load and
 * labels the header. loadData always sends the current pageIndex, which refresh, load-more and the
 * detail screen's result adjust before calling it. The presenter answers through showList, which
 * replaces or appends rows in the shared listItems behind the adapter, and through showExpandData,
 * which fills in the total amount and count.
 */
package com.belrorio.dzb.mvp.ui.activity

import app.contract.ListView

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.mvp.model.entity.DataListChildExpandDataBean
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean
import com.belrorio.dzb.mvp.presenter.DataSortListPresenter
import com.belrorio.dzb.mvp.ui.adapter.DataListChildListAdapter

import app.di.DaggerDataSortListComponent
import kotlinx.android.synthetic.main.activity_data_sort_list.*
import app.di.factory2.DataSortListModule
import app.util.DisplayUtils

class DataSortListActivity : MyBaseActivity<DataSortListPresenter>(), ListView {

    /**
     * This is the same list instance the adapter holds, so changes here appear after
     * notifyDataSetChanged.
     */
    private val listItems = mutableListOf<DataListChildListBean>()
    private lateinit var dataListChildListAdapter: DataListChildListAdapter

    private var startTime: String? = null
    private var pageIndex = 1 //当前页
    private val pageSize = 10 //每页条数
    /**
     * Stays -1 only when the orderByType extra is missing, which hides the header label.
     */
    private var orderByType = -1 //-1-隐藏  0-按照金额从小到大，1-按照金额从大到小，2-按照时间从早到晚，3-按照时间从晚到早

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_data_sort_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "账单排序"
        setupRecyclerView()
        setupRefresh()
        // startTime stays null if no time extra was sent, and it is passed to the presenter and
        // the formatter as it is.
        startTime = intent.getStringExtra("time")
        orderByType = intent.getIntExtra("orderByType", -1)
        loadData()
        tv_data_sort_list_title.visibility =
            if (orderByType == -1) View.GONE else View.VISIBLE
        // Any value other than 0, 1 or 2, including -1, takes the else text, but -1 has already
        // hidden the view.
        tv_data_sort_list_title.text = when (orderByType) {
            0 -> "按照金额从小到大"
            1 -> "按照金额从大到小"
            2 -> "按照时间从早到晚"
            else -> "按照时间从晚到早"
        }
        tv_data_sort_list_time.text =
            DisplayUtils.formatDateString(startTime, "yyyy年MM月dd日")
    }


    private fun loadData() {
        mPresenter?.loadDataSortList(
            UserEntity.getSaveStoreId(),
            startTime,
            orderByType,
            pageIndex,
            pageSize
        )
    }

    private fun setupRecyclerView() {
        rv_data_sort_list.layoutManager = LinearLayoutManager(this)
        dataListChildListAdapter =
            DataListChildListAdapter(
                R.layout.item_data_list_child,
                listItems
            )
        dataListChildListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listItems[position]
            // Rows with status 2 do not open the detail screen. Other rows pass their sn, their
            // pre-auth status and a title derived from handleType.
            if (item.status != 2) {
                val intent = android.content.Intent(this, TradeDetailActivity::class.java)
                intent.putExtra("tradeSn", item.sn)
                intent.putExtra("preAuthStatus", item.preAuthStatus)
                intent.putExtra("titleName", getHandleTypeName(item.handleType))
                // onActivityResult checks this request code to decide whether to reload the list.
                startActivityForResult(intent, 5009)
            }
        }
        rv_data_sort_list.adapter = dataListChildListAdapter
    }

    private fun setupRefresh() {
        srl_data_sort_list.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1 so that showList clears the rows; load-more raises
                // the page number so the reply is appended.
                pageIndex = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                loadData()
            }
        })
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDataSortListComponent
            .builder()
            .appComponent(appComponent)
            .dataSortListModule(DataSortListModule(this))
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

    override fun showList(dataList: List<DataListChildListBean>) {
        srl_data_sort_list.finishRefresh()
        srl_data_sort_list.finishLoadMore()
        // Paging is decided by comparing the reply size with pageSize. With pageSize 10, a first
        // page of 7 rows ends load-more, a first page of 10 re-enables it after an earlier end,
        // and a later page of 10 just appends. The empty view is set only for an empty first page.
        if (pageIndex == 1 && dataList.isEmpty()) {
            val emptyView =
                LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
            dataListChildListAdapter.setEmptyView(emptyView)
        }
        if (dataList.size < pageSize) {
            srl_data_sort_list.finishLoadMoreWithNoMoreData() // 没有更多数据
        } else if (pageIndex == 1) {
            srl_data_sort_list.setNoMoreData(false)
        }
        if (pageIndex == 1) {
            listItems.clear()
        }
        listItems.addAll(dataList)
        dataListChildListAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun showExpandData(expandDataBean: DataListChildExpandDataBean) {
        tv_data_sort_list_money.text =
            "累计" + DisplayUtils.formatTwoDecimals(expandDataBean.totalAmount) + "元"
        tv_data_sort_list_count.text = "共${expandDataBean.totalNum}笔"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads from page 1 only when the detail screen returns result code 6009; any
        // other result keeps the current rows.
        if (requestCode == 5009 && resultCode == 6009) {
            // 刷新
            pageIndex = 1
            loadData()
        }
    }

    /**
     * Maps a handleType code from 0 to 6 to the title shown on the detail screen; an unknown code
     * gives an empty title.
     */
    private fun getHandleTypeName(position: Int): String {
        return when (position) {
            0 -> "支付"
            1 -> "退款"
            2 -> "撤销"
            3 -> "预授权"
            4 -> "预授权撤销"
            5 -> "预授权完成"
            6 -> "预授权完成撤销"
            else -> ""
        }
    }
}
