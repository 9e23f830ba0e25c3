/*
 * Shows a bill filter screen and turns the user's choices into a Bundle that opens
 * DataFilterListActivity. The bill status, receive-money and special-bill groups are built locally
 * in initData. The machine, store, machine-type and pay-type groups are built in showDataFilter
 * from the data the presenter supplies after loadDataFilter. Each collapsible group keeps a short
 * list for the collapsed grid and a full list for the expanded grid, and both lists hold the same
 * item objects. Taps on 展开 or 收起 swap the adapter between those two lists. The time range lives in
 * the startTime and endTime strings, written by the preset buttons through formatDateRange or by
 * the two wheel pickers. submitFilter reads those strings together with the full lists when the
 * user taps confirm.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager

import butterknife.OnClick

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.DataFilterBean
import com.belrorio.dzb.mvp.model.entity.DataFilterNetBean
import com.belrorio.dzb.mvp.presenter.DataFilterPresenter
import com.belrorio.dzb.mvp.ui.adapter.DataFilterAdapter

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jess.arms.di.component.AppComponent
import app.contract.DataFilterView
import di.DaggerDataFilterActivityComponent
import app.di.factory2.DataFilterBridge
import app.util.ActivityNavigator
import app.util.ClickGuard
import app.util.DisplayUtils

import kotlinx.android.synthetic.main.activity_data_filter.*

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Implements DataFilterView, so the presenter drives this screen through showDataFilter,
 * showLoading, hideLoading and showMessage.
 */
class DataFilterActivity : MyBaseActivity<DataFilterPresenter>(), DataFilterView {

    /**
     * These are the bounds of the selectable range shared by both wheel pickers. They are lateinit
     * and assigned only in initTimePickers.
     */
    private lateinit var pickerStartTime: Calendar
    private lateinit var pickerEndTime: Calendar
    /**
     * The wheel pickers for the custom range are built once in initTimePickers and shown from
     * onViewClicked. Their submit buttons write endTime and startTime through onEndDateChosen and
     * onBeganDateChosen.
     */
    private lateinit var endPickerView: TimePickerView
    private lateinit var beganPickerView: TimePickerView

    /**
     * Holds the active preset time button, using the values listed at setTimeRange. Confirmation
     * validates the range only when this is the custom value 4.
     */
    private var selectedTimeType = -1
    /**
     * These three start at -1 and are put back to -1 by the set methods on reset. submitFilter
     * sends them as the status, productType and handleType ints.
     */
    private var billStatusSelected = -1
    private var receiveMoneyTypeSelected = -1
    private var specialBillTypeSelected = -1
    /**
     * Read from the stored preference billSwitch in initData before createTransactionStatusItems
     * runs, because that method passes it as the third argument of the 交易成功 item.
     */
    private var billSwitchEnabled = false

    /**
     * Bill status has no collapsed view, so this single list is both the one shown and the one
     * submitFilter reads. initFilterAdapters fills it once.
     */
    private val billStatusItems = ArrayList<DataFilterBean>()
    private lateinit var billStatusAdapter: DataFilterAdapter

    // 收款方式
    private val receiveMoneyTypeItems = ArrayList<DataFilterBean>()
    /**
     * Full receive-money list: ten types followed by 收起 with id -2. receiveMoneyTypeItems holds
     * the same first five objects plus 展开更多 with id -1.
     */
    private val receiveMoneyTypeAll = ArrayList<DataFilterBean>()
    private lateinit var receiveMoneyTypeAdapter: DataFilterAdapter

    // 特殊账单
    private val specialBillItems = ArrayList<DataFilterBean>()
    /**
     * Full special-bill list: seven types followed by 收起 with id -2. specialBillItems holds the
     * same first five objects plus 展开更多 with id -1.
     */
    private val specialBillAll = ArrayList<DataFilterBean>()
    private lateinit var specialBillAdapter: DataFilterAdapter

    // 门店
    private val storeItems = ArrayList<DataFilterBean>()
    /**
     * Filled in showDataFilter. It stays empty when no stores arrive, and clearStoreSelection
     * takes that as the sign that storeFilterAdapter was never created.
     */
    private val storeAll = ArrayList<DataFilterBean>()
    private lateinit var storeFilterAdapter: DataFilterAdapter

    // 设备
    private val machineItems = ArrayList<DataFilterBean>()
    /**
     * Filled in showDataFilter. It stays empty when no machines arrive, and clearMachineSelection
     * takes that as the sign that machineFilterAdapter was never created.
     */
    private val machineAll = ArrayList<DataFilterBean>()
    private lateinit var machineFilterAdapter: DataFilterAdapter

    // 设备类型
    private val machineTypeItems = ArrayList<DataFilterBean>()
    /**
     * Filled in showDataFilter. It stays empty when no machine types arrive, and
     * clearMachineTypeSelection relies on that before touching its adapter.
     */
    private val machineTypeAll = ArrayList<DataFilterBean>()
    private lateinit var machineTypeFilterAdapter: DataFilterAdapter

    // 付款方式
    private val payTypeItems = ArrayList<DataFilterBean>()
    /**
     * Unlike the other server groups, pay types first get an adapter over the empty payTypeItems
     * in initFilterAdapters. So payTypeFilterAdapter exists even when this list stays empty.
     */
    private val payTypeAll = ArrayList<DataFilterBean>()
    private lateinit var payTypeFilterAdapter: DataFilterAdapter

