/*
 * Shows a paged, searchable staff list in a pull-to-refresh RecyclerView and sends row taps to
 * dialing, a payment code screen or the edit screen. Every fetch goes through loadData, which
 * passes searchKey, a status derived from choiceSelected, pageNum and pageSize to the presenter,
 * and the presenter answers through showStaffList. The shared pageNum decides whether a response
 * replaces staffList or extends it. So each action that starts over (refresh, a new keyword,
 * toggling the filter, returning from edit or add) sets it to 1 before calling loadData, while
 * load-more increments it. initData builds handlerUtil and the adapter before attaching the
 * listeners that use them.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.OnClick

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.StaffManageBean
import com.belrorio.dzb.mvp.presenter.StaffManagePresenter
import com.belrorio.dzb.mvp.ui.adapter.StaffManageAdapter

import app.contract.StaffListView
import app.util.ClickGuard
import app.util.DebouncedHandler
import app.util.ActivityNavigator
import app.di.DaggerStaffManageComponent
import app.di.factory2.StaffManageBridge

import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_staff_manage.*

class StaffManageActivity : MyBaseActivity<StaffManagePresenter>(), StaffListView {

    // Status filter toggle; loadData turns true into status 1 and false into 0.
    private var choiceSelected: Boolean = false

    private lateinit var adapter: StaffManageAdapter
    private lateinit var handlerUtil: DebouncedHandler
    // Index of the last tapped row, recorded just before the edit screen opens.
    private var clickedPosition: Int = 0

    // The adapter holds this same list object, and the click listeners read rows from it by index,
    // so it must match what the adapter shows.
    private val staffList = ArrayList<StaffManageBean>()
    private val pageSize: Int = 10

    // 1-based page index; page 1 marks a fresh result that replaces staffList instead of appending
    // to it.
    var pageNum: Int = 1
    // Keyword sent with every search; it starts empty and changes only in the debounced text
    // watcher.
    var searchKey: String = ""

    private fun initRecyclerView() {
        rv_staff_manage.layoutManager = LinearLayoutManager(this)

        adapter = StaffManageAdapter(staffList)
        // Registers the call icon and the payment-code area for the child-click listener below.
        adapter.addChildClickViewIds(
            R.id.iv_item_staff_manage_call
            , R.id.ll_item_staff_manage_code_root
        )
        // A tap is dropped when ClickGuard.isFastClick returns true; otherwise the keyboard is
        // hidden before acting.
        adapter.setOnItemChildClickListener { _, v, i ->
            if (ClickGuard.isFastClick(
                    v,
                    this@StaffManageActivity
                )
            ) return@setOnItemChildClickListener
            KeyboardUtils.hideSoftInput(v)
            when (v.id) {
                R.id.iv_item_staff_manage_call -> {
                    val bean = staffList[i]
                    // mobile is read with !!, so a row without a number throws here.
                    PhoneUtils.dial(bean.mobile!!)
                }
                R.id.ll_item_staff_manage_code_root -> {
                    val bean = staffList[i]

                    // The payment code screen receives the row's store id, employee id and name
                    // under these keys.
                    val bundle = Bundle()
                    bundle.putInt("storeId", bean.storeId)
                    bundle.putInt("employeeId", bean.id)
                    bundle.putString("employeeName", bean.name)
                    ActivityNavigator.startActivity(PaymentCodeActivity::class.java, bundle)
                }
            }
        }
        // Opens the edit screen with the whole bean under request code 5008; onActivityResult
        // reloads page 1 when it comes back with 6008.
        adapter.setOnItemClickListener { _, v, i ->
            clickedPosition = i
            val bean = staffList[i]
            val intent = Intent(this@StaffManageActivity, StaffEditActivity::class.java)
            intent.putExtra("staffManageBean", bean)
            startActivityForResult(intent, 5008)
        }
        rv_staff_manage.adapter = adapter
    }

    private fun setListener() {
        srl_staff_manage.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1 and keeps the current keyword and filter.
                pageNum = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the next page; after pages 1 and 2, pageNum becomes 3 and
                // showStaffList appends the rows.
                pageNum++
                loadData()
            }
        })
        cet_staff_manage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // 输入停止500毫秒后再按关键字搜索
                handlerUtil.post(500) {
                    // A new keyword restarts paging; otherwise its results would be appended to
                    // the previous keyword's rows.
                    pageNum = 1
                    searchKey = s.toString()
                    loadData()
                }
            }
        })
    }

    // Reads searchKey, the filter and pageNum when called, so callers set those first; the
    // presenter call is null-safe, so nothing is sent while mPresenter is null.
    fun loadData() {
        val status = if (choiceSelected) 1 else 0
        mPresenter?.searchStaff(searchKey, status, pageNum, pageSize)
    }

    // Page 1 replaces staffList and later pages append to it. A page shorter than pageSize, say 7
    // rows against 10, also marks the refresh layout as having no more data.
    override fun showStaffList(dataList: List<StaffManageBean>) {
        // Both finish calls run on every response and end whichever of refresh or load-more
        // started the request.
        srl_staff_manage.finishRefresh()
        srl_staff_manage.finishLoadMore()
        if (pageNum == 1) {
            if (dataList.isEmpty()) {
                // Only an empty first page installs the placeholder; an empty later page leaves
                // the rows already shown.
                val emptyView: View = LayoutInflater.from(this@StaffManageActivity)
                    .inflate(R.layout.view_common_list_empty, null)
                adapter.setEmptyView(emptyView)
            }
        }
        if (dataList.size < pageSize) {
            srl_staff_manage.finishLoadMoreWithNoMoreData()
        } else if (pageNum == 1) {
            srl_staff_manage.setNoMoreData(false)
        }

        val staffs = dataList
        if (pageNum == 1) {
            staffList.clear()
        }
        staffList.addAll(staffs)
        // Notifies for the whole list because page 1 may have cleared every row.
        adapter.notifyDataSetChanged()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "员工管理"

        // Created before setListener because the search watcher posts to it; on the main looper
        // the debounced loadData runs on the UI thread.
        handlerUtil = DebouncedHandler(Looper.getMainLooper())

        initRecyclerView()

        setListener()

        // First load: page 1, empty keyword, filter off (status 0).
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result code is checked against its own request code: 5008/6008 after editing a row,
        // 5007/6007 after adding one. Both reload from page 1, and any other pair, such as backing
        // out, does nothing.
        if (requestCode == 5008 && resultCode == 6008) {
            //编辑员工后刷新
            pageNum = 1
            loadData()
        } else if (requestCode == 5007 && resultCode == 6007) {
            //新增员工后刷新
            pageNum = 1
            loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the handler that the search watcher posts to.
        handlerUtil.cancel()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_staff_manage
    }

    // Builds the Dagger component with StaffManageBridge bound to this view and injects this
    // activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStaffManageComponent
            .builder()
            .initialize(appComponent)
            .module(StaffManageBridge(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun killMyself() {
    }

    @OnClick(
        R.id.toolbar_right
        , R.id.ll_staff_manage_choice_root
        , R.id.tv_staff_manage_add
    )
    fun onViewClicked(view: View) {
        if (ClickGuard.isFastClick(view, this)) return
        KeyboardUtils.hideSoftInput(view)
        when (view.id) {
            R.id.toolbar_right -> {
                ActivityNavigator.startActivity(RoleManageActivity::class.java)
            }
            R.id.ll_staff_manage_choice_root -> {
                // Flipping the filter restarts paging so rows of the new status are not mixed with
                // rows loaded under the old one.
                choiceSelected = !choiceSelected
                iv_staff_manage_choice.setImageResource(if (choiceSelected) R.mipmap.btn_choice_tick else R.mipmap.btn_choice_nor)
                pageNum = 1
                loadData()
            }
            R.id.tv_staff_manage_add -> {
                // The add screen uses request code 5007; see onActivityResult.
                startActivityForResult(Intent(this, StaffAddActivity::class.java), 5007)
            }
        }
    }
}
