/*
 * Screen listing terminal types under three filter tabs; picking a type opens TerminalBindActivity
 * for that type. The selected tab index lives in selectedType, and loadTypes sends it to the
 * presenter once at start with 0 and again on each tab change. The presenter answers through
 * showTerminalTypes, which refills typeList in place. typeList is the same list instance the
 * adapter was built with, so clearing and refilling it, followed by notifyDataSetChanged, updates
 * what the list shows.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.TerminalTypeBean
import com.belrorio.dzb.mvp.presenter.TerminalTypePresenter
import com.belrorio.dzb.mvp.ui.adapter.TerminalTypeAdapter
import app.contract.TerminalTypeView
import app.di.TerminalTypeComponent
import app.di.factory2.TerminalTypeModule
import app.util.ClickGuard
import app.util.ActivityNavigator
import com.jess.arms.di.component.AppComponent
class TerminalTypeActivity : MyBaseActivity<TerminalTypePresenter>(), TerminalTypeView {
    /**
     * Holds the tab index 0, 1 or 2, matching tv_terminal_type_type_1 to _3, and starts on the
     * first tab.
     */
    private var selectedType = 0
    /**
     * This list is shared with typeAdapter, so it must only be changed in place, since replacing
     * the reference would leave the adapter on the old list.
     */
    private val typeList = arrayListOf<TerminalTypeBean>()
    private lateinit var typeAdapter: TerminalTypeAdapter

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        title = "绑定终端类型"
        initTypeList()
        loadTypes()
    }

    private fun initTypeList() {
        findViewById<RecyclerView>(R.id.rv_terminal_type).layoutManager = LinearLayoutManager(this)
        typeAdapter = TerminalTypeAdapter(typeList)
        typeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val itemInfo = typeList[position]
            val bundle = Bundle().apply {
                // Only bindType and typeName are passed, so the bind screen gets no store data
                // from here.
                putInt("bindType", itemInfo.type)
                putString("typeName", itemInfo.name)
            }
            ActivityNavigator.startActivity(TerminalBindActivity::class.java, bundle)
        }
        findViewById<RecyclerView>(R.id.rv_terminal_type).adapter = typeAdapter
    }

    fun loadTypes() {
        // Does nothing if the presenter has not been injected.
        mPresenter?.loadTerminalTypes(selectedType)
    }

    /**
     * Sets selectedType and reloads before styling, so the request goes out with the new index.
     * Each tab gets the selected background, bold font and white text when its index equals d, and
     * the normal ones otherwise. For example, d = 1 styles tab 2 as selected and tabs 1 and 3 as
     * normal, while a d outside 0..2 leaves all three normal.
     */
    private fun selectType(d: Int) {
        selectedType = d
        loadTypes()
        findViewById<TextView>(R.id.tv_terminal_type_type_1).setBackgroundResource(if (d == 0) R.drawable.shape_income_statement_btn_select_bg else R.drawable.shape_income_statement_btn_normal_bg)
        findViewById<TextView>(R.id.tv_terminal_type_type_2).setBackgroundResource(if (d == 1) R.drawable.shape_income_statement_btn_select_bg else R.drawable.shape_income_statement_btn_normal_bg)
        findViewById<TextView>(R.id.tv_terminal_type_type_3).setBackgroundResource(if (d == 2) R.drawable.shape_income_statement_btn_select_bg else R.drawable.shape_income_statement_btn_normal_bg)

        val boldTypeface = ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)
        val normalTypeface = ResourcesCompat.getFont(this, R.font.sf_ui_text_regular)
        findViewById<TextView>(R.id.tv_terminal_type_type_1).typeface = if (d == 0) boldTypeface else normalTypeface
        findViewById<TextView>(R.id.tv_terminal_type_type_2).typeface = if (d == 1) boldTypeface else normalTypeface
        findViewById<TextView>(R.id.tv_terminal_type_type_3).typeface = if (d == 2) boldTypeface else normalTypeface

        val white = resources.getColor(R.color.white)
        val black = resources.getColor(R.color.public_color_tip_text)
        findViewById<TextView>(R.id.tv_terminal_type_type_1).setTextColor(if (d == 0) white else black)
        findViewById<TextView>(R.id.tv_terminal_type_type_2).setTextColor(if (d == 1) white else black)
        findViewById<TextView>(R.id.tv_terminal_type_type_3).setTextColor(if (d == 2) white else black)
    }

    override fun showTerminalTypes(findTerminalListBeans: List<TerminalTypeBean>) {
        // The empty view is attached only when a response is empty, and nothing here removes it
        // for later responses.
        if (findTerminalListBeans.isEmpty()) {
            val contentView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
            typeAdapter.setEmptyView(contentView)
        }
        typeList.clear()
        typeList.addAll(findTerminalListBeans)
        typeAdapter.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_terminal_type

    override fun setupActivityComponent(appComponent: AppComponent) {
        TerminalTypeComponent.builder().appComponent(appComponent).terminalTypeModule(TerminalTypeModule(this)).build().inject(this)
    }

    override fun showLoading() = showLoadingDialog()

    override fun hideLoading() = hideLoadingDialog()

    override fun showMessage(msg: String) = showToastMessage(msg)

    //<editor-fold desc="touches">
    @OnClick(R.id.tv_terminal_type_type_1, R.id.tv_terminal_type_type_2, R.id.tv_terminal_type_type_3)
    fun onViewClicked(view: View) {
        // Taps that the guard rejects as too fast are dropped before the keyboard is hidden or the
        // tab changes.
        if (ClickGuard.isFastClick(view, this)) {
            return
        }
        KeyboardUtils.hideSoftInput(view)
        // Maps each bound tab id to its index. Tapping the tab that is already selected still
        // reloads the list.
        when (view.id) {
            R.id.tv_terminal_type_type_1 -> selectType(0)
            R.id.tv_terminal_type_type_2 -> selectType(1)
            R.id.tv_terminal_type_type_3 -> selectType(2)
            else -> {}
        }
    }
    //</editor-fold>
}
