/*
 * Shows a paged list of group transaction records with a summary of the active filters, totals and
 * a tag area. initData sets a default seven-day range and asks the presenter for page one. The
 * presenter answers through showExpandList and showExpandData, which fill the shared dataList and
 * the summary text. Pull-to-refresh, load-more, a filter event and a result from the detail screen
 * each set pageNum and then call loadData. pageNum must be set before that call, because
 * showExpandList reads it to decide whether to replace or append rows. After layout, the filter
 * tag area measures its own rows to size a shadow list and show an expand toggle.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.FlexboxLayoutManager
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.DataFilterGroupParamBean
import com.belrorio.dzb.mvp.model.entity.DataListChildExpandDataBean
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean
import com.belrorio.dzb.mvp.presenter.DataFilterListGroupPresenter
import com.belrorio.dzb.mvp.ui.adapter.DataFilterListTypeNameAdapter
import com.belrorio.dzb.mvp.ui.adapter.DataListChildListAdapter

import java.text.SimpleDateFormat
import java.util.Calendar

import com.jess.arms.di.component.AppComponent
import app.contract.ExpandDataView

import app.di.DataFilterListGroupComponentImpl

import app.event.EventMessage
import kotlinx.android.synthetic.main.activity_data_filter_list_group.*

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.jess.arms.utils.LogUtils
import app.di.factory2.DataFilterListGroupBridge

import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.ActivityNavigator
import app.util.DisplayUtils

class DataFilterListGroupActivity : MyBaseActivity<DataFilterListGroupPresenter>(), ExpandDataView {
    private lateinit var dataListChildListAdapter: DataListChildListAdapter
    private lateinit var shadowListAdapter: DataFilterListTypeNameAdapter

    /**
     * Backing list handed to the adapter. It is changed in place and the adapter is notified, so
     * the reference must stay the same.
     */
    private val dataList = mutableListOf<DataListChildListBean>()

    /**
     * Page numbers start at 1. Setting 1 means a fresh list, and load-more adds one.
     */
    private var pageNum = 1
    private val pageSize = 10

    /**
     * An empty start time hides the time label.
     */
    private var startTime = ""
    private var endTime = ""

    /**
     * The id fields go to loadData. The matching name fields are comma-joined and become tags in
     * setupFilterItems.
     */
    private var statuses = ""
    private var statusNames = ""
    private var handleTypes = ""
    private var handleTypeNames = ""
    private var productTypes = ""
    private var productTypeNames = ""
    private var stores = ""
    private var storeNames = ""
    private var payTypes = ""

    /**
     * Assigned in initData before the toolbar listener can read it, and later replaced by the bean
     * from the filter event.
     */
    private lateinit var filterParams: DataFilterGroupParamBean

    /**
     * Holds only blank strings. The shadow list shows one item per tag row, so the item count sets
     * its height.
     */
    private var shadowItems = ArrayList<String>()

    /**
     * Formats the default range sent to the presenter.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DataFilterListGroupComponentImpl.builder()
            .initialize(appComponent)
            .bridge(
                DataFilterListGroupBridge(
                    this
                )
            )
            .build()
            .inject(this)
    }



    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_data_filter_list_group
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setLightMode(this)
        this.setTitle("集团账单流水")

        // setupFilterItems runs while every name field is still empty, so its tag list is empty
        // and the whole tag area is hidden.
        setupRecyclerViews()
        setupRefreshLayout()
        setupFilterItems()

        filterParams = DataFilterGroupParamBean()

        // Default range: the last seven days up to now
        val instance = Calendar.getInstance()
        // Example: if now is day 10 at 14:30:00, the end is day 10 at 14:30:00 and the start is
        // day 4 at 14:30:00. That covers seven calendar days inclusive.
        val endTimes = dateFormat.format(instance.time)
        instance.add(Calendar.DAY_OF_MONTH, -6)
        val startTimes =
            dateFormat.format(instance.time)
        startTime = startTimes
        endTime = endTimes
        filterParams.timeType = 3
        filterParams.startTime = startTime
        filterParams.endTime = endTime

        if (TextUtils.isEmpty(startTime)) {
            tv_data_filter_list_time.visibility = View.GONE

        } else {

            // This first label uses a date-and-time pattern, while receiveEvent uses a date-only
            // pattern.
            tv_data_filter_list_time.text =
                DisplayUtils.formatDateString(startTime, "yyyy年MM月dd日 HH时mm分ss秒") + "-" +
                        DisplayUtils.formatDateString(endTime, "yyyy年MM月dd日 HH时mm分ss秒")
        }

        loadData()
    }

    /**
     * Sends the current filter fields and page. Results arrive later through showExpandList and
     * showExpandData. If mPresenter is null, nothing is requested.
     */
    private fun loadData() {
        mPresenter?.loadFilterList(
            stores,
            startTime,
            endTime,
            productTypes,
            handleTypes,
            statuses,
            pageNum,
            pageSize,
            payTypes
        )
    }

    private fun setupRecyclerViews() {
        rv_data_filter_list.layoutManager = LinearLayoutManager(this)
        dataListChildListAdapter =
            DataListChildListAdapter(R.layout.item_data_list_child, dataList)
        // Clicks on records whose status is 2 do nothing. Other records open TradeDetailActivity
        // for a result with request code 5009, which onActivityResult checks.
        dataListChildListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = dataList[position]
            if (bean.status != 2) {
                val intent = Intent(this, TradeDetailActivity::class.java)
                intent.putExtra("tradeSn", bean.sn)
                intent.putExtra("preAuthStatus", bean.preAuthStatus)
                // An unrecognised handle type gives an empty title.
                intent.putExtra("titleName", getHandleTypeName(bean.handleType))
                intent.putExtra("isGroup", true)
                startActivityForResult(intent, 5009)
            }
        }
        rv_data_filter_list.adapter = dataListChildListAdapter

        rv_filter_item_shadow.layoutManager = LinearLayoutManager(this)
        shadowListAdapter = DataFilterListTypeNameAdapter(shadowItems)
        rv_filter_item_shadow.adapter = shadowListAdapter
    }

    private fun setupRefreshLayout() {
        srl_data_filter_list.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes showExpandList clear the old rows before adding the new
                // ones.
                pageNum = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // showExpandList appends this page because pageNum is no longer 1.
                pageNum++
                loadData()
            }
        })
        toolbar_right.setOnClickListener {
            val bundle = Bundle()
            // Passes the current filter bean to DataFilterGroupActivity. New filters are applied
            // when receiveEvent gets a bean under its tag, not through an activity result.
            bundle.putSerializable("paramsBean", filterParams)
            ActivityNavigator.startActivity(DataFilterGroupActivity::class.java, bundle)
        }
    }

    private fun setupFilterItems() {
        val manager = FlexboxLayoutManager(this)
        manager.setFlexWrap(1)
        manager.setFlexDirection(0)
        manager.setAlignItems(4)
        manager.setJustifyContent(0)

        rv_filter_items_list.layoutManager = manager
        // Tags are listed in this order: statuses, product types, stores, handle types.
        val list = ArrayList<String>()
        if (!TextUtils.isEmpty(statusNames)) {
            list.addAll(statusNames.split(","))
        }
        if (!TextUtils.isEmpty(productTypeNames)) {
            list.addAll(productTypeNames.split(","))
        }
        if (!TextUtils.isEmpty(storeNames)) {
            list.addAll(storeNames.split(","))
        }
        if (!TextUtils.isEmpty(handleTypeNames)) {
            list.addAll(handleTypeNames.split(","))
        }
        val adapter = DataFilterListTypeNameAdapter(list)
        rv_filter_items_list.adapter = adapter

        // These locals are captured by the layout listener and the click listener below, so each
        // call of setupFilterItems gets its own copies.
        var itemHeight = 0
        var totalHeight = 0
        var isExpand = false
        var totalCount = 0
        var oneCountList = ArrayList<String>()
        var twoCountList = ArrayList<String>()
        var totalCountList = ArrayList<String>()
        // One blank item makes a one-row shadow and two blank items make a two-row shadow.
        oneCountList.add(" ")
        twoCountList.add(" ")
        twoCountList.add(" ")


        var isListInit = false

        if (list.isEmpty()) {
            rv_filter_items_list.visibility = View.GONE
            ll_data_filter_type_more_root.visibility = View.GONE
            rv_filter_item_shadow.visibility = View.GONE
        } else {
            rv_filter_items_list.visibility = View.VISIBLE
            rv_filter_item_shadow.visibility = View.INVISIBLE

            // Once laid out, count the rows of filter tags and size the shadow list to one or two rows
            rv_filter_items_list.viewTreeObserver.addOnGlobalLayoutListener {
                // Once a good measurement is taken, later layout passes are ignored. An early
                // return before isListInit is set lets the next pass try again.
                if (isListInit) return@addOnGlobalLayoutListener

                LogUtils.debugInfo("获取recyclerview高度${rv_filter_items_list.height}")
                val height = rv_filter_items_list.height
                // Keeps only the first height seen. It is read only in logging.
                if (totalHeight == 0) {
                    totalHeight = height
                }
                val firstChild = rv_filter_items_list.getChildAt(0)
                if (firstChild == null || firstChild.height <= 0) return@addOnGlobalLayoutListener
                itemHeight = firstChild.height
                LogUtils.debugInfo("获取高度----$height ------${itemHeight}------${height / itemHeight}")
                // Integer division gives the row count. For example, height 250 and item height
                // 100 give 2 rows, and height 300 gives 3.
                totalCount = (height / itemHeight)
                totalCountList.clear()
                for (i in 0 until totalCount) {
                    totalCountList.add(" ")
                }


                // One or two rows need no toggle. Three or more rows show the more button, with
                // the shadow capped at two rows until expanded.
                if (height / itemHeight == 1) {
                    ll_data_filter_type_more_root.visibility = View.GONE
                    shadowListAdapter.setNewInstance(oneCountList)

                } else if (height / itemHeight == 2) {
                    ll_data_filter_type_more_root.visibility = View.GONE
                    shadowListAdapter.setNewInstance(twoCountList)
                } else {
                    ll_data_filter_type_more_root.visibility = View.VISIBLE
                    shadowListAdapter.setNewInstance(twoCountList)
                }


                if (height > 0) {
                    isListInit = true
                }
            }

            ll_data_filter_type_more_root.setOnClickListener {
                LogUtils.debugInfo("点击时候totalHeight---${totalHeight}------itemHeight---${itemHeight}")
                // Expanding sizes the shadow to every measured row, and collapsing returns it to
                // two rows.
                if (!isExpand) {
                    isExpand = true
                    tv_data_filter_type_more_content.text = "收起"
                    iv_data_filter_type_more_icon.setImageResource(R.mipmap.icon_up_mini)
                    shadowListAdapter.setNewInstance(totalCountList)
                } else {
                    shadowListAdapter.setNewInstance(twoCountList)
                    isExpand = false
                    tv_data_filter_type_more_content.text = "展开"
                    iv_data_filter_type_more_icon.setImageResource(R.mipmap.icon_unfold_mini)
                }
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun receiveEvent(event: EventMessage<*>?) {
        super.receiveEvent(event)
        when (event!!.getTag()) {
            "tag_data_filter_group_list_params" -> {
                // Copies each filter field from the bean into the activity fields that loadData
                // and the tag builder read. It then rebuilds the tags and time label and reloads
                // from page one.
                filterParams = event.getData() as DataFilterGroupParamBean
                startTime = filterParams.startTime
                endTime = filterParams.endTime
                statuses = filterParams.statuses
                statusNames = filterParams.statusNames
                handleTypes = filterParams.handleTypes
                handleTypeNames = filterParams.handleTypeNames
                productTypes = filterParams.productTypes
                productTypeNames = filterParams.productTypeNames
                stores = filterParams.stores
                storeNames = filterParams.storeNames
                payTypes = filterParams.payTypes
                filterParams.payTypeNames

                setupFilterItems()

                if (TextUtils.isEmpty(startTime)) {
                    tv_data_filter_list_time.visibility = View.GONE

                } else {

                    tv_data_filter_list_time.text =
                        DisplayUtils.formatDateString(startTime, "yyyy年MM月dd日") + "-" +
                                DisplayUtils.formatDateString(endTime, "yyyy年MM月dd日")
                }

                pageNum = 1
                loadData()
            }
        }
    }

    override fun showExpandList(items: List<DataListChildListBean>) {
        srl_data_filter_list.finishRefresh()
        srl_data_filter_list.finishLoadMore()
        // A short page turns off load-more. For example, 7 items with a page size of 10 stops
        // further loading. Exactly 10 allows one more request, which may return nothing.
        srl_data_filter_list.setNoMoreData(items.size < pageSize)
        // The empty view is set only when the first page comes back with no items.
        if (pageNum == 1 && items.isEmpty()) {
            val inflate =
                LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
            dataListChildListAdapter.setEmptyView(inflate)
        }

        // Page one replaces the list, and any other page is appended.
        if (pageNum == 1) {
            dataList.clear()
        }

        dataList.addAll(items)
        dataListChildListAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun showExpandData(expandDataBean: DataListChildExpandDataBean) {
        // The total is formatted to two decimals, and the count is shown as the raw number from
        // the bean.
        tv_data_filter_list_money.text =
            "累计${DisplayUtils.formatTwoDecimals(expandDataBean.totalAmount)}元"
        tv_data_filter_list_count.text = "共${expandDataBean.totalNum}笔"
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
     * Maps handle codes 0 to 6 to display labels. Any other code gives an empty string.
     */
    private fun getHandleTypeName(handleType: Int): String {
        return when (handleType) {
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

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used when opening TradeDetailActivity. Only result code 6009
        // reloads from page one, and any other result leaves the list as it is.
        if (requestCode == 5009) {
            if (resultCode == 6009) {
                pageNum = 1
                loadData()
            }
        }
    }
}