    /**
     * Preset buttons store yyyy-MM-dd strings here, while the pickers store yyyy-MM-dd HH:mm:ss
     * strings. submitFilter adds a time part only when the value has no space: 00:00:00 for the
     * start and 23:59:59 for the end.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Used only by formatDateRange for preset ranges. SimpleDateFormat is not thread-safe, and
     * each shown call reaches it from initData or a click handler.
     */
    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Returns the activity_data_filter layout, the same layout the synthetic view properties such
     * as rv_data_bill_status_list are imported from.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_data_filter
    }

    /**
     * Builds the Dagger component from the app component and a DataFilterBridge that wraps this
     * activity, then injects this activity. initData dereferences mPresenter with !!, so it must
     * be set by then.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDataFilterActivityComponent
            .builder()
            .appComponent(appComponent)
            .dataFilterBridge(DataFilterBridge(this))
            .build()
            .inject(this)
    }

    /**
     * Order matters here. billSwitchEnabled must be read before initFilterAdapters builds the
     * status items. setTimeRange(-1) runs last, so the screen starts on the whole range of one
     * year back to today.
     */
    override fun initData(savedInstanceState: Bundle?) {
        com.jaeger.library.StatusBarUtil.setLightMode(this)
        title = "账单筛选"
        billSwitchEnabled = SPUtils.getInstance().getBoolean("billSwitch")
        mPresenter!!.loadDataFilter()
        initFilterAdapters()
        initTimePickers()
        setTimeRange(-1)
    }

    /**
     * Entries 0 to 4 form the collapsed grid, because the end index of subList is exclusive.
     * Together with 展开更多 they make six cells, which fill exactly two rows of the three-column
     * grid. Only the full list ends with 收起.
     */
    private fun initReceiveMoneyTypes() {
        val receiveMoneyTypes = ArrayList<DataFilterBean>()
        receiveMoneyTypes.add(DataFilterBean("微信", 9, false, false))
        receiveMoneyTypes.add(DataFilterBean("支付宝", 8, false, false))
        receiveMoneyTypes.add(DataFilterBean("贷记卡银联\n二维码", 3, false, true))
        receiveMoneyTypes.add(DataFilterBean("借记卡银联\n二维码", 2, false, true))
        receiveMoneyTypes.add(DataFilterBean("贷记卡银联\n二维码1000+", 5, false, true))
        receiveMoneyTypes.add(DataFilterBean("借记卡银联\n二维码1000+", 4, false, true))
        receiveMoneyTypes.add(DataFilterBean("贷记卡", 1, false, false))
        receiveMoneyTypes.add(DataFilterBean("借记卡", 0, false, false))
        receiveMoneyTypes.add(DataFilterBean("贷记卡优惠类", 7, false, false))
        receiveMoneyTypes.add(DataFilterBean("借记卡优惠类", 6, false, false))
        receiveMoneyTypes.add(DataFilterBean("收起", -2, false, false))
        receiveMoneyTypeItems.addAll(receiveMoneyTypes.subList(0, 5))
        receiveMoneyTypeItems.add(DataFilterBean("展开更多", -1, false, false))
        receiveMoneyTypeAll.addAll(receiveMoneyTypes)
    }

    /**
     * Ids are not in display order. submitFilter joins them in list order, so choosing 撤销 and then
     * 支付 sends 0,2. Collapsed, the grid shows five types plus 展开更多; expanded, it shows all seven
     * plus 收起, eight cells.
     */
    private fun initSpecialBillTypes() {
        val specialBillTypes = ArrayList<DataFilterBean>()
        specialBillTypes.add(DataFilterBean("支付", 0, false, false))
        specialBillTypes.add(DataFilterBean("退款账单", 1, false, false))
        specialBillTypes.add(DataFilterBean("预授权", 3, false, false))
        specialBillTypes.add(DataFilterBean("预授权撤销", 4, false, false))
        specialBillTypes.add(DataFilterBean("预授权完成", 5, false, false))
        specialBillTypes.add(DataFilterBean("预授权完成撤销", 6, false, false))
        specialBillTypes.add(DataFilterBean("撤销", 2, false, false))
        specialBillTypes.add(DataFilterBean("收起", -2, false, false))
        specialBillItems.addAll(specialBillTypes.subList(0, 5))
        specialBillItems.add(DataFilterBean("展开更多", -1, false, false))
        specialBillAll.addAll(specialBillTypes)
    }

    /**
     * Fills the three fixed groups and wires four three-column grids. The pay-type grid is bound
     * to payTypeItems, which is still empty here. It shows nothing until showDataFilter fills that
     * list and installs its own adapter.
     */
    private fun initFilterAdapters() {
        billStatusItems.addAll(createTransactionStatusItems())
        initReceiveMoneyTypes()
        initSpecialBillTypes()
        billStatusAdapter = DataFilterAdapter(R.layout.item_data_filter_select, billStatusItems)
        rv_data_bill_status_list.layoutManager = GridLayoutManager(this, 3)
        rv_data_bill_status_list.adapter = billStatusAdapter
        billStatusAdapter.setOnItemClickListener { adapter, view, position -> onBillStatusItemClick(adapter, view, position) }
        receiveMoneyTypeAdapter = DataFilterAdapter(R.layout.item_data_filter_select, receiveMoneyTypeItems)
        rv_data_receive_money_type_list.layoutManager = GridLayoutManager(this, 3)
        rv_data_receive_money_type_list.adapter = receiveMoneyTypeAdapter
        // The handler decides by the clicked bean's own id: -1 expands to the full list, -2
        // collapses back, and any other id toggles the tapped cell.
        receiveMoneyTypeAdapter.setOnItemClickListener { adapter, view, position -> onReceiveMoneyTypeItemClick(adapter, view, position) }
        specialBillAdapter = DataFilterAdapter(R.layout.item_data_filter_select, specialBillItems)
        rv_data_special_type_list.layoutManager = GridLayoutManager(this, 3)
        rv_data_special_type_list.adapter = specialBillAdapter
        specialBillAdapter.setOnItemClickListener { adapter, view, position -> onSpecialBillItemClick(adapter, view, position) }
        payTypeFilterAdapter = DataFilterAdapter(R.layout.item_data_filter_select, payTypeItems)
        rv_data_pay_type_list.layoutManager = GridLayoutManager(this, 3)
        rv_data_pay_type_list.adapter = payTypeFilterAdapter
        payTypeFilterAdapter.setOnItemClickListener { adapter, view, position -> onPayTypeItemClick(adapter, view, position) }
    }

    /**
     * Builds each server group only when its list is non-empty, and first makes that group's root
     * layout visible. Machines and stores collapse to three items in two columns, while machine
     * types and pay types collapse to five in three columns. Either way the collapsed grid is at
     * most two rows.
     */
    override fun showDataFilter(dataFilterNetBean: DataFilterNetBean) {
        if (dataFilterNetBean.machineList.isNotEmpty()) {
            ll_data_filter_machine_list_root.visibility = View.VISIBLE
            for (i in dataFilterNetBean.machineList.indices) {
                // The label joins nickName and sn with a newline. The same text is what
                // submitFilter joins into machineIdNames.
                val dataFilterBean = DataFilterBean("${dataFilterNetBean.machineList[i].nickName}\n${dataFilterNetBean.machineList[i].sn}", dataFilterNetBean.machineList[i].id, false, true)
                // Worked cases: 2 machines give a collapsed list of both and no toggle entries. 4
                // machines give all four and no 展开. 5 machines give the first three plus 展开, and a
                // full list of all five plus 收起. The same bean object is added to both lists.
                if (i < 3) {
                    machineItems.add(dataFilterBean)
                }
                machineAll.add(dataFilterBean)
            }
            // Exactly four machines fit the four cells. So the fourth object from the full list is
            // shown instead of an expand entry, and no collapse entry is added.
            if (dataFilterNetBean.machineList.size == 4) {
                machineItems.add(machineAll[3])
            } else if (dataFilterNetBean.machineList.size > 4) {
                machineItems.add(DataFilterBean("展开", -1, false, false))
                machineAll.add(DataFilterBean("收起", -2, false, false))
            }
            // This is the only place machineFilterAdapter is created. It stays uninitialized when
            // the machine list is empty.
            machineFilterAdapter = DataFilterAdapter(R.layout.item_data_filter_two_item_select, machineItems)
            rv_data_filter_machine_list.layoutManager = GridLayoutManager(this, 2)
            rv_data_filter_machine_list.adapter = machineFilterAdapter
            machineFilterAdapter.setOnItemClickListener { adapter, view, position -> onMachineItemClick(adapter, view, position) }
        }
        if (dataFilterNetBean.storeList.isNotEmpty()) {
            ll_data_filter_store_list_root.visibility = View.VISIBLE
            for (i in dataFilterNetBean.storeList.indices) {
                val dataFilterBean = DataFilterBean(dataFilterNetBean.storeList[i].name, dataFilterNetBean.storeList[i].id, false, false)
                if (i < 3) {
                    storeItems.add(dataFilterBean)
                }
                storeAll.add(dataFilterBean)
            }
            if (dataFilterNetBean.storeList.size == 4) {
                storeItems.add(storeAll[3])
            } else if (dataFilterNetBean.storeList.size > 4) {
                storeItems.add(DataFilterBean("展开", -1, false, false))
                storeAll.add(DataFilterBean("收起", -2, false, false))
            }
            // storeFilterAdapter is created only here, so it exists only when stores arrived. The
            // store block follows the same four-cell rule as machines.
            storeFilterAdapter = DataFilterAdapter(R.layout.item_data_filter_two_item_select, storeItems)
            rv_data_store_type_list.layoutManager = GridLayoutManager(this, 2)
            rv_data_store_type_list.adapter = storeFilterAdapter
            storeFilterAdapter.setOnItemClickListener { adapter, view, position -> onStoreItemClick(adapter, view, position) }
        }
        if (dataFilterNetBean.machineTypeList.isNotEmpty()) {
            ll_data_filter_machine_type_list_root.visibility = View.VISIBLE
            for (i in dataFilterNetBean.machineTypeList.indices) {
                val dataFilterBean = DataFilterBean(dataFilterNetBean.machineTypeList[i].name, dataFilterNetBean.machineTypeList[i].id, false, false)
                if (i < 5) {
                    machineTypeItems.add(dataFilterBean)
                }
                machineTypeAll.add(dataFilterBean)
            }
            // With exactly six machine types, the sixth object fills the last cell. With seven or
            // more, 展开 takes that cell and the full list gains 收起.
            if (dataFilterNetBean.machineTypeList.size == 6) {
                machineTypeItems.add(machineTypeAll[5])
            } else if (dataFilterNetBean.machineTypeList.size > 6) {
                machineTypeItems.add(DataFilterBean("展开", -1, false, false))
                machineTypeAll.add(DataFilterBean("收起", -2, false, false))
            }
            machineTypeFilterAdapter = DataFilterAdapter(R.layout.item_data_filter_select, machineTypeItems)
            rv_data_filter_machine_type_list.layoutManager = GridLayoutManager(this, 3)
            rv_data_filter_machine_type_list.adapter = machineTypeFilterAdapter
            machineTypeFilterAdapter.setOnItemClickListener { adapter, view, position -> onMachineTypeItemClick(adapter, view, position) }
        }
        if (dataFilterNetBean.payTypeList.isNotEmpty()) {
            ll_data_filter_pay_type_root.visibility = View.VISIBLE
            for (i in dataFilterNetBean.payTypeList.indices) {
                val dataFilterBean = DataFilterBean(dataFilterNetBean.payTypeList[i].name, dataFilterNetBean.payTypeList[i].id, false, false)
                if (i < 5) {
                    payTypeItems.add(dataFilterBean)
                }
                payTypeAll.add(dataFilterBean)
            }
            if (dataFilterNetBean.payTypeList.size == 6) {
                payTypeItems.add(payTypeAll[5])
            } else if (dataFilterNetBean.payTypeList.size > 6) {
                payTypeItems.add(DataFilterBean("展开", -1, false, false))
                payTypeAll.add(DataFilterBean("收起", -2, false, false))
            }
            // Replaces the adapter from initFilterAdapters, keeping the same payTypeItems list.
            // Its handler is onPayTypeFilterItemClick, which reads the clicked bean from this
            // field rather than from the callback's adapter argument.
            payTypeFilterAdapter = DataFilterAdapter(R.layout.item_data_filter_select, payTypeItems)
            rv_data_pay_type_list.layoutManager = GridLayoutManager(this, 3)
            rv_data_pay_type_list.adapter = payTypeFilterAdapter
            payTypeFilterAdapter.setOnItemClickListener { adapter, view, position -> onPayTypeFilterItemClick(adapter, view, position) }
        }
    }

    /**
     * 交易成功 has id 1 and 交易失败 has id 2. The list has no expand or collapse entries, so every tap on
     * it toggles.
     */
    private fun createTransactionStatusItems(): List<DataFilterBean> {
        val transactionStatusItems = ArrayList<DataFilterBean>()
        transactionStatusItems.add(DataFilterBean("交易成功", 1, billSwitchEnabled, false))
        transactionStatusItems.add(DataFilterBean("交易失败", 2, false, false))
        return transactionStatusItems
    }

    /**
     * Example: with eight pay types the collapsed grid shows five plus 展开. Tapping 展开 swaps in
     * payTypeAll, eight types plus 收起, and tapping 收起 swaps back to payTypeItems. Any other id
     * toggles the bean at the tapped position of whichever list is showing.
     */
    private fun onPayTypeFilterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = (payTypeFilterAdapter.getItem(position) as DataFilterBean).id
        if (id == -1) {
            payTypeFilterAdapter.setNewInstance(payTypeAll)
        } else if (id == -2) {
            payTypeFilterAdapter.setNewInstance(payTypeItems)
        } else {
            payTypeFilterAdapter.toggleSelect(position)
        }
    }

    /**
     * Same expand, collapse or toggle choice as the other groups, applied to the machine-type
     * grid.
     */
    private fun onMachineTypeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = (machineTypeFilterAdapter.getItem(position) as DataFilterBean).id
        if (id == -1) {
            machineTypeFilterAdapter.setNewInstance(machineTypeAll)
        } else if (id == -2) {
            machineTypeFilterAdapter.setNewInstance(machineTypeItems)
        } else {
            machineTypeFilterAdapter.toggleSelect(position)
        }
    }

    /**
     * position indexes the list currently showing. After expanding, a tap at position 4 toggles
     * the fifth store, which exists only in storeAll.
     */
    private fun onStoreItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = (storeFilterAdapter.getItem(position) as DataFilterBean).id
        if (id == -1) {
            storeFilterAdapter.setNewInstance(storeAll)
        } else if (id == -2) {
            storeFilterAdapter.setNewInstance(storeItems)
        } else {
            storeFilterAdapter.toggleSelect(position)
        }
    }

    /**
     * Same choice for machines. Here the collapsed grid's fourth cell is either 展开 or, with
     * exactly four machines, a real machine.
     */
    private fun onMachineItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = (machineFilterAdapter.getItem(position) as DataFilterBean).id
        if (id == -1) {
            machineFilterAdapter.setNewInstance(machineAll)
        } else if (id == -2) {
            machineFilterAdapter.setNewInstance(machineItems)
        } else {
            machineFilterAdapter.toggleSelect(position)
        }
    }

    /**
     * 设置时间类型，-1：全部；0：今天；1：昨天；2：本月；3：上月；4：自定义
     */
    private fun setTimeRange(timeType: Int) {
        // Applies the choice to all six buttons at once, so exactly one looks selected for the
        // values -1 to 4 and any other value leaves all six unselected. For presets it also fills
        // startTime and endTime and restores the placeholder texts. Choosing 4 only shows the
        // picker row, and startTime and endTime keep their last preset values until a picker
        // submits.
        selectedTimeType = timeType
        tv_data_filter_time_all.setBackgroundResource(if (timeType == -1) getSelectedBgRes() else getNormalBgRes())
        tv_data_filter_time_cur_day.setBackgroundResource(if (timeType == 0) getSelectedBgRes() else getNormalBgRes())
        tv_data_filter_time_pre_day.setBackgroundResource(if (timeType == 1) getSelectedBgRes() else getNormalBgRes())
        tv_data_filter_time_cur_month.setBackgroundResource(if (timeType == 2) getSelectedBgRes() else getNormalBgRes())
        tv_data_filter_time_pre_month.setBackgroundResource(if (timeType == 3) getSelectedBgRes() else getNormalBgRes())
        tv_data_filter_time_custom.setBackgroundResource(if (timeType == 4) getSelectedBgRes() else getNormalBgRes())
        tv_data_filter_time_all.typeface = if (timeType == -1) getSelectedFont() else getNormalFont()
        tv_data_filter_time_cur_day.typeface = if (timeType == 0) getSelectedFont() else getNormalFont()
        tv_data_filter_time_pre_day.typeface = if (timeType == 1) getSelectedFont() else getNormalFont()
        tv_data_filter_time_cur_month.typeface = if (timeType == 2) getSelectedFont() else getNormalFont()
        tv_data_filter_time_pre_month.typeface = if (timeType == 3) getSelectedFont() else getNormalFont()
        tv_data_filter_time_custom.typeface = if (timeType == 4) getSelectedFont() else getNormalFont()
        tv_data_filter_time_all.setTextColor(if (timeType == -1) getSelectedColor() else getNormalTextColor())
        tv_data_filter_time_cur_day.setTextColor(if (timeType == 0) getSelectedColor() else getNormalTextColor())
        tv_data_filter_time_pre_day.setTextColor(if (timeType == 1) getSelectedColor() else getNormalTextColor())
        tv_data_filter_time_cur_month.setTextColor(if (timeType == 2) getSelectedColor() else getNormalTextColor())
        tv_data_filter_time_pre_month.setTextColor(if (timeType == 3) getSelectedColor() else getNormalTextColor())
        tv_data_filter_time_custom.setTextColor(if (timeType == 4) getSelectedColor() else getNormalTextColor())
        ll_data_filter_time_custom_container.visibility = if (timeType == 4) View.VISIBLE else View.GONE
        if (timeType != 4) {
            // The returned text is not used here; the call matters for its writes to startTime and
            // endTime.
            formatDateRange(timeType)
            // These placeholder texts serve as the "not chosen" markers that onViewClicked
            // compares against on confirm.
            tv_data_filter_time_began.setText("请选择开始日期")
            tv_data_filter_time_end.setText("请选择结束日期")
        }
    }

    /**
     * Writes startTime and endTime as yyyy-MM-dd strings for a preset and returns them as "start 至
     * end". Calendar fields are passed as numbers: 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH.
     * Values outside -1 to 3 change nothing and return an empty string.
     */
    private fun formatDateRange(timeType: Int): String {
        val calendar = Calendar.getInstance()
        if (timeType == -1) {
            val endTime = simpleDateFormat.format(calendar.time)
            // For -1 the end is today, and the start is the same day one year earlier.
            calendar.add(1, -1)
            val startTime = simpleDateFormat.format(calendar.time)
            this.startTime = startTime
            this.endTime = endTime
            return "$startTime 至 $endTime"
        } else if (timeType != 0) {
            return if (timeType != 1) {
                // For 2 and 3 the range runs from the first to the last day of the month.
                // getActualMinimum and getActualMaximum of DAY_OF_MONTH give 1 and the month's own
                // length, for example 1 to 30 in a 30-day month or 1 to 29 in a leap-year
                // February.
                if (timeType == 2 || timeType == 3) {
                    if (timeType == 3) {
                        // Calendar.add clamps the day to the shorter month, so stepping back from
                        // the 31st still lands inside the previous month. The day is then set to 1
                        // anyway.
                        calendar.add(2, -1)
                    }
                    calendar.set(5, calendar.getActualMinimum(5))
                    val startTime2 = simpleDateFormat.format(calendar.time)
                    // The end comes from a fresh calendar, shifted back a month for type 3 in the
                    // same way, then moved to that month's last day.
                    val calendar2 = Calendar.getInstance()
                    if (timeType == 3) {
                        calendar2.add(2, -1)
                    }
                    calendar2.set(5, calendar2.getActualMaximum(5))
                    val endTime2 = simpleDateFormat.format(calendar2.time)
                    this.startTime = startTime2
                    this.endTime = endTime2
                    "$startTime2 至 $endTime2"
                } else {
                    ""
                }
            } else {
                // For 1 both ends are yesterday. submitFilter later widens that to yesterday
                // 00:00:00 through 23:59:59.
                calendar.add(5, -1)
                val endTime3 = simpleDateFormat.format(calendar.time)
                this.startTime = endTime3
                this.endTime = endTime3
                "$endTime3 至 $endTime3"
            }
        } else {
            // For 0 both ends are today's date.
            val endTime4 = simpleDateFormat.format(calendar.time)
            val calendar3 = Calendar.getInstance()
            if (timeType == 1) {
                calendar3.add(5, -1)
            }
            val startTime3 = simpleDateFormat.format(calendar3.time)
            this.startTime = startTime3
            this.endTime = endTime4
            return "$startTime3 至 $endTime4"
        }
    }

    /**
     * Builds the start and end wheel pickers, which differ only in their callbacks, button
     * bindings and first wheel positions. Both show wheels from year to second and are limited to
     * pickerStartTime through pickerEndTime. Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE
     * and SECOND.
     */
    private fun initTimePickers() {
        val selectedDate: Calendar = Calendar.getInstance()
        selectedDate.add(5, -1)
        val startDate = Calendar.getInstance()
        // The start wheel opens at today 00:00:00 and the end wheel at today 23:59:59. Someone who
        // changes only the day wheels therefore gets whole-day bounds.
        startDate.set(11, 0)
        startDate.set(12, 0)
        startDate.set(13, 0)
        val endDate = Calendar.getInstance()
        endDate.set(11, 23)
        endDate.set(12, 59)
        endDate.set(13, 59)

        this.pickerStartTime = Calendar.getInstance()
        // Calendar months are zero-based, so (0, 1) is the first day of a year and (11, 31) is its
        // last.
        this.pickerStartTime.set(1900, 0, 1, 0, 0, 0)
        this.pickerEndTime = Calendar.getInstance()
        this.pickerEndTime.set(2099, 11, 31, 0, 0, 0)
        // The lambda is the picker's select callback. It runs when returnData is called from the
        // custom submit button, not on each wheel scroll.
        beganPickerView = TimePickerBuilder(this) { date: Date, v: View? ->
            onBeganDateChosen(date, v)
        }
            .setLayoutRes(R.layout.custom_pickerview_time) { v ->
                bindBeganPickerButtons(v)
            }
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setDividerColor(Color.parseColor("#EEEEEE"))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
            .setContentTextSize(20)
            .setLineSpacingMultiplier(1.5f)
            .setRangDate(
                this.pickerStartTime,
                this.pickerEndTime
            )
            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).setSubmitText("确认")
            .setSubmitColor(ContextCompat.getColor(this, R.color.public_theme_color))
            .setCancelText("取消").setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
            .setTitleBgColor(Color.WHITE)
            .setSubCalSize(16)
            .setTitleSize(0)
            .build()
        // Positions the start wheels initially. A cancel later resets them to the current moment
        // instead.
        beganPickerView.setDate(startDate)
        selectedDate.add(5, 1)
        endPickerView = TimePickerBuilder(this) { date: Date, v: View? ->
            onEndDateChosen(date, v)
        }
            .setLayoutRes(R.layout.custom_pickerview_time) { v ->
                bindEndPickerButtons(v)
            }
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setDividerColor(Color.parseColor("#EEEEEE"))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
            .setContentTextSize(20)
            .setLineSpacingMultiplier(1.5f)
            .setRangDate(this.pickerStartTime,this.pickerEndTime)
            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).setSubmitText("确认")
            .setSubmitColor(ContextCompat.getColor(this, R.color.public_theme_color))
            .setCancelText("取消").setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
            .setTitleBgColor(Color.WHITE)
            .setSubCalSize(16)
            .setTitleSize(0)
            .build()
        endPickerView.setDate(endDate)


    }

    /**
     * Wires the start picker's custom buttons: submit reports the wheel time, and cancel clears
     * the start choice.
     */
    private fun bindBeganPickerButtons(v: View) {
        val cancelButton = v.findViewById<View>(R.id.tv_time_pickerview_cancel)
        val submitButton = v.findViewById<View>(R.id.tv_time_pickerview_submit)


        cancelButton.setOnClickListener { view ->
            onBeganPickerCancel(view)
        }


        submitButton.setOnClickListener { view ->
            onBeganPickerSubmit(view)
        }
    }

    /**
     * returnData must run before dismiss, so that onBeganDateChosen receives the wheels' current
     * time and fills startTime and its label.
     */
    private fun onBeganPickerSubmit(view: View) {
        beganPickerView.returnData()
        beganPickerView.dismiss()
    }

    /**
     * Restoring the placeholder makes confirm reject the custom range until a new start is
     * submitted. startTime itself keeps its last value, and the wheels move to now for the next
     * opening.
     */
    private fun onBeganPickerCancel(view: View) {
        tv_data_filter_time_began.setText("请选择开始日期")
        beganPickerView.setDate(Calendar.getInstance())
        beganPickerView.dismiss()
    }

    /**
     * Stores one form for the Bundle and another for the label. endTime gets yyyy-MM-dd HH:mm:ss,
     * and the screen shows yyyy年MM月dd日 HH时mm分ss秒. Because the stored value contains a space,
     * submitFilter does not append 23:59:59.
     */
    private fun onEndDateChosen(date: Date, v: View?) {
        endTime = DisplayUtils.formatDateWithPattern(date, "yyyy-MM-dd HH:mm:ss")
        DisplayUtils.bindValue(
            tv_data_filter_time_end,
            DisplayUtils.formatDateWithPattern(date, "yyyy年MM月dd日 HH时mm分ss秒")
        )
    }

    /**
     * Same wiring as the start picker, bound to the end picker's cancel and submit handlers.
     */
    private fun bindEndPickerButtons(v: View) {
        val cancelButton = v.findViewById<View>(R.id.tv_time_pickerview_cancel)
        val submitButton = v.findViewById<View>(R.id.tv_time_pickerview_submit)


        cancelButton.setOnClickListener { view ->
            onEndPickerCancel(view)
        }


        submitButton.setOnClickListener { view ->
            onEndPickerSubmit(view)
        }
    }

    /**
     * Like the start cancel: the label goes back to the placeholder, but endTime is left as it
     * was.
     */
    private fun onEndPickerCancel(view: View) {
        tv_data_filter_time_end.setText("请选择结束日期")
        endPickerView.setDate(Calendar.getInstance())
        endPickerView.dismiss()
    }

    private fun onEndPickerSubmit(view: View) {
        endPickerView.returnData()
        endPickerView.dismiss()
    }


    /**
     * Mirror of onEndDateChosen for the start. With a space in the value, submitFilter adds no
     * 00:00:00.
     */
    private fun onBeganDateChosen(date: Date, v: View?) {
        startTime = DisplayUtils.formatDateWithPattern(date, "yyyy-MM-dd HH:mm:ss")
        DisplayUtils.bindValue(
            tv_data_filter_time_began,
            DisplayUtils.formatDateWithPattern(date, "yyyy年MM月dd日 HH时mm分ss秒")
        )
    }

    /**
     * Bill status has no expand or collapse entries, so every tap toggles.
     */
    private fun onBillStatusItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        billStatusAdapter.toggleSelect(position)
    }

    /**
     * The third parameter is named id but is the adapter position. The bean is read with
     * adapter.getItem(id), and the bean's own id picks the branch. For example, collapsed position
     * 5 is 展开更多 with id -1, which swaps in all eleven entries.
     */
    private fun onReceiveMoneyTypeItemClick(adapter: BaseQuickAdapter<*, *>, v: View, id: Int) {
        val valNum = (adapter.getItem(id) as DataFilterBean).id
        if (valNum == -1) {
            receiveMoneyTypeAdapter.setNewInstance(receiveMoneyTypeAll)
        } else if (valNum == -2) {
            receiveMoneyTypeAdapter.setNewInstance(receiveMoneyTypeItems)
        } else {
            receiveMoneyTypeAdapter.toggleSelect(id)
        }
    }

    /**
     * Collapsed position 5 is 展开更多. In the expanded list position 7 is 收起, which restores the
     * six-cell view.
     */
    private fun onSpecialBillItemClick(adapter: BaseQuickAdapter<*, *>, v: View, id: Int) {
        val valNum = (adapter.getItem(id) as DataFilterBean).id
        if (valNum == -1) {
            specialBillAdapter.setNewInstance(specialBillAll)
        } else if (valNum == -2) {
            specialBillAdapter.setNewInstance(specialBillItems)
        } else {
            specialBillAdapter.toggleSelect(id)
        }
    }

    /**
     * Handler installed by initFilterAdapters for the pay-type grid. showDataFilter replaces it
     * with onPayTypeFilterItemClick once pay types arrive.
     */
    private fun onPayTypeItemClick(adapter: BaseQuickAdapter<*, *>, v: View, id: Int) {
        val valNum = (adapter.getItem(id) as DataFilterBean).id
        if (valNum == -1) {
            payTypeFilterAdapter.setNewInstance(payTypeAll)
        } else if (valNum == -2) {
            payTypeFilterAdapter.setNewInstance(payTypeItems)
        } else {
            payTypeFilterAdapter.toggleSelect(id)
        }
    }



    @OnClick(
        R.id.tv_data_filter_time_all,
        R.id.tv_data_filter_time_cur_day,
        R.id.tv_data_filter_time_pre_day,
        R.id.tv_data_filter_time_cur_month,
        R.id.tv_data_filter_time_pre_month,
        R.id.tv_data_filter_time_custom,
        R.id.tv_data_filter_time_began,
        R.id.tv_data_filter_time_end,
        R.id.tv_data_filter_confirm,
        R.id.tv_data_filter_reset
    )
    fun onViewClicked(view: View) {
        // A tap that ClickGuard.isFastClick reports as a rapid repeat is dropped before any of the
        // ten actions runs.
        if (ClickGuard.isFastClick(view, this)) return
        when (view.id) {
            R.id.tv_data_filter_time_all -> {
                setTimeRange(-1)
            }
            R.id.tv_data_filter_time_cur_day -> {
                setTimeRange(0)
            }
            R.id.tv_data_filter_time_pre_day -> {
                setTimeRange(1)
            }
            R.id.tv_data_filter_time_cur_month -> {
                setTimeRange(2)
            }
            R.id.tv_data_filter_time_pre_month -> {
                setTimeRange(3)
            }
            R.id.tv_data_filter_time_custom -> {
                setTimeRange(4)
            }
            R.id.tv_data_filter_time_began -> {
                beganPickerView.show()
            }
            R.id.tv_data_filter_time_end -> {
                endPickerView.show()
            }
            R.id.tv_data_filter_confirm -> {
                // 判断时间
                if (selectedTimeType == 4) {
                    if (DisplayUtils.getTextValue(tv_data_filter_time_began) == "请选择开始日期") {
                        showMessage("请选择开始日期")
                        return
                    }
                    if (DisplayUtils.getTextValue(tv_data_filter_time_end) == "请选择结束日期") {
                        showMessage("请选择结束日期")
                        return
                    }
                    // Both labels are filled only by picker submits, so here both values are
                    // zero-padded yyyy-MM-dd HH:mm:ss strings. Their string order therefore
                    // matches time order; for example, 09:00:00 sorts before 10:00:00 on the same
                    // day.
                    if (endTime < startTime) {
                     showMessage("结束日期不能大于起始日期")
                     return
                    }
                    // Any span above 365, as DisplayUtils.daysBetween counts days between the two
                    // strings, is rejected.
                    if (DisplayUtils.daysBetween(startTime, endTime) > 365) {
                        showMessage("最大范围不能超过一年")
                        return
                    }
                }
                // Passing false means the current selections are read and sent, not cleared.
                submitFilter(false)
            }
            R.id.tv_data_filter_reset -> {
                // Reset clears every group's flags and returns to the default one-year range, but
                // does not open the list screen. Expanded grids stay expanded, because only flags
                // are cleared and adapters notified.
                setTimeRange(-1)
                setBillStatus(-1)
                setReceiveMoneyType(-1)
                setSpecialBillType(-1)
                setPayTypeFilter(-1)
                clearMachineSelection()
                clearStoreSelection()
                clearMachineTypeSelection()
                clearPayTypeSelection()
            }
        }
    }

    /**
     * 进行筛选
     */
    private fun submitFilter(isReset: Boolean) {
        // Each group becomes a comma-joined id string and a matching name string in list order,
        // whatever the tap order. For example, picking 支付宝 and then 微信 sends productTypes 9,8 and
        // productTypeNames 微信,支付宝. A group with nothing selected sends empty strings. With isReset
        // true the time range and fixed groups are cleared instead, and only startTime and endTime
        // are added.
        val intent = Bundle()
        if (isReset) {
            setTimeRange(-1)
            setBillStatus(-1)
            setReceiveMoneyType(-1)
            setSpecialBillType(-1)
            setPayTypeFilter(-1)
        } else {
            var receiveMoneyIds = ""
            var receiveMoneyNames = ""
            // Selections are read from the full list, never from the shown list. The first shown
            // entries are the same objects as in the full list, so a flag set while collapsed is
            // seen here, and swapping lists keeps it. The "收起" entry is built unselected, and its
            // clicks never reach toggleSelect, so it stays out of the result.
            for (i in 0 until receiveMoneyTypeAll.size) {
                if (receiveMoneyTypeAll[i].isSelect) {
                    receiveMoneyIds += "${receiveMoneyTypeAll[i].id},"
                    receiveMoneyNames += "${receiveMoneyTypeAll[i].name},"
                }
            }
            // Only a non-empty result ends with a comma, so the trim never runs on an empty
            // string. Ids and names grow together, so they are trimmed together.
            if (receiveMoneyIds.endsWith(",")) {
                receiveMoneyIds = receiveMoneyIds.substring(0, receiveMoneyIds.length - 1)
                receiveMoneyNames = receiveMoneyNames.substring(0, receiveMoneyNames.length - 1)
            }

            var specialBillIds = ""
            var specialBillNames = ""
            for (i in 0 until specialBillAll.size) {
                if (specialBillAll[i].isSelect) {
                    specialBillIds += "${specialBillAll[i].id},"
                    specialBillNames += "${specialBillAll[i].name},"
                }
            }
            if (specialBillIds.endsWith(",")) {
                specialBillIds = specialBillIds.substring(0, specialBillIds.length - 1)
                specialBillNames = specialBillNames.substring(0, specialBillNames.length - 1)
            }

            var statusIds = ""
            var statusNames = ""
            // Bill status has a single list, so it is read directly.
            for (i in 0 until billStatusItems.size) {
                if (billStatusItems[i].isSelect) {
                    statusIds += "${billStatusItems[i].id},"
                    statusNames += "${billStatusItems[i].name},"
                }
            }
            if (statusIds.endsWith(",")) {
                statusIds = statusIds.substring(0, statusIds.length - 1)
                statusNames = statusNames.substring(0, statusNames.length - 1)
            }

            var storeIds = ""
            var storeNames = ""
            for (i in 0 until storeAll.size) {
                if (storeAll[i].isSelect) {
                    storeIds += "${storeAll[i].id},"
                    storeNames += "${storeAll[i].name},"
                }
            }
            if (storeIds.endsWith(",")) {
                storeIds = storeIds.substring(0, storeIds.length - 1)
                storeNames = storeNames.substring(0, storeNames.length - 1)
            }

            var machineIds = ""
            var machineNames = ""
            // Machine names keep the newline between nickName and sn and are sent that way.
            for (i in 0 until machineAll.size) {
                if (machineAll[i].isSelect) {
                    machineIds += "${machineAll[i].id},"
                    machineNames += "${machineAll[i].name},"
                }
            }
            if (machineIds.endsWith(",")) {
                machineIds = machineIds.substring(0, machineIds.length - 1)
                machineNames = machineNames.substring(0, machineNames.length - 1)
            }

            var machineTypeIds = ""
            var machineTypeNames = ""
            for (i in 0 until machineTypeAll.size) {
                if (machineTypeAll[i].isSelect) {
                    machineTypeIds += "${machineTypeAll[i].id},"
                    machineTypeNames += "${machineTypeAll[i].name},"
                }
            }
            if (machineTypeIds.endsWith(",")) {
                machineTypeIds = machineTypeIds.substring(0, machineTypeIds.length - 1)
                machineTypeNames = machineTypeNames.substring(0, machineTypeNames.length - 1)
            }

            var payTypeIds = ""
            var payTypeNames = ""
            for (i in 0 until payTypeAll.size) {
                if (payTypeAll[i].isSelect) {
                    payTypeIds += "${payTypeAll[i].id},"
                    payTypeNames += "${payTypeAll[i].name},"
                }
            }
            if (payTypeIds.endsWith(",")) {
                payTypeIds = payTypeIds.substring(0, payTypeIds.length - 1)
                payTypeNames = payTypeNames.substring(0, payTypeNames.length - 1)
            }


            // These three ints come from the *Selected fields, which a reset sets back to -1.
            intent.putInt("productType", receiveMoneyTypeSelected)
            intent.putInt("handleType", specialBillTypeSelected)
            intent.putInt("status", billStatusSelected)
            intent.putString("productTypes", receiveMoneyIds)
            intent.putString("productTypeNames", receiveMoneyNames)
            intent.putString("handleTypes", specialBillIds)
            intent.putString("handleTypeNames", specialBillNames)
            intent.putString("statuses", statusIds)
            intent.putString("statusNames", statusNames)
            intent.putString("stores", storeIds)
            intent.putString("storeNames", storeNames)
            intent.putString("machineIds", machineIds)
            intent.putString("machineIdNames", machineNames)
            intent.putString("machineTypes", machineTypeIds)
            intent.putString("machineTypeNames", machineTypeNames)
            intent.putString("payTypes", payTypeIds)
            intent.putString("payTypeNames", payTypeNames)

        }
        // Preset values have no space and get whole-day times, while picker values already have
        // one. The fields themselves are changed, so a second confirm finds the space and does not
        // append again.
        val split = startTime.split(" ")
        if (split.size == 1) {
            startTime += " 00:00:00"
        }
        val split2 = endTime.split(" ")
        if (split2.size == 1) {
            endTime += " 23:59:59"
        }
        intent.putString("startTime",startTime)
        intent.putString("endTime",endTime)

        ActivityNavigator.startActivity(DataFilterListActivity::class.java, intent)
    }


    /**
     * 交易状态
     */
    private fun setBillStatus(statusType: Int) {
        // Stores the int. Only for -1 does it also clear every status flag and redraw the grid.
        billStatusSelected = statusType
        if (statusType == -1) {
            for (i in 0 until billStatusItems.size) {
                billStatusItems[i].isSelect = false
            }
            billStatusAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 特殊账单
     */
    private fun setSpecialBillType(typeId: Int) {
        // Clearing the full list also clears the collapsed list, whose objects are shared. The
        // adapter then redraws whichever list is showing.
        specialBillTypeSelected = typeId
        if (typeId == -1) {
            for (i in 0 until specialBillAll.size) {
                specialBillAll[i].isSelect = false
            }
            specialBillAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 收款方式
     */
    private fun setReceiveMoneyType(typeId: Int) {
        // Same clearing for receive-money types, through receiveMoneyTypeAll so both the collapsed
        // and expanded entries reset.
        receiveMoneyTypeSelected = typeId
        if (typeId == -1) {
            for (i in 0 until receiveMoneyTypeAll.size) {
                receiveMoneyTypeAll[i].isSelect = false
            }
            receiveMoneyTypeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 付款方式
     */
    private fun setPayTypeFilter(payType: Int) {
        // Unlike the other set methods, it stores no int. It clears payTypeAll and notifies the
        // current pay-type adapter, which exists from initFilterAdapters even when no pay types
        // were loaded.
        if (payType == -1) {
            for (i in 0 until payTypeAll.size) {
                payTypeAll[i].isSelect = false
            }
            payTypeFilterAdapter.notifyDataSetChanged()
        }
    }


    /**
     * 清空设备选择
     */
    private fun clearMachineSelection() {
        // The empty check guards the lateinit machineFilterAdapter, which showDataFilter creates
        // only for a non-empty machine list. Calling notifyDataSetChanged on it uninitialized
        // would throw.
        if (machineAll.isEmpty()) {
            return
        }
        for (i in 0 until machineAll.size) {
            machineAll[i].isSelect = false
        }
        machineFilterAdapter.notifyDataSetChanged()
    }

    /**
     * 门店
     */
    private fun clearStoreSelection() {
        // Same guard for the lateinit storeFilterAdapter.
        if (storeAll.isEmpty()) {
            return
        }
        for (i in 0 until storeAll.size) {
            storeAll[i].isSelect = false
        }
        storeFilterAdapter.notifyDataSetChanged()
    }

    /**
     * 设备类型
     */
    private fun clearMachineTypeSelection() {
        // Same guard for the lateinit machineTypeFilterAdapter.
        if (machineTypeAll.isEmpty()) {
            return
        }
        for (i in 0 until machineTypeAll.size) {
            machineTypeAll[i].isSelect = false
        }
        machineTypeFilterAdapter.notifyDataSetChanged()
    }

    /**
     * 清空付款方式
     */
    private fun clearPayTypeSelection() {
        // Repeats the clearing of setPayTypeFilter(-1), except that an empty payTypeAll skips the
        // redraw.
        if (payTypeAll.isEmpty()) {
            return
        }
        for (i in 0 until payTypeAll.size) {
            payTypeAll[i].isSelect = false
        }
        payTypeFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Loading and messages go through MyBaseActivity's dialog and toast helpers.
     */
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
     * These are lazy, so the font and color lookups run on first use in setTimeRange, when the
     * activity's resources are available, not during construction.
     */
    private val selectedBgRes by lazy { R.drawable.shape_income_statement_btn_select_bg }
    private val normalBgRes by lazy { R.drawable.shape_income_statement_btn_normal_bg }
    private val selectedFont by lazy { ResourcesCompat.getFont(this, R.font.sf_ui_text_medium) }
    private val normalFont by lazy { ResourcesCompat.getFont(this, R.font.sf_ui_text_regular) }
    private val selectedColor by lazy { resources.getColor(R.color.white) }
    private val normalColor by lazy {
        resources.getColor(R.color.public_color_tip_text)
    }

    /**
     * 字体，颜色，背景随着状态进行更改
     */
    @JvmName("currentSelectedBgRes") private fun getSelectedBgRes() = selectedBgRes

    @JvmName("currentNormalBgRes") private fun getNormalBgRes() = normalBgRes

    @JvmName("currentSelectedFont") private fun getSelectedFont() = selectedFont

    @JvmName("currentNormalFont") private fun getNormalFont() = normalFont

    @JvmName("currentSelectedColor") private fun getSelectedColor() = selectedColor

    /**
     * Text color for unselected time buttons, taken from the lazy normalColor.
     */
    private fun getNormalTextColor() = normalColor
}
