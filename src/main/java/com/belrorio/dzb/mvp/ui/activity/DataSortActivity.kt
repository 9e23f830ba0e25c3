/*
 * Lets the user pick one of four bill sort orders and a single day, then opens
 * DataSortListActivity with both as extras. The sort choice lives in sortType, which only
 * updateSortTabs changes, restyling all four tabs together. The day lives in selectedTime, written
 * either by the picker's select callback or by resetToToday. initData builds the picker once, then
 * seeds today's date, so confirming without opening the picker still sends a date.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import butterknife.OnClick

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.jaeger.library.StatusBarUtil
import com.jess.arms.di.component.AppComponent
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.presenter.DataSortPresenter

import component.DaggerDataSortComponent
import app.contract.ReceiptBaseView
import kotlinx.android.synthetic.main.activity_data_sort.*
import app.di.factory2.DataSortModule
import app.util.ActivityNavigator
import app.util.ClickGuard
import app.util.DisplayUtils

class DataSortActivity : MyBaseActivity<DataSortPresenter>(), ReceiptBaseView {
    /**
     * Built once in initTimePicker and used by the time row click and the picker's custom buttons,
     * so it must be assigned before resetToToday or any of those clicks run.
     */
    private lateinit var timePickerView: TimePickerView
    private var sortType = 0 //0-按照金额从小到大，1-按照金额从大到小，2-按照时间从早到晚，3-按照时间从晚到早
    /**
     * Always kept in yyyy-MM-dd form and sent unchanged as the time extra on confirm.
     */
    private var selectedTime = "" //所选的时间

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_data_sort
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "账单排序"
        initTimePicker()
    }

    @OnClick(
        R.id.tv_data_sort_sort_1, R.id.tv_data_sort_sort_2,
        R.id.tv_data_sort_sort_3, R.id.tv_data_sort_sort_4,
        R.id.tv_data_sort_cancel, R.id.tv_data_sort_confirm,
        R.id.fl_data_sort_time_root
    )
    fun onViewClicked(view: View) {
        // Drops a click that ClickGuard reports as too fast, so a double tap on confirm does not
        // open the list screen twice.
        if (ClickGuard.isFastClick(view, this)) {
            return
        }
        when (view.id) {
            R.id.tv_data_sort_sort_1 -> {
                updateSortTabs(0)
            }
            R.id.tv_data_sort_sort_2 -> {
                updateSortTabs(1)
            }
            R.id.tv_data_sort_sort_3 -> {
                updateSortTabs(2)
            }
            R.id.tv_data_sort_sort_4 -> {
                updateSortTabs(3)
            }
            R.id.tv_data_sort_cancel -> {
                finish()
            }
            R.id.tv_data_sort_confirm -> {
                // The keys orderByType and time must match the extras DataSortListActivity reads;
                // this activity does not call finish here.
                val bundle = android.os.Bundle()
                bundle.putInt("orderByType", sortType)
                bundle.putString("time", selectedTime)
                ActivityNavigator.startActivity(DataSortListActivity::class.java, bundle)
            }
            R.id.fl_data_sort_time_root -> {
                timePickerView.show()
            }
        }
    }

    /**
     * Applies the index (0 to 3) to all four tabs at once: the matching tab gets the selected
     * background, the medium font and white text, and each other tab gets the normal background,
     * the regular font and the tip color. For example, type 2 highlights tv_data_sort_sort_3 and
     * resets the other three.
     */
    private fun updateSortTabs(type: Int) {
        sortType = type
        tv_data_sort_sort_1.setBackgroundResource(
            if (type == 0)
                R.drawable.shape_income_statement_btn_select_bg
            else
                R.drawable.shape_income_statement_btn_normal_bg
        )
        tv_data_sort_sort_2.setBackgroundResource(
            if (type == 1)
                R.drawable.shape_income_statement_btn_select_bg
            else
                R.drawable.shape_income_statement_btn_normal_bg
        )
        tv_data_sort_sort_3.setBackgroundResource(
            if (type == 2)
                R.drawable.shape_income_statement_btn_select_bg
            else
                R.drawable.shape_income_statement_btn_normal_bg
        )
        tv_data_sort_sort_4.setBackgroundResource(
            if (type == 3)
                R.drawable.shape_income_statement_btn_select_bg
            else
                R.drawable.shape_income_statement_btn_normal_bg
        )

        // 更新字体
        val mediumTypeface = ResourcesCompat.getFont(this, R.font.sf_ui_text_medium)
        val regularTypeface = ResourcesCompat.getFont(this, R.font.sf_ui_text_regular)
        tv_data_sort_sort_1.typeface = if (type == 0) mediumTypeface else regularTypeface
        tv_data_sort_sort_2.typeface = if (type == 1) mediumTypeface else regularTypeface
        tv_data_sort_sort_3.typeface = if (type == 2) mediumTypeface else regularTypeface
        tv_data_sort_sort_4.typeface = if (type == 3) mediumTypeface else regularTypeface

        // 更新字体颜色
        val whiteColor = resources.getColor(R.color.white)
        val tipTextColor = resources.getColor(R.color.public_color_tip_text)
        tv_data_sort_sort_1.setTextColor(if (type == 0) whiteColor else tipTextColor)
        tv_data_sort_sort_2.setTextColor(if (type == 1) whiteColor else tipTextColor)
        tv_data_sort_sort_3.setTextColor(if (type == 2) whiteColor else tipTextColor)
        tv_data_sort_sort_4.setTextColor(if (type == 3) whiteColor else tipTextColor)
    }

    private fun initTimePicker() {
        val startDate = java.util.Calendar.getInstance()
        // The indexed set calls Calendar.set(year, month, day) with zero-based months and keeps
        // the current time of day. It marks the earliest day the wheels allow.
        startDate[2021, 0] = 1 // 起始时间 2021年1月1日

        // Using the current moment as the upper bound means future days cannot be chosen.
        val endDate = java.util.Calendar.getInstance() // 结束时间为当前时间

        // The builder callback runs when the picker returns data. It stores the yyyy-MM-dd value
        // and shows the same day in display form on tv_data_sort_time.
        val builder = TimePickerBuilder(
            this
        ) { date, v ->
            selectedTime = DisplayUtils.formatDateWithPattern(date, "yyyy-MM-dd")
            DisplayUtils.bindValue(
                tv_data_sort_time,
                "日期：" + DisplayUtils.formatDateWithPattern(date, "yyyy年MM月dd日")
            )
        }
            .setLayoutRes(
                R.layout.custom_pickerview_time
            ) { v: View ->
                val tvCancel = v.findViewById<View>(R.id.tv_time_pickerview_cancel)
                // Cancel does more than close: it discards any earlier choice and restores today
                // as both the wheel position and the selected date.
                tvCancel.setOnClickListener {
                    resetToToday()
                    timePickerView.dismiss()
                }
                val tvSubmit = v.findViewById<View>(R.id.tv_time_pickerview_submit)
                // returnData makes the picker invoke the builder callback above with the wheel
                // date, so selectedTime and the label update before the dialog closes.
                tvSubmit.setOnClickListener {
                    timePickerView.returnData()
                    timePickerView.dismiss()
                }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .setDividerColor(Color.parseColor("#EEEEEE"))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
            .setContentTextSize(20)
            .setLineSpacingMultiplier(1.5f)
            .setRangDate(startDate, endDate)
        timePickerView = builder
            .setDecorView(this.getWindow().decorView.findViewById(android.R.id.content))
            .setSubmitText("确认")
            .setSubmitColor(ContextCompat.getColor(this, R.color.public_theme_color))
            .setCancelText("取消")
            .setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
            .setTitleBgColor(Color.WHITE)
            .setSubCalSize(16)
            .setTitleSize(0)
            .build()

        // Must follow the assignment above, because resetToToday uses the lateinit timePickerView.
        resetToToday()
    }

    /**
     * Resets the wheels, selectedTime and the on-screen label to the current day. It runs at
     * startup and from the custom cancel button.
     */
    private fun resetToToday() {
        timePickerView.setDate(java.util.Calendar.getInstance())
        selectedTime =
            DisplayUtils.formatDateWithPattern(java.util.Calendar.getInstance().time, "yyyy-MM-dd")
        DisplayUtils.bindValue(
            tv_data_sort_time,
            "日期：" + DisplayUtils.formatDateWithPattern(
                java.util.Calendar.getInstance().time,
                "yyyy年MM月dd日"
            )
        )
    }

    /**
     * Builds the generated component with DataSortModule wrapping this activity and injects this
     * activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDataSortComponent
            .builder()
            .appComponent(appComponent)
            .dataSortModule(DataSortModule(this))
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


}
