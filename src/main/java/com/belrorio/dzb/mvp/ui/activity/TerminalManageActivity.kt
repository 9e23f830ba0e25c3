/*
 * Shows the user's terminals filtered by one of three types and fetches them through the injected
 * presenter. The adapter is built on the shared terminals list, and showTerminals refills that
 * same list in place, so the adapter sees every update. A type tab calls selectType, which stores
 * the type, reloads and restyles the tabs. Tapping a row opens TerminalEditActivity for a result
 * and remembers the row's position, so onActivityResult can patch that row's nickName without a
 * reload. Tapping a row's code area opens PaymentCodeActivity instead.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.utils.MiniAppManager
import com.belrorio.dzb.mvp.model.entity.TerminalBean
import com.belrorio.dzb.mvp.presenter.TerminalManagePresenter
import com.belrorio.dzb.mvp.ui.adapter.TerminalManageAdapter
import com.jess.arms.di.component.AppComponent
import app.contract.TerminalListView
import app.di.DaggerTerminalManageComponent
import kotlinx.android.synthetic.main.activity_terminal_manage.*
import app.di.factory2.TerminalManageBridge
import app.util.ActivityNavigator
import app.util.ClickGuard

class TerminalManageActivity : MyBaseActivity<TerminalManagePresenter>(), TerminalListView {

    /**
     * Type index sent to the presenter on every load. The values 0, 1 and 2 match the three tab
     * views, and the first load in initData uses 0.
     */
    private var selectedType = 0
    /**
     * Row last opened for editing. onActivityResult writes the returned nickName at this index.
     */
    private var selectedPosition = 0
    private lateinit var terminalManageAdapter: TerminalManageAdapter
    /**
     * Handed to the adapter by reference. showTerminals clears and refills this list rather than
     * replacing it, so the adapter keeps reading current data.
     */
    private val terminals: MutableList<TerminalBean> = mutableListOf()

    override fun setupActivityComponent(appComponent: AppComponent) {
        // loadTerminals relies on the presenter injected here. While mPresenter is null, its safe
        // call sends no request.
        DaggerTerminalManageComponent.builder().initialize(appComponent).bridge(TerminalManageBridge(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_terminal_manage
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("终端管理")
        toolbar_right.visibility = View.VISIBLE
        toolbar_right.text = "设备商城"
        toolbar_right.setOnClickListener {
            // The right toolbar button passes this page path to MiniAppManager.checkUpdate.
            MiniAppManager.checkUpdate(this, "pages/equipmentMall/index")
        }
        // The adapter must exist before the first load, because showTerminals uses the lateinit
        // terminalManageAdapter, which throws if read before it is assigned.
        initRecyclerView()
        loadTerminals()
    }

    /**
     * 选择类型，获取对应终端列表
     */
    private fun selectType(type: Int) {
        // The type is stored first because loadTerminals reads selectedType.
        selectedType = type
        loadTerminals()
        // A tab gets the selected background, bold font and white text only when its index equals
        // type. For example, selectType(1) highlights tab 2 and resets tabs 1 and 3.
        tv_terminal_manage_type_1.setBackgroundResource(if (type == 0) R.drawable.shape_income_statement_btn_select_bg else R.drawable.shape_income_statement_btn_normal_bg)
        tv_terminal_manage_type_2.setBackgroundResource(if (type == 1) R.drawable.shape_income_statement_btn_select_bg else R.drawable.shape_income_statement_btn_normal_bg)
        tv_terminal_manage_type_3.setBackgroundResource(if (type == 2) R.drawable.shape_income_statement_btn_select_bg else R.drawable.shape_income_statement_btn_normal_bg)
        val bold = ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)
        val regular = ResourcesCompat.getFont(this, R.font.sf_ui_text_regular)
        tv_terminal_manage_type_1.typeface = if (type == 0) bold else regular
        tv_terminal_manage_type_2.typeface = if (type == 1) bold else regular
        tv_terminal_manage_type_3.typeface = if (type == 2) bold else regular
        val colorWhite = resources.getColor(R.color.white)
        val colorTipText = resources.getColor(R.color.public_color_tip_text)
        tv_terminal_manage_type_1.setTextColor(if (type == 0) colorWhite else colorTipText)
        tv_terminal_manage_type_2.setTextColor(if (type == 1) colorWhite else colorTipText)
        tv_terminal_manage_type_3.setTextColor(if (type == 2) colorWhite else colorTipText)
    }

    private fun initRecyclerView() {
        rv_terminal_manage.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        terminalManageAdapter = TerminalManageAdapter(terminals)
        // Registering the code area is what lets the child-click listener below receive taps on
        // it.
        terminalManageAdapter.addChildClickViewIds(R.id.ll_item_terminal_manage_code)
        terminalManageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            if (id == R.id.ll_item_terminal_manage_code) {
                // position indexes terminals directly, which works because the adapter was built
                // on this same list.
                val terminal = terminals[position]
                val bundle = Bundle()
                bundle.putBoolean("isTerminal", true)
                bundle.putString("machineSn", terminal.sn)
                bundle.putString("storeName", terminal.storeName)
                ActivityNavigator.startActivity(PaymentCodeActivity::class.java, bundle)
            }
        }

        terminalManageAdapter.setOnItemClickListener { adapter, view, position ->
            selectedPosition = position
            val terminal = terminals[position]
            val intent = Intent(this, TerminalEditActivity::class.java)
            intent.putExtra("terminalBean", terminal)
            // onActivityResult checks for this request code before it applies any change.
            startActivityForResult(intent, 5010)
        }
        rv_terminal_manage.adapter = terminalManageAdapter
    }

    fun loadTerminals() {
        mPresenter?.loadTerminals(selectedType)
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 5010 with result code 6010 and a non-blank nickName changes the list.
        // Any other result leaves it as it is.
        if (requestCode == 5010 && resultCode == 6010) {
            val nickName = data?.getStringExtra("nickName")
            if (nickName != null && !nickName.isBlank()) {
                // The row is patched in place and only that item is redrawn, so no new request
                // goes to the presenter.
                val terminal = terminals[selectedPosition]
                terminal.nickName = nickName
                terminals[selectedPosition] = terminal
                terminalManageAdapter.notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun showTerminals(dataList: List<TerminalBean>) {
        if (dataList.isEmpty()) {
            // An empty result attaches the common empty layout to the adapter before the list is
            // cleared.
            val emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
            terminalManageAdapter.setEmptyView(emptyView)
        }
        // Clearing and refilling the shared list, then calling notifyDataSetChanged, replaces
        // every row at once.
        terminals.clear()
        terminals.addAll(dataList)
        terminalManageAdapter.notifyDataSetChanged()
    }

    @OnClick(R.id.tv_terminal_manage_type_1, R.id.tv_terminal_manage_type_2, R.id.tv_terminal_manage_type_3, R.id.ll_terminal_manage_bind_root)
    fun onViewClicked(v: View) {
        // Clicks that ClickGuard judges too fast are dropped before any action or keyboard change.
        if (ClickGuard.isFastClick(v, this)) return
        KeyboardUtils.hideSoftInput(v)
        when (v.id) {
            R.id.tv_terminal_manage_type_1 -> selectType(0)
            R.id.tv_terminal_manage_type_2 -> selectType(1)
            // The bind row opens TerminalTypeActivity and leaves the selected tab unchanged.
            R.id.ll_terminal_manage_bind_root -> ActivityNavigator.startActivity(TerminalTypeActivity::class.java)
            R.id.tv_terminal_manage_type_3 -> selectType(2)
        }
    }
}
