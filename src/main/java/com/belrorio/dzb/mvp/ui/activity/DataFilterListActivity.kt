/*
 * Shows a paged list of trade records that match filter values passed in through the launching
 * Intent, plus a header with the totals and the chosen filter names as tags. initData reads every
 * filter extra into fields, builds the tag area and fires the first request. The presenter answers
 * through showExpandList and showExpandData. The shared pageNum field ties refresh, load-more and
 * result handling together: callers set it before requestData, and showExpandList reads it to
 * decide whether to replace or append rows. A tapped row opens TradeDetailActivity, and a matching
 * result reloads page one.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contract.ExpandListView
import app.di.DataFilterListComponent
import app.di.factory2.DataFilterListBridge
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.util.DisplayUtils
import com.jess.arms.utils.LogUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.DataListChildExpandDataBean
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean
import com.belrorio.dzb.mvp.presenter.DataFilterListPresenter
import com.belrorio.dzb.mvp.ui.adapter.DataFilterListTypeNameAdapter
import com.belrorio.dzb.mvp.ui.adapter.DataListChildListAdapter

/**
 * Implements ExpandListView so the injected DataFilterListPresenter can push list pages, totals
 * and loading state back into this screen.
 */
class DataFilterListActivity : MyBaseActivity<DataFilterListPresenter>(), ExpandListView {

    /**
     * Backing list shared with childListAdapter by reference, so changes here only show after a
     * notify call.
     */
    private var dataList: ArrayList<DataListChildListBean> = ArrayList()
    private lateinit var childListAdapter: DataListChildListAdapter

    /**
     * One-based page index; 1 means the next response replaces the list instead of extending it.
     */
    private var pageNum = 1
    private val pageSize = 10

    /**
     * Comma-separated filter values sent to the presenter; each *Names partner holds the display
     * labels used only for the tag chips.
     */
    private var startTime = ""
    private var endTime = ""
    private var statuses = ""
    private var statusNames = ""
    private var handleTypes = ""
    private var handleTypeNames = ""
    private var productTypes = ""
    private var productTypeNames = ""
    private var stores = ""
    private var storeNames = ""
    private var payTypes = ""
    private var payTypeNames = ""
    private var machineTypes = ""
    private var machineTypeNames = ""
    private var machineIds = ""
    private var machineIdNames = ""

    private lateinit var shadowListAdapter: DataFilterListTypeNameAdapter
    /**
     * Blank entries whose count sets how many placeholder rows the shadow list shows, mirroring
     * how many rows of tags are visible.
     */
    private var shadowItems = ArrayList<String>()

    /**
     * Sends the current filters and page; the presenter's argument order differs from the field
     * order, with payTypes last.
     */
    private fun requestData() {
        mPresenter?.loadDataFilterList(
            stores,
            startTime,
            endTime,
            productTypes,
            handleTypes,
            statuses,
            machineTypes,
            machineIds,
            pageNum, pageSize, payTypes
        )
    }

    private fun initRecyclerViews() {
        findViewById<RecyclerView>(R.id.rv_data_filter_list)
            .layoutManager = LinearLayoutManager(this)
        childListAdapter = DataListChildListAdapter(R.layout.item_data_list_child, dataList)
        // Looks up the row in dataList by adapter position, so dataList must stay in step with
        // what the adapter shows.
        childListAdapter.setOnItemClickListener { _, _, position ->
            val bean = dataList[position]
            // Rows with status 2 do not open a detail screen.
            if (bean.status != 2) {
                val intent = Intent(this, TradeDetailActivity::class.java)
                intent.putExtra("tradeSn", bean.sn)
                intent.putExtra("preAuthStatus", bean.preAuthStatus)
                intent.putExtra("titleName", getHandleTypeName(bean.handleType))
                // The request code 5009 is matched again in onActivityResult to trigger a reload.
                startActivityForResult(intent, 5009)
            }
        }
        findViewById<RecyclerView>(R.id.rv_data_filter_list).adapter = childListAdapter

        // The shadow list uses the same adapter type as the tags but only ever holds blank
        // strings.
        findViewById<RecyclerView>(R.id.rv_filter_item_shadow)
            .layoutManager = LinearLayoutManager(this)

        shadowListAdapter = DataFilterListTypeNameAdapter(shadowItems)
        findViewById<RecyclerView>(R.id.rv_filter_item_shadow).adapter = shadowListAdapter
    }

