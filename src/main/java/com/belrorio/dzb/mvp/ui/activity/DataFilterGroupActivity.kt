/*
 * Lets a user narrow a group bill list by time range, bill status, receive-money type, special
 * transaction type, pay type and store. It then sends the choice back as a
 * DataFilterGroupParamBean over EventBus and closes. The incoming bean, read from the launching
 * intent in initData, seeds every selection through comma-separated index strings, and submit
 * writes the same index format back so the next launch restores the same cells. The receive-money,
 * special and store groups each keep a collapsed list and a full list that hold the same bean
 * objects, and sentinel items with id -1 and -2 swap the adapter between them. Time presets fill
 * startTimeText and endTimeText directly, while custom mode fills them from two wheel pickers and
 * checks them before submit.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager

import butterknife.OnClick

import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.DataFilterBean
import com.belrorio.dzb.mvp.model.entity.DataFilterGroupParamBean
import com.belrorio.dzb.mvp.model.entity.DataFilterNetBean
import com.belrorio.dzb.mvp.presenter.DataFilterGroupPresenter
import com.belrorio.dzb.mvp.ui.adapter.DataFilterAdapter

import app.contract.DataFilterModel2
import component.DaggerDataFilterGroupComponent
import app.di.factory2.DataFilterGroupBridge
import app.util.ClickGuard
import app.util.DisplayUtils
import app.util.EventBusUtils
import com.jess.arms.di.component.AppComponent
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import kotlinx.android.synthetic.main.activity_data_filter_group.*

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 集团账单筛选页面
 */
