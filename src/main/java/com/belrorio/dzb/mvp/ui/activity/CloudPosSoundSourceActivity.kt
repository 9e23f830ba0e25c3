/*
 * Shows the groups of devices for one sn as a checkable list and saves which devices are chosen.
 * initData reads sn and type from the intent, builds the adapter over the shared sections list and
 * asks the presenter to load. The presenter's data reaches showCloudPosList, which flattens each
 * group into a header row followed by its child rows, all tagged with the group index. Row clicks
 * keep headers and children in sync, and the toggle button flips every row. The save button sends
 * only the checked child rows as JSON through the presenter.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.CloudPosListHeadBean
import com.belrorio.dzb.mvp.model.entity.CloudPosListSectionBean
import com.belrorio.dzb.mvp.model.entity.SoundListConfigBean
import com.belrorio.dzb.mvp.presenter.CloudPosSoundSourcePresenter
import com.belrorio.dzb.mvp.ui.adapter.CloudPosSoundSourceListAdapter
import component.DaggerCloudPosSoundSourceComponent
import app.contract.CloudPosView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_cloud_pos_sound_source.*
import app.di.factory2.CloudPosSoundSourceBridge

class CloudPosSoundSourceActivity: MyBaseActivity<CloudPosSoundSourcePresenter>(), CloudPosView {
    /**
     * Read once from the intent and passed unchanged to both presenter calls.
     */
    private var sn: String = ""
    private var type: Int = 0
    /**
     * One flat list holds headers and children interleaved; the adapter holds this same instance,
     * so edits here show after a notify call.
     */
    private var sections = mutableListOf<CloudPosListSectionBean>()
    private lateinit var adapter: CloudPosSoundSourceListAdapter
    /**
     * Flipped by the toggle button, recomputed by refreshSelectAll, and lowered by
     * showCloudPosList when any child arrives unchecked.
     */
    private var allSelected = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCloudPosSoundSourceComponent
            .builder()
            .initialize(appComponent)
            .cloudPosSoundSourceBridge(CloudPosSoundSourceBridge(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cloud_pos_sound_source
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        // The cast to non-null String throws if the intent carries no "sn" extra, so callers must
        // supply it.
        sn = intent!!.getStringExtra("sn") as String
        type = intent!!.getIntExtra("type", 0)
        setTitle(if (type == 0) "播报来源" else "打印来源")
        setupRecyclerView()
        // Must run after setupRecyclerView, because showCloudPosList calls notify on the adapter.
        mPresenter!!.loadSoundList(sn, type)

        tv_cloud_sound_source_change_config.setOnClickListener{
            val json = buildSelectedConfigJson()
            mPresenter!!.saveSoundSource(sn, json, type)
        }

        tv_cloud_pos_sound_select_status.setOnClickListener {
            allSelected = !allSelected
            selectAll(allSelected)
        }
    }

    /**
     * 全选/取消全选
     */
    private fun selectAll(isSelect: Boolean) {
        // Headers are set too, so group state stays consistent with the children.
        for (item in sections) {
            item.isSelect = isSelect
        }
        updateSelectStatusText(isSelect)
        adapter.notifyItemRangeChanged(0, sections.size)
    }

    /**
     * 刷新全选按钮全选状态
     */
    private fun refreshSelectAll() {
        allSelected = true
        // Headers are included; after a row click they already mirror their children.
        for (item in sections) {
            if (!item.isSelect) {
                allSelected = false
            }
        }
        updateSelectStatusText(allSelected)
    }

    /**
     * 查找某项所属分组内的 [start,end] 范围（含父项）
     */
    private fun findSectionRange(index: Int): IntArray {
        // Scans outward from index while rows share its group id. With ids [0,0,0,1,1,1,1], index
        // 4 gives start 3 and end 6.
        val target = sections[index]
        val sid = target.id
        var start = index
        var end = sections.size - 1
        for (i in index downTo 0) {
            if (sections[i].id != sid) {
                start = i + 1
                break
            }
            // The first group has no differing row before it, so the loop ends without a break and
            // start falls back to 0.
            if (i == 0) {
                start = 0
            }
        }
        for (i in index until sections.size) {
            if (sections[i].id != sid) {
                end = i - 1
                break
            }
            if (i == sections.size - 1) {
                end = i
            }
        }
        return intArrayOf(start, end)
    }

    /**
     * 父项点击：将组内所有项设为同一选中状态
     */
    private fun setRangeSelected(range: IntArray, selected: Boolean) {
        for (i in range[0]..range[1]) {
            sections[i].isSelect = selected
        }
    }

    /**
     * 子项点击：根据当前组内子项选中情况，自动更新父项选中状态
     */
    private fun updateHeaderSelect(range: IntArray) {
        // range[0] is the header because each group begins with its header row.
        val header = sections[range[0]]
        var allChildSelected = true
        for (i in range[0] + 1..range[1]) {
            if (!sections[i].isSelect) {
                allChildSelected = false
                break
            }
        }
        header.isSelect = allChildSelected
    }

    override fun showCloudPosList(dataList: List<CloudPosListHeadBean>) {
        sections.clear()
        val tmpChildren = mutableListOf<CloudPosListSectionBean>()
        var i = 0
        for (item in dataList) {
            // The temp list is reused per group; addAll copies its references into sections before
            // the next clear.
            tmpChildren.clear()
            val headItem = CloudPosListSectionBean(true)
            headItem.name = item.nickName
            // The group index is the id that findSectionRange groups rows by.
            headItem.id = i
            var headCheck = true
            for (child in item.machineList) {
                var section = CloudPosListSectionBean(false)
                section.name = child.nickName
                section.sn = child.sn
                section.isSelect = child.isSelect == 1
                section.smartCloudMachineType = child.smartCloudMachineType
                section.machineTypeName = child.machineTypeName
                section.id = i
                if (child.isSelect == 0) {
                    // Only ever lowered here, never set back to true.
                    allSelected = false
                    headCheck = false
                }
                tmpChildren.add(section)
            }
            // The header is checked only when every child in the group came back selected.
            headItem.isSelect = headCheck
            sections.add(headItem)
            sections.addAll(tmpChildren)
            i += 1
        }
        // The adapter was built on sections itself, and setNewInstance ignores the list it already holds: redraw it.
        adapter.notifyDataSetChanged()
        updateSelectStatusText(allSelected)
    }

    /**
     * 更新全选按钮文案：全部选中显示"全部取消"，未全选显示"全部选择"
     */
    private fun updateSelectStatusText(isAllSelected: Boolean) {
        tv_cloud_pos_sound_select_status.text = if (isAllSelected) "全部取消" else "全部选择"
    }

    override fun onCloudPosEmpty() {
        finish()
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

    private fun setupRecyclerView() {

        adapter = CloudPosSoundSourceListAdapter(sections)

        rv_cloud_pos_sound_source.layoutManager = LinearLayoutManager(this)
        rv_cloud_pos_sound_source.adapter = adapter

        adapter.setOnItemClickListener { adp, _, pos ->
            val item = sections[pos]
            // The clicked row is toggled first, so the header or its children follow the new
            // value.
            item.isSelect = !item.isSelect
            val range = findSectionRange(pos)
            if (item.isHeader) {
                setRangeSelected(range, item.isSelect)
            } else {
                updateHeaderSelect(range)
            }
            // The count is end - start + 1, which covers the header and all its children.
            adp.notifyItemRangeChanged(range[0], range[1] - range[0] + 1)
            refreshSelectAll()
        }
    }

    /**
     * 构建配置 JSON（仅包含勾选的子项）
     */
    private fun buildSelectedConfigJson(): String {
        val selectedList = mutableListOf<SoundListConfigBean>()
        for (item in sections) {
            // Headers are skipped; only a checked child contributes its sn and machine type.
            if (item.isHeader || !item.isSelect) {
                continue
            }
            val bean = SoundListConfigBean()
            bean.sn = item.sn
            bean.smartCloudMachineType = item.smartCloudMachineType
            selectedList.add(bean)
        }
        // With nothing checked, the literal "[]" is returned without calling JsonUtils.
        return if (selectedList.isEmpty()) "[]" else JsonUtils.toJson(selectedList)
    }
}