    private fun initRefreshLayout() {
        findViewById<SmartRefreshLayout>(R.id.srl_data_filter_list).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes showExpandList clear the old rows when the response
                // arrives.
                pageNum = 1
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request, so showExpandList sees the page being loaded.
                pageNum += 1
                requestData()
            }
        })
    }

    /**
     * Must run after the *Names fields are filled from the Intent, or no tags appear and no layout
     * listener is added.
     */
    private fun initFilterTypes() {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setFlexWrap(1)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setAlignItems(4)
        flexboxLayoutManager.setJustifyContent(0)
        findViewById<RecyclerView>(R.id.rv_filter_items_list).layoutManager = flexboxLayoutManager
        // Tags are gathered in a fixed order; an empty names string adds nothing, while a
        // non-empty one adds one chip per comma-separated part.
        val tagItems = ArrayList<String>()
        if (!TextUtils.isEmpty(statusNames)) {
            tagItems.addAll(statusNames.split(","))
        }

        if (!TextUtils.isEmpty(productTypeNames)) {
            tagItems.addAll(productTypeNames.split(","))
        }

        if (!TextUtils.isEmpty(storeNames)) {
            tagItems.addAll(storeNames.split(",")) // 门店
        }

        if (!TextUtils.isEmpty(machineTypeNames)) {
            tagItems.addAll(machineTypeNames.split(",")) // 设备类型
        }

        if (!TextUtils.isEmpty(machineIdNames)) {
            tagItems.addAll(machineIdNames.split(","))  // 设备
        }

        if (!TextUtils.isEmpty(handleTypeNames)) {
            tagItems.addAll(handleTypeNames.split(","))  // 交易类型
        }

        if (!TextUtils.isEmpty(payTypeNames)) {
            // 支付类型
            tagItems.addAll(payTypeNames.split(","))
        }

        val filterItemsListAdapter = DataFilterListTypeNameAdapter(tagItems)
        findViewById<RecyclerView>(R.id.rv_filter_items_list).adapter = filterItemsListAdapter


        // Locals captured by the listener and click lambdas below, so their values persist across
        // callbacks for this screen's lifetime.
        var totalHeight = 0 // 总高度
        var itemHeight = 0 // 单个item高度
        var isExpand = false
        var totalCount = 0
        // totalCountList gets one blank per measured row, and oneCountList and twoCountList are
        // fixed one-row and two-row states.
        var totalCountList = ArrayList<String>()
        var oneCountList = ArrayList<String>()
        var twoCountList = ArrayList<String>()
        oneCountList.add(" ")  // 添加一个
        twoCountList.add(" ") // 添加两个
        twoCountList.add(" ")
        // Guards the global layout listener so the sizing work stops once a real height has been
        // seen.
        var isListInit = false
        if (tagItems.isNotEmpty()) {
            // Measure the laid-out tag list once and size the shadow list to its row count
            findViewById<RecyclerView>(R.id.rv_filter_items_list).viewTreeObserver
                .addOnGlobalLayoutListener {
                    // The listener stays registered and fires on every layout pass; this early
                    // return keeps later passes from resetting the expanded state.
                    if (isListInit) {
                        return@addOnGlobalLayoutListener
                    }
                    LogUtils.debugInfo("获取recyclerview高度" + findViewById<RecyclerView>(R.id.rv_filter_items_list).height)
                    val height = findViewById<RecyclerView>(R.id.rv_filter_items_list).height
                    // Only the first measured height is kept here; later passes use the local
                    // height.
                    if (totalHeight == 0) {
                        totalHeight = height
                    }
                    val firstTag = findViewById<RecyclerView>(R.id.rv_filter_items_list).getChildAt(0)
                    // Waits for a pass where the first tag has been laid out with a positive
                    // height, which also prevents dividing by zero below.
                    if (firstTag == null || firstTag.height <= 0) return@addOnGlobalLayoutListener
                    itemHeight = firstTag.height
                    LogUtils.debugInfo("获取高度----" + height + " ------" + itemHeight + "------" + height / itemHeight)
                    // Integer division gives the visible row count, e.g. height 270 and itemHeight
                    // 90 give 3.
                    totalCount = height / itemHeight
                    totalCountList.clear()
                    for (i in 0 until totalCount) {
                        totalCountList.add(" ")
                    }

                    // With one or two rows the shadow list matches them exactly; with three or
                    // more it starts collapsed at two and the expand control is shown.
                    if (height / itemHeight == 1) {
                        shadowListAdapter.setNewInstance(oneCountList)
                    } else if (height / itemHeight == 2) {
                        shadowListAdapter.setNewInstance(twoCountList)
                    } else {
                        findViewById<LinearLayout>(R.id.ll_data_filter_type_more_root).visibility = View.VISIBLE
                        shadowListAdapter.setNewInstance(twoCountList)
                    }
                    // Marks setup done only once a positive height is seen; a zero height leaves
                    // the listener active for the next pass.
                    if (height > 0) {
                        isListInit = true
                    }
                }

            // Toggles between the full measured row count and the two-row collapsed state,
            // swapping the label and arrow icon.
            findViewById<LinearLayout>(R.id.ll_data_filter_type_more_root).setOnClickListener {
                LogUtils.debugInfo("点击时候totalHeight---$totalHeight------itemHeight---$itemHeight")

                if (!isExpand) {
                    isExpand = true
                    findViewById<TextView>(R.id.tv_data_filter_type_more_content).text = "收起"
                    findViewById<ImageView>(R.id.iv_data_filter_type_more_icon)
                        .setImageResource(R.mipmap.icon_up_mini)
                    // Uses the list filled during measurement, so expanding before any measurement
                    // shows no rows.
                    shadowListAdapter.setNewInstance(totalCountList)

                } else {
                    shadowListAdapter.setNewInstance(twoCountList)
                    isExpand = false
                    findViewById<TextView>(R.id.tv_data_filter_type_more_content).text = "展开"
                    findViewById<ImageView>(R.id.iv_data_filter_type_more_icon)
                        .setImageResource(R.mipmap.icon_unfold_mini)

                }
            }
        }

    }

    /**
     * Builds the DI component with this view wrapped in the bridge, which injects mPresenter
     * before it is used.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DataFilterListComponent
            .builder()
            .initialize(appComponent)
            .dataFilterListBridge(DataFilterListBridge(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id that the base activity inflates for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_data_filter_list
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        // 账单筛选列表
        setTitle("账单筛选")

        initRecyclerViews()
        initRefreshLayout()

        // Each string extra is required, because a missing one makes getStringExtra return null
        // and the cast then throws.
        startTime = intent.getStringExtra("startTime") as String
        endTime = intent.getStringExtra("endTime") as String
        var productType = intent.getIntExtra("productType", -1)
        var handleType = intent.getIntExtra("handleType", -1)
        var status = intent.getIntExtra("status", -1)
        statuses = intent.getStringExtra("statuses") as String
        statusNames = intent.getStringExtra("statusNames") as String
        handleTypes = intent.getStringExtra("handleTypes") as String
        handleTypeNames = intent.getStringExtra("handleTypeNames") as String
        productTypes = intent.getStringExtra("productTypes") as String
        productTypeNames = intent.getStringExtra("productTypeNames") as String
        stores = intent.getStringExtra("stores") as String
        storeNames = intent.getStringExtra("storeNames") as String
        machineTypes = intent.getStringExtra("machineTypes") as String
        machineTypeNames = intent.getStringExtra("machineTypeNames") as String
        machineIds = intent.getStringExtra("machineIds") as String
        machineIdNames = intent.getStringExtra("machineIdNames") as String
        payTypes = intent.getStringExtra("payTypes") as String
        payTypeNames = intent.getStringExtra("payTypeNames") as String

        // Called only after all names are read, since it builds chips from them.
        initFilterTypes()

        // An empty start time hides the time range; otherwise both ends are formatted and joined
        // with a dash.
        if (TextUtils.isEmpty(startTime)) {
            findViewById<TextView>(R.id.tv_data_filter_list_time).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_data_filter_list_time).text =
                DisplayUtils.formatDateString(
                    startTime,
                    "yyyy年MM月dd日 HH时mm分ss秒"
                ) +
                        "-" + DisplayUtils.formatDateString(
                    endTime,
                    "yyyy年MM月dd日 HH时mm分ss秒"
                )
        }
        // pageNum is still 1 here, so the first response fills an empty list.
        requestData()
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
     * Ends both refresh and load-more indicators, because one callback serves both kinds of
     * request.
     */
    override fun showExpandList(items: List<DataListChildListBean>) {
        findViewById<SmartRefreshLayout>(R.id.srl_data_filter_list).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.srl_data_filter_list).finishLoadMore()
        // An empty view is set only when the first page is empty; an empty later page keeps the
        // rows already loaded.
        if (pageNum == 1 && items.isEmpty()) {
            childListAdapter.setEmptyView(
                LayoutInflater
                    .from(this)
                    .inflate(R.layout.view_common_list_empty, null)
            )
        }
        // A short page (e.g. 7 items with pageSize 10) turns off further loading; a full first
        // page turns it back on after an earlier end.
        if (items.size < pageSize) {
            findViewById<SmartRefreshLayout>(R.id.srl_data_filter_list).finishLoadMoreWithNoMoreData()
        } else if (pageNum == 1) {
            findViewById<SmartRefreshLayout>(R.id.srl_data_filter_list).setNoMoreData(false)
        }
        // Clearing happens after the response, so old rows stay visible until new data arrives.
        if (pageNum == 1) dataList.clear()
        dataList.addAll(items)

        // Needed because dataList is changed in place rather than handed to the adapter as a new
        // list.
        childListAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun showExpandData(expandDataBean: DataListChildExpandDataBean) {
        // Total amount is shown with two decimals through DisplayUtils, with the count shown as a
        // plain number.
        findViewById<TextView>(R.id.tv_data_filter_list_money).text =
            "累计${DisplayUtils.formatTwoDecimals(expandDataBean.totalAmount)}元"
        findViewById<TextView>(R.id.tv_data_filter_list_count).text =
            "共${expandDataBean.totalNum}笔"
    }


    // 0 支付 1 退款 2 撤销 3 预授权  4 预授权撤销   预授权完成：5   预授权完成撤销 6
    private fun getHandleTypeName(handleType: Int): String =
        when (handleType) {
            0 -> "支付"
            1 -> "退款"
            2 -> "撤销"
            3 -> "预授权"
            4 -> "预授权撤销"
            5 -> "预授权完成"
            6 -> "预授权完成撤销"
            else -> ""
        }

    // 处理刷新问题
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads from page one only when the detail screen, started with request code 5009,
        // returns result code 6009.
        if (requestCode == 5009 && resultCode == 6009) {
            pageNum = 1
            requestData()
        }
    }
}