class DataFilterGroupActivity :
    MyBaseActivity<DataFilterGroupPresenter>(), DataFilterModel2 {

    /**
     * One adapter per filter grid. The store adapter is assigned only in showDataFilter, once
     * stores arrive, and the clear methods return on an empty list before touching their adapter.
     */
    private lateinit var billStatusAdapter: DataFilterAdapter
    private lateinit var receiveMoneyTypeAdapter: DataFilterAdapter
    private lateinit var specialBillAdapter: DataFilterAdapter
    private lateinit var payTypeFilterAdapter: DataFilterAdapter
    private lateinit var machineFilterAdapter: DataFilterAdapter
    private lateinit var machineTypeFilterAdapter: DataFilterAdapter
    private lateinit var storeFilterAdapter: DataFilterAdapter
    /**
     * Range bounds sent on submit. Presets store "yyyy-MM-dd" and the pickers store "yyyy-MM-dd
     * HH:mm:ss"; submitFilterParams pads the date-only form with a time of day.
     */
    private var startTimeText = ""
    private var endTimeText = ""
    /**
     * Selected time mode: -1 is one year back to today, 0 is today, 1 is yesterday, 2 is the
     * current calendar month, 3 is the last seven days including today, and 4 is the custom picker
     * range.
     */
    private var timeType = -1 // 默认为全部时间
    /**
     * Wheel pickers for the custom range, built in initTimePickers. Their results reach
     * startTimeText and endTimeText through onBeganTimeSelected and onEndTimeSelected.
     */
    private lateinit var beganPickerView: TimePickerView
    private lateinit var endPickerView: TimePickerView
    /**
     * Earliest and latest dates the pickers allow, set in initTimePickers.
     */
    private lateinit var pickerStartTime: Calendar
    private lateinit var pickerEndTime: Calendar
    /**
     * Bill status choices. This group has no sentinel items, so positions are plain indices.
     */
    private var billStatusItems: MutableList<DataFilterBean> = ArrayList()
    /**
     * The collapsed list holds the first five real types plus an id -1 "展开更多" cell, and the full
     * list holds every real type plus an id -2 "收起" cell at the end. Both hold the same bean
     * objects, so an isSelect change made through either list is seen through the other. Because
     * the sentinels sit last, real items have the same index in both.
     */
    private var receiveMoneyCollapsed: MutableList<DataFilterBean> = ArrayList()
    private var receiveMoneyAll: MutableList<DataFilterBean> = ArrayList()
    /**
     * Same collapsed/full pairing as the receive-money lists, for special transaction types.
     */
    private var specialBillCollapsed: MutableList<DataFilterBean> = ArrayList()
    private var specialBillAll: MutableList<DataFilterBean> = ArrayList()
    /**
     * Store lists filled in showDataFilter. The collapsed list shows at most three stores plus a
     * sentinel, or all four when there are exactly four.
     */
    private var storeCollapsed: MutableList<DataFilterBean> = ArrayList()
    private var storeAll: MutableList<DataFilterBean> = ArrayList()
    private var machineItems: MutableList<DataFilterBean> = ArrayList()
    private var machineTypeItems: MutableList<DataFilterBean> = ArrayList()
    private var payTypeItems: MutableList<DataFilterBean> = ArrayList()
    /**
     * Pay type selections are read from this list on submit and cleared from it on reset.
     */
    private var payTypeOptions: MutableList<DataFilterBean> = ArrayList()
    /**
     * Incoming filter state from the launching intent. It must be set in initData before any list
     * is built, since every init step and showDataFilter read its position strings.
     */
    private lateinit var paramsBean: DataFilterGroupParamBean

    /**
     * Date-only pattern in the default locale, used by the preset ranges; submitFilterParams later
     * appends a start or end time of day.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * These styling values are lazy because the font and color lookups need the activity's
     * resources, which are usable only once the activity is attached, not at field initialization.
     * setTimeRangeSelected is their only user.
     */
    private val selectedBgRes by lazy { R.drawable.shape_income_statement_btn_select_bg }
    private val normalBgRes by lazy { R.drawable.shape_income_statement_btn_normal_bg }
    private val selectedFont by lazy { ResourcesCompat.getFont(this, R.font.sf_ui_text_medium) }
    private val normalFont by lazy { ResourcesCompat.getFont(this, R.font.sf_ui_text_regular) }
    private val selectedTextColor by lazy { resources.getColor(R.color.white) }
    private val normalTextColor by lazy { resources.getColor(R.color.public_color_tip_text) }

    @OnClick(
        R.id.tv_data_filter_reset,
        R.id.tv_data_filter_time_all,
        R.id.tv_data_filter_time_cur_day,
        R.id.tv_data_filter_time_cur_month,
        R.id.tv_data_filter_time_cur_7,
        R.id.tv_data_filter_time_pre_day,
        R.id.tv_data_filter_time_custom,
        R.id.tv_data_filter_time_began,
        R.id.tv_data_filter_time_end,
        R.id.tv_data_filter_confirm
    )
    /**
     * Single click handler bound by ButterKnife for the ten ids above. The time buttons map to
     * timeType values -1 to 4 in the order all, today, yesterday, month, last seven days, custom.
     */
    fun onViewClicked(view: View) {
        // Taps that ClickGuard reports as too quick a repeat are ignored, so a fast double tap
        // does not run a branch twice.
        if (ClickGuard.isFastClick(view, this)) return
        when (view.id) {
            R.id.tv_data_filter_time_all -> setTimeRangeSelected(-1)

            R.id.tv_data_filter_time_cur_day -> setTimeRangeSelected(0)

            R.id.tv_data_filter_time_pre_day -> setTimeRangeSelected(1)

            R.id.tv_data_filter_time_cur_month -> setTimeRangeSelected(2)

            R.id.tv_data_filter_time_cur_7 -> setTimeRangeSelected(3)

            R.id.tv_data_filter_time_custom -> setTimeRangeSelected(4)

            R.id.tv_data_filter_time_began -> beganPickerView.show()

            R.id.tv_data_filter_time_end -> endPickerView.show()

            // Custom mode is validated before submit. Every other mode submits at once, because
            // setTimeRangeSelected has already computed its range.
            R.id.tv_data_filter_confirm -> if (timeType == 4) {
                // A label that still holds the placeholder text means no date was picked, or the
                // pick was cancelled, since cancel writes the placeholder back.
                if (DisplayUtils.getTextValue(tv_data_filter_time_began) == "请选择开始日期") {
                    showMessage("请选择开始日期")
                    return
                }
                if (DisplayUtils.getTextValue(tv_data_filter_time_end) == "请选择结束日期") {
                    showMessage("请选择结束日期")
                    return
                }

                // Plain string comparison works as a time comparison here. Both values share the
                // zero-padded "yyyy-MM-dd HH:mm:ss" layout written by the pickers, so lexical
                // order equals chronological order.
                if (endTimeText < startTimeText) {
                    showMessage("结束日期不能大于起始日期")
                    return
                }

                // DisplayUtils.daysBetween measures the span, and any span over 365 days is
                // rejected.
                if (DisplayUtils.daysBetween(startTimeText, endTimeText) > 365) {
                    showMessage("最大范围不能超过一年")
                    return
                }
                submitFilterParams(false)
            } else {
                submitFilterParams(false)
            }

            // Reset only restores defaults on screen. Time goes to mode 3 (last seven days, not
            // "all") and every grid is deselected; nothing is posted until confirm is tapped.
            R.id.tv_data_filter_reset -> {
                setTimeRangeSelected(3)
                resetBillStatusSelection(-1)
                resetReceiveMoneyTypeSelection(-1)
                resetSpecialBillSelection(-1)
                resetPayTypeSelection(-1)
                clearMachineSelection()
                clearStoreSelection()
                clearMachineTypeSelection()
                clearPayTypeSelection()
            }
        }
    }


    /**
     * Deselects every machine item and redraws. The empty check returns before the adapter is
     * touched.
     */
    private fun clearMachineSelection() {
        if (machineItems.isEmpty()) return
        val size = machineItems.size
        var i = 0
        while (i < size) {
            machineItems[i].isSelect = false
            i++
        }
        machineFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the result bean, posts it under the "tag_data_filter_group_list_params" tag and
     * closes the activity. With useLastPayType true, the screen is reset to defaults and the
     * position and id strings are blanked; with false, each grid's selections are collected. In
     * both cases the time range is attached.
     */
    private fun submitFilterParams(useLastPayType: Boolean) {
        val params = DataFilterGroupParamBean()
        // Setting the time mode to -1 here also recomputes startTimeText and endTimeText to the
        // one-year range that is attached below.
        if (useLastPayType) {
            setTimeRangeSelected(-1)
            resetBillStatusSelection(-1)
            resetReceiveMoneyTypeSelection(-1)
            resetSpecialBillSelection(-1)
            resetPayTypeSelection(-1)
            params.statusPositions = ""
            params.handleTypePositions = ""
            params.merchantPositions = ""
            params.productTypes = ""
            params.payTypes = ""
            params.payTypeNames = ""
            params.payTypePositions = ""
        } else {
            // Each group below is joined the same way: the ids, names and indices of the selected
            // beans, comma separated, with the trailing comma cut. For example, if indices 0 and 2
            // of the full receive-money list are selected, ids become "9,3" and positions become
            // "0,2". With nothing selected, all three stay empty strings.
            val receiveMoneySize = receiveMoneyAll.size
            var receiveMoneyIds = ""
            var receiveMoneyNames = ""
            var receiveMoneyPositions = ""
            // Iterates the full list, not the collapsed one, so selections on items hidden by
            // collapsing still count. The id -2 sentinel is routed to the collapse branch on
            // click, never to toggleSelect, so it stays unselected.
            for (i in 0 until receiveMoneySize) {
                if (receiveMoneyAll[i].isSelect) {
                    receiveMoneyIds += receiveMoneyAll[i].id.toString() + ","
                    receiveMoneyNames += receiveMoneyAll[i].name + ","
                    receiveMoneyPositions += "$i,"
                }
            }
            // A comma is present only if at least one item was picked, so the substring never runs
            // on an empty string.
            if (receiveMoneyIds.contains(",")) {
                receiveMoneyIds = receiveMoneyIds.substring(0, receiveMoneyIds.length - 1)
                receiveMoneyNames = receiveMoneyNames.substring(0, receiveMoneyNames.length - 1)
                receiveMoneyPositions =
                    receiveMoneyPositions.substring(0, receiveMoneyPositions.length - 1)
            }

            val specialBillSize = specialBillAll.size
            var specialBillIds = ""
            var specialBillNames = ""
            var specialBillPositions = ""
            for (i in 0 until specialBillSize) {
                if (specialBillAll[i].isSelect) {
                    specialBillIds += specialBillAll[i].id.toString() + ","
                    specialBillNames += specialBillAll[i].name + ","
                    specialBillPositions += "$i,"
                }
            }
            if (specialBillIds.contains(",")) {
                specialBillIds = specialBillIds.substring(0, specialBillIds.length - 1)
                specialBillNames = specialBillNames.substring(0, specialBillNames.length - 1)
                specialBillPositions =
                    specialBillPositions.substring(0, specialBillPositions.length - 1)
            }

            val billStatusSize = billStatusItems.size
            var billStatusIds = ""
            var billStatusNames = ""
            var billStatusPositions = ""
            for (i in 0 until billStatusSize) {
                if (billStatusItems[i].isSelect) {
                    billStatusIds += billStatusItems[i].id.toString() + ","
                    billStatusNames += billStatusItems[i].name + ","
                    billStatusPositions += "$i,"
                }
            }
            if (billStatusIds.contains(",")) {
                billStatusIds = billStatusIds.substring(0, billStatusIds.length - 1)
                billStatusNames = billStatusNames.substring(0, billStatusNames.length - 1)
                billStatusPositions =
                    billStatusPositions.substring(0, billStatusPositions.length - 1)
            }

            // Store positions are indices into the merchant list in the order it was received,
            // which is how showDataFilter restores them on the next launch.
            val storeSize = storeAll.size
            var storeIds = ""
            var storeNames = ""
            var storePositions = ""
            for (i in 0 until storeSize) {
                if (storeAll[i].isSelect) {
                    storeIds += storeAll[i].id.toString() + ","
                    storeNames += storeAll[i].name + ","
                    storePositions += "$i,"
                }
            }
            if (storeIds.contains(",")) {
                storeIds = storeIds.substring(0, storeIds.length - 1)
                storeNames = storeNames.substring(0, storeNames.length - 1)
                storePositions = storePositions.substring(0, storePositions.length - 1)
            }

            // Pay type selections are collected from payTypeOptions.
            val payTypeSize = payTypeOptions.size
            var payTypeIds = ""
            var payTypeNames = ""
            var payTypePositions = ""
            for (i in 0 until payTypeSize) {
                if (payTypeOptions[i].isSelect) {
                    payTypeIds += payTypeOptions[i].id.toString() + ","
                    payTypeNames += payTypeOptions[i].name + ","
                    payTypePositions += "$i,"
                }
            }
            if (payTypeIds.contains(",")) {
                payTypeIds = payTypeIds.substring(0, payTypeIds.length - 1)
                payTypeNames = payTypeNames.substring(0, payTypeNames.length - 1)
                payTypePositions = payTypePositions.substring(0, payTypePositions.length - 1)
            }

            // Position strings are what initFilterAdapters and showDataFilter parse back into
            // selections on the next launch; the ids and names carry the filter values themselves.
            params.productTypes = receiveMoneyIds
            params.productTypeNames = receiveMoneyNames
            params.handleTypes = specialBillIds
            params.handleTypeNames = specialBillNames
            params.statuses = billStatusIds
            params.statusNames = billStatusNames
            params.stores = storeIds
            params.storeNames = storeNames
            params.statusPositions = billStatusPositions
            params.merchantPositions = storePositions
            params.handleTypePositions = specialBillPositions
            params.productTypePositions = receiveMoneyPositions
            // timeType is written only on this branch. With useLastPayType true, the bean keeps
            // whatever value its constructor gives it.
            params.timeType = timeType
            params.payTypes = payTypeIds
            params.payTypeNames = payTypeNames
            params.payTypePositions = payTypePositions
        }

        // A date-only value from a preset has no space, so split yields one part and a time is
        // appended. Start becomes "yyyy-MM-dd 00:00:00" and end becomes "yyyy-MM-dd 23:59:59",
        // covering whole days. Picker values already include a time and are left as they are.
        if (startTimeText.split(" ").size == 1) startTimeText += " 00:00:00"
        if (endTimeText.split(" ").size == 1) endTimeText += " 23:59:59"

        params.startTime = startTimeText
        params.endTime = endTimeText
        // The result leaves through EventBus rather than an activity result, and the screen closes
        // right after posting.
        EventBusUtils.postEvent("tag_data_filter_group_list_params", params)
        finish()
    }

    /**
     * Deselects every machine type item and redraws. It returns before touching the adapter when
     * the list is empty.
     */
    private fun clearMachineTypeSelection() {
        if (machineTypeItems.isEmpty()) return
        val size = machineTypeItems.size
        var i = 0
        while (i < size) {
            machineTypeItems[i].isSelect = false
            i++
        }
        machineTypeFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Deselects every pay type option and redraws, returning early on an empty list.
     */
    private fun clearPayTypeSelection() {
        if (payTypeOptions.isEmpty()) return
        val size = payTypeOptions.size
        var i = 0
        while (i < size) {
            payTypeOptions[i].isSelect = false
            i++
        }
        payTypeFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Stores exist only after showDataFilter has received a non-empty merchant list, which is also
     * when storeFilterAdapter is assigned. The empty check therefore keeps this method from
     * reaching an unassigned lateinit adapter.
     */
    private fun clearStoreSelection() {
        if (storeAll.isEmpty()) return
        val size = storeAll.size
        var i = 0
        while (i < size) {
            storeAll[i].isSelect = false
            i++
        }
        storeFilterAdapter.notifyDataSetChanged()
    }

    /**
     * Acts only for mode -1, where it deselects every pay type option and redraws. The three reset
     * methods below follow the same shape.
     */
    private fun resetPayTypeSelection(mode: Int) {
        if (mode == -1) {
            val size = payTypeOptions.size
            var i = 0
            while (i < size) {
                payTypeOptions[i].isSelect = false
                i++
            }
            payTypeFilterAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears both the collapsed and full receive-money views at once, because the collapsed list
     * holds the same bean objects as receiveMoneyAll.
     */
    private fun resetReceiveMoneyTypeSelection(mode: Int) {
        if (mode == -1) {
            val size = receiveMoneyAll.size
            var i = 0
            while (i < size) {
                receiveMoneyAll[i].isSelect = false
                i++
            }
            receiveMoneyTypeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears both special-type views at once, since the collapsed list shares its beans with
     * specialBillAll.
     */
    private fun resetSpecialBillSelection(mode: Int) {
        if (mode == -1) {
            val size = specialBillAll.size
            var i = 0
            while (i < size) {
                specialBillAll[i].isSelect = false
                i++
            }
            specialBillAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Deselects both trade status items.
     */
    private fun resetBillStatusSelection(mode: Int) {
        if (mode == -1) {
            val size = billStatusItems.size
            var i = 0
            while (i < size) {
                billStatusItems[i].isSelect = false
                i++
            }
            billStatusAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Records the mode and restyles the six time buttons so only the matching one looks selected;
     * a value outside -1 to 4 leaves all six unselected. The custom picker row is visible only for
     * mode 4.
     */
    private fun setTimeRangeSelected(type: Int) {
        timeType = type
        tv_data_filter_time_all.setBackgroundResource(if (type == -1) selectedBgRes else normalBgRes)
        tv_data_filter_time_cur_day.setBackgroundResource(if (type == 0) selectedBgRes else normalBgRes)
        tv_data_filter_time_pre_day.setBackgroundResource(if (type == 1) selectedBgRes else normalBgRes)
        tv_data_filter_time_cur_month.setBackgroundResource(if (type == 2) selectedBgRes else normalBgRes)
        tv_data_filter_time_cur_7.setBackgroundResource(if (type == 3) selectedBgRes else normalBgRes)
        tv_data_filter_time_custom.setBackgroundResource(if (type == 4) selectedBgRes else normalBgRes)
        tv_data_filter_time_all.setTypeface(if (type == -1) selectedFont else normalFont)
        tv_data_filter_time_cur_day.setTypeface(if (type == 0) selectedFont else normalFont)
        tv_data_filter_time_pre_day.setTypeface(if (type == 1) selectedFont else normalFont)
        tv_data_filter_time_cur_month.setTypeface(if (type == 2) selectedFont else normalFont)
        tv_data_filter_time_cur_7.setTypeface(if (type == 3) selectedFont else normalFont)
        tv_data_filter_time_custom.setTypeface(if (type == 4) selectedFont else normalFont)
        tv_data_filter_time_all.setTextColor(if (type == -1) selectedTextColor else normalTextColor)
        tv_data_filter_time_cur_day.setTextColor(if (type == 0) selectedTextColor else normalTextColor)
        tv_data_filter_time_pre_day.setTextColor(if (type == 1) selectedTextColor else normalTextColor)
        tv_data_filter_time_cur_month.setTextColor(if (type == 2) selectedTextColor else normalTextColor)
        tv_data_filter_time_cur_7.setTextColor(if (type == 3) selectedTextColor else normalTextColor)
        tv_data_filter_time_custom.setTextColor(if (type == 4) selectedTextColor else normalTextColor)
        ll_data_filter_time_custom_container.visibility = if (type == 4) View.VISIBLE else View.GONE

        // For preset modes, the range is computed immediately and the picker labels return to
        // their placeholders, so a later switch to custom requires fresh picks before confirm
        // passes. For mode 4, the current range is kept until the pickers overwrite it.
        if (type != 4) {
            formatDateRange(type)
            tv_data_filter_time_began.text = "请选择开始日期"
            tv_data_filter_time_end.text = "请选择结束日期"
        }
    }

    /**
     * Writes startTimeText and endTimeText for a preset mode from today's date and returns them as
     * "start 至 end"; the caller ignores the return value. Mode 4 and unknown modes change nothing
     * and return an empty string.
     */
    private fun formatDateRange(type: Int): String {
        val calendar = Calendar.getInstance()
        when (type) {
            -1 -> {
                // Mode -1 runs from the same day one year earlier to today.
                val endTime = dateFormat.format(calendar.time)
                calendar.add(Calendar.YEAR, -1)
                val beginTime = dateFormat.format(calendar.time)
                startTimeText = beginTime
                endTimeText = endTime
                return "$startTimeText 至 $endTimeText"
            }

            // Mode 0 sets both ends to today.
            0 -> {
                val endTime = dateFormat.format(calendar.time)
                val endCal = Calendar.getInstance()
                if (type == 1) {
                    endCal.add(Calendar.DATE, -1)
                }
                val beginTime = dateFormat.format(endCal.time)
                startTimeText = beginTime
                endTimeText = endTime
                return "$startTimeText 至 $endTimeText"
            }

            // Mode 1 sets both ends to yesterday; the time padding in submit turns this into the
            // full day.
            1 -> {
                calendar.add(Calendar.DATE, -1)
                val dateStr = dateFormat.format(calendar.time)
                startTimeText = dateStr
                endTimeText = dateStr
                return "$startTimeText 至 $endTimeText"
            }

            // Mode 2 runs from the first to the last day of the current month. It uses the
            // calendar's actual month length, so February ends on 28 or 29.
            2 -> {
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
                val beginTime = dateFormat.format(calendar.time)
                val endCal2 = Calendar.getInstance()
                endCal2[Calendar.DAY_OF_MONTH] = endCal2.getActualMaximum(Calendar.DAY_OF_MONTH)
                val endTime = dateFormat.format(endCal2.time)
                startTimeText = beginTime
                endTimeText = endTime
                return "$startTimeText 至 $endTimeText"
            }

            // Mode 3 runs from today minus six days to today, which is seven calendar days
            // counting today.
            3 -> {
                val endTime = dateFormat.format(calendar.time)
                val startCal3 = Calendar.getInstance()
                startCal3.add(Calendar.DATE, -6)
                val beginTime = dateFormat.format(startCal3.time)
                startTimeText = beginTime
                endTimeText = endTime
                return "$startTimeText 至 $endTimeText"
            }
        }
        return ""
    }

    /**
     * Reads the incoming bean, starts the store request, and builds the grids and pickers before
     * applying the saved time mode.
     */
    override fun initData(savedInstanceState: Bundle?) {
        com.jaeger.library.StatusBarUtil.setLightMode(this)
        setTitle("集团账单筛选")
        SPUtils.getInstance().getBoolean("billSwitch")
        // The launcher must put a DataFilterGroupParamBean under "paramsBean". A missing or
        // different extra fails the cast here.
        val bundle: Intent = intent!!
        val bean = bundle.getSerializableExtra("paramsBean")
        paramsBean = bean as DataFilterGroupParamBean

        // The presenter's answer arrives in showDataFilter, which reads paramsBean, so paramsBean
        // is assigned first. mPresenter must already have been injected through
        // setupActivityComponent.
        mPresenter!!.loadFilterGroups()

        initFilterAdapters()
        initTimePickers()
        // Applied last, after the pickers exist. For a preset mode, this also recomputes the range
        // from today's date instead of keeping the incoming start and end times.
        setTimeRangeSelected(paramsBean.timeType)
    }

    /**
     * Parses the saved index string; for example, "0,6" selects 微信 and 贷记卡. Empty pieces from a
     * blank string are skipped, while a non-numeric piece throws from toInt. Positions follow list
     * order, not the ids, which differ: index 0 carries id 9.
     */
    private fun initReceiveMoneyTypes() {
        val selections = paramsBean.productTypePositions
        val selectionValues = mutableListOf<Int>()
        val tradeTypePositions = selections.split(",")
        for (typePosition in tradeTypePositions) {
            if (typePosition.isNotEmpty()) selectionValues.add(typePosition.toInt())
        }

        val items = mutableListOf<DataFilterBean>()
        items.add(DataFilterBean("微信", 9, selectionValues.contains(0), false))
        items.add(DataFilterBean("支付宝", 8, selectionValues.contains(1), false))
        items.add(DataFilterBean("贷记卡银联\n二维码", 3, selectionValues.contains(2), true))
        items.add(DataFilterBean("借记卡银联\n二维码", 2, selectionValues.contains(3), true))
        items.add(DataFilterBean("贷记卡银联\n二维码1000+", 5, selectionValues.contains(4), true))
        items.add(DataFilterBean("借记卡银联\n二维码1000+", 4, selectionValues.contains(5), true))
        items.add(DataFilterBean("贷记卡", 1, selectionValues.contains(6), false))
        items.add(DataFilterBean("借记卡", 0, selectionValues.contains(7), false))
        items.add(DataFilterBean("贷记卡优惠类", 7, selectionValues.contains(8), false))
        items.add(DataFilterBean("借记卡优惠类", 6, selectionValues.contains(9), false))
        // Trailing id -2 sentinel, shown only in the full list, which collapses the grid when
        // tapped.
        items.add(DataFilterBean("收起", -2, false, false))
        // subList(0, 5) contributes references to the first five beans, so the collapsed grid
        // shares them with receiveMoneyAll.
        receiveMoneyCollapsed.addAll(items.subList(0, 5))
        receiveMoneyCollapsed.add(DataFilterBean("展开更多", -1, false, false))
        receiveMoneyAll.addAll(items)
    }

    /**
     * Same parsing and collapsed/full layout as the receive-money group, for seven special types.
     * Positions again follow list order, so index 2 is id 3 and index 6 is id 2.
     */
    private fun initSpecialBillTypes() {
        val selections = paramsBean.handleTypePositions
        val selectionValues = mutableListOf<Int>()
        val typePositions = selections.split(",")
        for (typePosition in typePositions) {
            if (typePosition.isNotEmpty()) selectionValues.add(typePosition.toInt())
        }

        val items = mutableListOf<DataFilterBean>()
        items.add(DataFilterBean("支付", 0, selectionValues.contains(0), false))
        items.add(DataFilterBean("退款账单", 1, selectionValues.contains(1), false))
        items.add(DataFilterBean("预授权", 3, selectionValues.contains(2), false))
        items.add(DataFilterBean("预授权撤销", 4, selectionValues.contains(3), false))
        items.add(DataFilterBean("预授权完成", 5, selectionValues.contains(4), false))
        items.add(DataFilterBean("预授权完成撤销", 6, selectionValues.contains(5), false))
        items.add(DataFilterBean("撤销", 2, selectionValues.contains(6), false))
        items.add(DataFilterBean("收起", -2, false, false))
        specialBillCollapsed.addAll(items.subList(0, 5))
        specialBillCollapsed.add(DataFilterBean("展开更多", -1, false, false))
        specialBillAll.addAll(items)
    }

    private fun initFilterAdapters() {
        // A blank statusPositions splits into one empty piece, which buildTradeStatusList skips.
        val statusSelections = paramsBean.statusPositions.split(",")
        billStatusItems.addAll(buildTradeStatusList(statusSelections))

        // 收款类型（区分展开/收起）
        initReceiveMoneyTypes()

        // 特殊交易（区分展开/收起）
        initSpecialBillTypes()

        // 账单状态
        billStatusAdapter = DataFilterAdapter(
            R.layout.item_data_filter_select, billStatusItems
        )
        // Each grid gets three columns and its own click handler. The receive-money and special
        // grids start on their collapsed lists, and the store grid is set up later in
        // showDataFilter.
        rv_data_bill_status_list.layoutManager = GridLayoutManager(this, 3)
        rv_data_bill_status_list.adapter = billStatusAdapter
        billStatusAdapter.setOnItemClickListener { adapter, view, position ->
            onBillStatusItemClick(
                adapter,
                view,
                position
            )
        }

        // 收款类型
        receiveMoneyTypeAdapter = DataFilterAdapter(
            R.layout.item_data_filter_select, receiveMoneyCollapsed
        )
        rv_data_receive_money_type_list.layoutManager = GridLayoutManager(this, 3)
        rv_data_receive_money_type_list.adapter = receiveMoneyTypeAdapter
        receiveMoneyTypeAdapter.setOnItemClickListener { adapter, view, position ->
            onReceiveMoneyItemClick(
                adapter,
                view,
                position
            )
        }

        // 特殊交易
        specialBillAdapter = DataFilterAdapter(
            R.layout.item_data_filter_select, specialBillCollapsed
        )
        rv_data_special_type_list.layoutManager = GridLayoutManager(this, 3)
        rv_data_special_type_list.adapter = specialBillAdapter
        specialBillAdapter.setOnItemClickListener { adapter, view, position ->
            onSpecialBillItemClick(
                adapter,
                view,
                position
            )
        }

        // 支付方式
        payTypeFilterAdapter = DataFilterAdapter(
            R.layout.item_data_filter_select, payTypeItems
        )
        rv_data_pay_type_list.layoutManager = GridLayoutManager(this, 3)
        rv_data_pay_type_list.adapter = payTypeFilterAdapter
        payTypeFilterAdapter.setOnItemClickListener { adapter, view, position ->
            onPayTypeItemClick(
                adapter,
                view,
                position
            )
        }
    }

    /**
     * Two fixed statuses: index 0 is id 1 and index 1 is id 2. Each is selected when the saved
     * positions contain its index.
     */
    private fun buildTradeStatusList(statusSelections: List<String>): MutableList<DataFilterBean> {
        val list = mutableListOf<DataFilterBean>()
        val selectedValues = mutableListOf<Int>()
        if (statusSelections.isNotEmpty()) {
            for (selection in statusSelections) {
                if (selection.isNotEmpty()) selectedValues.add(selection.toInt())
            }
        }
        list.add(DataFilterBean("交易成功", 1, selectedValues.contains(0), false))
        list.add(DataFilterBean("交易失败", 2, selectedValues.contains(1), false))
        return list
    }

    /**
     * 收款类型点击：支持展开/收起切换
     */
    private fun onReceiveMoneyItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Sentinel ids pick the branch: -1 swaps to the full list, -2 swaps back to the collapsed
        // one, and any other id toggles the tapped bean. Real items sit at the same index in both
        // lists, so toggling by position reaches the same bean in either view.
        val item = adapter.getItem(position) as DataFilterBean
        when {
            item.id == -1 -> { // 展开
                // setNewInstance makes the adapter use this list object itself, so the beans stay
                // shared with the collapsed list.
                receiveMoneyTypeAdapter.setNewInstance(receiveMoneyAll)
            }

            item.id == -2 -> { // 收起
                receiveMoneyTypeAdapter.setNewInstance(receiveMoneyCollapsed)
            }

            else -> {
                receiveMoneyTypeAdapter.toggleSelect(position)
            }
        }
    }

    /**
     * 特殊交易项点击
     */
    private fun onSpecialBillItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Same sentinel handling as onReceiveMoneyItemClick, over the special-type lists.
        val item = adapter.getItem(position) as DataFilterBean
        when {
            item.id == -1 -> { // 展开
                specialBillAdapter.setNewInstance(specialBillAll)
            }

            item.id == -2 -> { // 收起
                specialBillAdapter.setNewInstance(specialBillCollapsed)
            }

            else -> {
                specialBillAdapter.toggleSelect(position)
            }
        }
    }

    /**
     * The status grid has no sentinels, so every tap toggles.
     */
    private fun onBillStatusItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        billStatusAdapter.toggleSelect(position)
    }

    /**
     * Pay type cells have no sentinels, so every tap toggles.
     */
    private fun onPayTypeItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        payTypeFilterAdapter.toggleSelect(position)
    }

    /**
     * 初始化日期选择器
     */
    private fun initTimePickers() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        // Month index 0 is January and 11 is December, so the wheels range from the first day of
        // 1900 to the last day of 2099.
        pickerStartTime = Calendar.getInstance()
        pickerStartTime[1900, 0] = 1
        pickerEndTime = Calendar.getInstance()
        pickerEndTime[2099, 11] = 31

        // Initial wheel positions are today at the start of the day for the start picker and at
        // the end of the day for the end picker, so an untouched pick spans whole days.
        val selectedStartDate = Calendar.getInstance()
        selectedStartDate.set(Calendar.HOUR_OF_DAY, 0)
        selectedStartDate.set(Calendar.MINUTE, 0)
        selectedStartDate.set(Calendar.SECOND, 0)

        val selectedEndDate = Calendar.getInstance()
        selectedEndDate.set(Calendar.HOUR_OF_DAY, 23)
        selectedEndDate.set(Calendar.MINUTE, 59)
        selectedEndDate.set(Calendar.SECOND, 59)


        // All six wheels are shown, so picked values carry a time. The custom layout's cancel and
        // submit views are wired in bindBeganPickerButtons.
        beganPickerView =
            TimePickerBuilder(this, { date, v -> this.onBeganTimeSelected(date, v) }) //选中事件回调
                .setLayoutRes(R.layout.custom_pickerview_time) { v: View -> this.bindBeganPickerButtons(v) } //设置自定义布局
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        true,
                        true,
                        true
                    )
                ) //分别对应年月日时分秒，控制是否显示。
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE")) //设置分割线的颜色
                .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
                .setTextColorOut(
                    ContextCompat.getColor(
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                        R.color.common_tip_color
                    )
                )
                .setContentTextSize(20).setLineSpacingMultiplier(1.5f).setRangDate(pickerStartTime, pickerEndTime)
                .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                .setSubmitText("确认")
                .setSubmitColor(
                    ContextCompat.getColor(
                        this,
                        R.color.public_theme_color
                    )
                )
                .setCancelText("取消")
                .setCancelColor(
                    ContextCompat.getColor(
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                        R.color.common_tip_color
                    )
                )
                .setTitleBgColor(Color.WHITE)
                .setSubCalSize(16)
                .setTitleSize(0)
                .build()

        // setDate only positions the wheels. startTimeText changes only when a value comes back
        // through onBeganTimeSelected.
        beganPickerView.setDate(selectedStartDate)

        calendar.add(Calendar.DATE, 1)

        // Built like the start picker, differing only in its callback and its button wiring.
        endPickerView = TimePickerBuilder(
            this
        ) { date, v ->
            this.onEndTimeSelected(
                date,
                v
            )
        } //选中事件回调
            .setLayoutRes(R.layout.custom_pickerview_time) { v: View -> this.bindEndPickerButtons(v) } //设置自定义布局
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    true,
                    true,
                    true
                )
            ) //分别对应年月日时分秒，控制是否显示。
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setDividerColor(Color.parseColor("#EEEEEE")) //设置分割线的颜色
            .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
            .setTextColorOut(
                ContextCompat.getColor(
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                    R.color.common_tip_color
                )
            )
            .setContentTextSize(20).setLineSpacingMultiplier(1.5f).setRangDate(pickerStartTime, pickerEndTime)
            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .setSubmitText("确认")
            .setSubmitColor(
                ContextCompat.getColor(
                    this,
                    R.color.public_theme_color
                )
            )
            .setCancelText("取消")
            .setCancelColor(
                ContextCompat.getColor(
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                    R.color.common_tip_color
                )
            )
            .setTitleBgColor(Color.WHITE)
            .setSubCalSize(16)
            .setTitleSize(0)
            .build()
        endPickerView.setDate(selectedEndDate)
    }

    /**
     * Wires the custom layout's cancel and submit views for the end picker; the library passes the
     * inflated layout here.
     */
    private fun bindEndPickerButtons(v: View) {
        val cancelButton = v.findViewById<View>(R.id.tv_time_pickerview_cancel)
        cancelButton.setOnClickListener { v -> this.onEndPickerCancel(v) }
        val submitButton = v.findViewById<View>(R.id.tv_time_pickerview_submit)
        submitButton.setOnClickListener { v -> this.onEndPickerConfirm(v) }
    }

    /**
     * Cancel puts the placeholder back and rewinds the wheels to now. endTimeText keeps its last
     * value, but the placeholder check blocks confirm in custom mode until a new date is picked.
     */
    private fun onEndPickerCancel(v: View) {
        tv_data_filter_time_end.text = "请选择结束日期"
        val currentDate = Calendar.getInstance()
        endPickerView.setDate(currentDate)
        endPickerView.dismiss()
    }

    /**
     * returnData delivers the current wheel date to the builder's listener, onEndTimeSelected,
     * before the dialog closes.
     */
    private fun onEndPickerConfirm(v: View) {
        endPickerView.returnData()
        endPickerView.dismiss()
    }

    /**
     * Stores the sortable form used by confirm's comparison and by submit, and shows a
     * Chinese-formatted label. A non-placeholder label is what confirm checks.
     */
    private fun onEndTimeSelected(date: Date, v: View) {
        endTimeText = DisplayUtils.formatDateWithPattern(date, "yyyy-MM-dd HH:mm:ss")
        DisplayUtils.bindValue(
            tv_data_filter_time_end,
            DisplayUtils.formatDateWithPattern(date, "yyyy年MM月dd日 HH时mm分ss秒")
        )
    }

    /**
     * Same wiring as bindEndPickerButtons, for the start picker.
     */
    private fun bindBeganPickerButtons(v: View) {
        val cancelButton = v.findViewById<View>(R.id.tv_time_pickerview_cancel)
        cancelButton.setOnClickListener { v -> this.onBeganPickerCancel(v) }
        val submitButton = v.findViewById<View>(R.id.tv_time_pickerview_submit)
        submitButton.setOnClickListener { v -> this.onBeganPickerConfirm(v) }
    }

    /**
     * Stores the sortable start value and replaces the placeholder label with the picked date.
     */
    private fun onBeganTimeSelected(date: Date, v: View) {
        startTimeText = DisplayUtils.formatDateWithPattern(date, "yyyy-MM-dd HH:mm:ss")
        DisplayUtils.bindValue(
            tv_data_filter_time_began,
            DisplayUtils.formatDateWithPattern(date, "yyyy年MM月dd日 HH时mm分ss秒")
        )
    }

    /**
     * Restores the placeholder so confirm reports a missing start date, and rewinds the wheels to
     * now.
     */
    private fun onBeganPickerCancel(v: View) {
        tv_data_filter_time_began.text = "请选择开始日期"
        val currentDate = Calendar.getInstance()
        beganPickerView.setDate(currentDate)
        beganPickerView.dismiss()
    }

    /**
     * Pushes the wheel date through onBeganTimeSelected, then closes the picker.
     */
    private fun onBeganPickerConfirm(v: View) {
        beganPickerView.returnData()
        beganPickerView.dismiss()
    }

    /**
     * Builds the Dagger component with a bridge around this view and injects this activity's
     * fields, including the mPresenter that initData dereferences.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDataFilterGroupComponent.builder().appComponent(appComponent)
            .dataFilterGroupBridge(DataFilterGroupBridge(this)).build()
            .inject(this)
    }

    /**
     * Layout for this screen; its views are reached through the synthetic imports.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_data_filter_group
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * Shows the toast used by confirm's validation errors.
     */
    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    /**
     * Presenter callback with the store list. It restores store selections from merchantPositions,
     * which index into merchantList order. For example, 6 stores give a collapsed grid of stores 0
     * to 2 plus "展开" and a full grid of all six plus "收起"; 4 stores show all four with no
     * sentinel; 1 to 3 stores show them all.
     */
    override fun showDataFilter(data: DataFilterNetBean) {
        val merchantIdPositions = paramsBean.merchantPositions
        val merchantIdPositionList = mutableListOf<Int>()
        val merchantIdPositionArray = merchantIdPositions.split(",")
        for (positionStr in merchantIdPositionArray) {
            if (positionStr.isNotEmpty()) merchantIdPositionList.add(positionStr.toInt())
        }

        // With no stores, the section's visibility and the adapter are left untouched, and
        // clearStoreSelection relies on storeAll being empty in that case.
        if (data.merchantList.isNotEmpty()) {
            ll_data_filter_store_list_root.visibility = View.VISIBLE
            val size = data.merchantList.size
            for (i in 0 until size) {
                val item = DataFilterBean(
                    data.merchantList[i].nickName,
                    data.merchantList[i].id, merchantIdPositionList.contains(i), false
                )
                // The same bean goes into both lists, so a selection is seen in each.
                if (i < 3) {
                    storeCollapsed.add(item)
                }
                storeAll.add(item)
            }

            // With exactly four stores, the fourth takes the slot a sentinel would fill, so both
            // lists show all four and no expand or collapse cell exists.
            if (data.merchantList.size == 4) { //刚好四个
                storeCollapsed.add(storeAll[3])
            } else if (data.merchantList.size > 4) {
                storeCollapsed.add(DataFilterBean("展开", -1, false, false))
                storeAll.add(DataFilterBean("收起", -2, false, false))
            }

            // 门店名称
            storeFilterAdapter = DataFilterAdapter(
                R.layout.item_data_filter_two_item_select, storeCollapsed
            )
            // Two columns, unlike the three used by the other grids.
            rv_data_store_type_list.layoutManager = GridLayoutManager(this, 2)
            rv_data_store_type_list.adapter = storeFilterAdapter
            storeFilterAdapter.setOnItemClickListener { adapter, view, position ->
                onStoreItemClick(
                    adapter,
                    view,
                    position
                )
            }
        }
    }

    /**
     * 门店点击：支持局部展开/收起
     */
    private fun onStoreItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Same sentinel logic as the other collapsible groups, reading the item from
        // storeFilterAdapter.
        val item = storeFilterAdapter.getItem(position) as DataFilterBean
        when {
            item.id == -1 -> {
                storeFilterAdapter.setNewInstance(storeAll)
            }

            item.id == -2 -> {
                storeFilterAdapter.setNewInstance(storeCollapsed)
            }

            else -> {
                storeFilterAdapter.toggleSelect(position)
            }
        }
    }

}
