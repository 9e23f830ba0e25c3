/*
 * Lets the user pick a range entry, either by browsing groups and their ranges or by typing a
 * search, and returns the choice to the caller with result code 6001. initData wires up three
 * RecyclerViews and a text watcher, then asks the presenter for groups. showRangeGroups fills
 * groupList and preselects the first group's ranges. Tapping a group swaps the child list through
 * groupAdapter.selectGroup, while typing switches the visible panel and refills searchResults from
 * groupList. The search list and the child list each finish the activity with the same three
 * extras.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.RangeBean
import com.belrorio.dzb.mvp.model.entity.RangeGroupBean
import com.belrorio.dzb.mvp.presenter.RangeListPresenter
import com.belrorio.dzb.mvp.ui.adapter.RangeGroupAdapter
import com.belrorio.dzb.mvp.ui.adapter.RangeListAdapter
import com.belrorio.dzb.mvp.ui.adapter.RangeListSearchAdapter
import app.di.RangeListActivityComponent
import app.contract.RangeGroupView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_range_list.*
import app.di.factory2.RangeListModule

class RangeListActivity : MyBaseActivity<RangeListPresenter>(), RangeGroupView {
    private lateinit var childAdapter: RangeListAdapter // Child list adapter
    private lateinit var groupAdapter: RangeGroupAdapter // Group list adapter
    lateinit var rangeSearchAdapter: RangeListSearchAdapter // Search results adapter

    private val rangeList = mutableListOf<RangeBean>()
    /**
     * This one instance is reused: it is cleared and refilled on each non-empty text change and
     * then handed to the search adapter.
     */
    val searchResults = mutableListOf<RangeBean>()
    private val groupList = mutableListOf<RangeGroupBean>()


    private fun setupRecyclerViews() {
        rv_range_search_list.layoutManager = LinearLayoutManager(this)
        rv_range_group.layoutManager = LinearLayoutManager(this)
        rv_range_child.layoutManager = LinearLayoutManager(this)

        // Configure search results adapter
        rangeSearchAdapter = RangeListSearchAdapter(rangeList)
        rangeSearchAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
        )

        // groupAdapter wraps groupList by reference, so showRangeGroups can refill it in place and
        // just notify.
        groupAdapter = RangeGroupAdapter(groupList)

        // Configure child range adapter
        childAdapter = RangeListAdapter(rangeList)
        childAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null)
        )




        // Set up search adapter listener
        rangeSearchAdapter.setOnItemClickListener { _, _, position ->
            Intent().apply {
                // rangeName joins mccName and name with a hyphen, so mccName "A" and name "B" give
                // "A-B". The mccId and the range's own id go in as separate extras.
                putExtra(
                    "rangeName",
                    "${(rangeSearchAdapter.data[position] as RangeBean).mccName}-${(rangeSearchAdapter.data[position] as RangeBean).name}"
                )
                putExtra(
                    "mccId",
                    (rangeSearchAdapter.data[position] as RangeBean).mccId
                )
                putExtra(
                    "merchantDetailMccId",
                    (rangeSearchAdapter.data[position] as RangeBean).id
                )
                // Inside apply, this is the Intent being built, so setResult gets it with result
                // code 6001 before finish closes the screen.
                setResult(6001, this)
                finish()
            }
        }
        rv_range_search_list.adapter = rangeSearchAdapter

        // Attach group and child adapters
        rv_range_group.adapter = groupAdapter
        rv_range_child.adapter = childAdapter

        // Set up group adapter listener
        groupAdapter.setOnItemClickListener { _, _, position ->
            val rangeList = groupAdapter.selectGroup(position)
            childAdapter.setNewInstance(rangeList)
        }

        // Set up child adapter listener
        childAdapter.setOnItemClickListener { _, _, position ->
            Intent().apply {
                // These are the same extras and result code as the search listener, so the caller
                // gets one result shape from either path.
                putExtra(
                    "rangeName",
                    "${(childAdapter.data[position] as RangeBean).mccName}-${(childAdapter.data[position] as RangeBean).name}"
                )
                putExtra("mccId", (childAdapter.data[position] as RangeBean).mccId)
                putExtra(
                    "merchantDetailMccId",
                    (childAdapter.data[position] as RangeBean).id
                )
                setResult(6001, this)
                finish()
            }
        }
    }

    /**
     * Appends to searchResults without clearing it, so the caller must clear it first, as
     * onTextChanged does. Matching is a case-sensitive substring test on name only, across every
     * group: "ab" matches "cab" but not "AB". A query of "" matches every range.
     */
    private fun filterRanges(query: String) {

        // Filter ranges based on the query
        groupList.forEach { group ->
            group.mccDetailDTOS.forEach { range ->
                if (range.name.contains(query)) {
                    searchResults.add(range)
                }
            }
        }
    }

    private fun setupSearchWatcher() {
        cet_range_list.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                // An empty field brings back the group panel but leaves searchResults as it was
                // last filled. Text made only of spaces is not empty, so it takes the search
                // branch, where trim() turns it into "" and every range matches.
                if (text.isEmpty()) {
                    ll_range_group_root.visibility = View.VISIBLE
                    fl_range_search_root.visibility = View.GONE
                } else {
                    searchResults.clear()
                    filterRanges(text.trim())
                    ll_range_group_root.visibility = View.GONE
                    fl_range_search_root.visibility = View.VISIBLE

                    // Update search results
                    rangeSearchAdapter.setNewInstance(searchResults)
                    rangeSearchAdapter.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the generated Dagger component from the app component and a module wrapping this
        // view, then injects this activity.
        RangeListActivityComponent
            .builder()
            .initialize(appComponent)
            .rangeListModule(RangeListModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this@RangeListActivity)
        title = "选择门店营业范围"

        setupRecyclerViews()
        setupSearchWatcher()

        // Groups are requested only after the adapters exist, because showRangeGroups uses
        // groupAdapter and childAdapter.
        mPresenter?.requestRangeList()
    }

    override fun showRangeGroups(dataList: List<RangeGroupBean>) {
        groupList.clear()
        groupList.addAll(dataList)
        groupAdapter.notifyDataSetChanged()

        // For an empty result the child list keeps whatever it held; otherwise the first group is
        // selected as if it had been tapped.
        if (dataList.isNotEmpty()) {
            val rangeList = groupAdapter.selectGroup(0)
            childAdapter.setNewInstance(rangeList)
        }
    }

    override fun     showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_range_list
    }
}
