/*
 * Binds each StoreListBean into item_store_list rows and switches between a special all-stores row
 * and a normal store row. The row with id -1 shows only the all-stores frame. Every other row
 * shows name, address and a layout picked by status. UserEntity.getSaveStoreId() is read on every
 * bind and compared with the item id to mark the saved store, so a change to that saved id shows
 * only after the rows are bound again. Holders are reused between items, which is why each status
 * branch sets the visibility of every view it toggles.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.mvp.model.entity.StoreListBean

/**
 * 门店适配器
 */
class StoreListAdapter(dataList: MutableList<StoreListBean>) :
    BaseQuickAdapter<StoreListBean, BaseViewHolder>(R.layout.item_store_list, dataList) {


    /**
     * Only delegates to the base adapter and adds no behaviour of its own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: StoreListBean) {
        val flAllRoot = helper.getView<FrameLayout>(R.id.fl_store_all_root)
        val rlNormalRoot = helper.getView<RelativeLayout>(R.id.rl_store_normal_root)
        val tvSelectAll = helper.getView<TextView>(R.id.tv_store_list_all_select)
        // Id -1 marks the all-stores entry, and its branch hides the normal root entirely, so none
        // of the store fields below are bound for it.
        if (item.id == -1) {
            flAllRoot.visibility = View.VISIBLE
            rlNormalRoot.visibility = View.GONE
            // The check mark shows only when the id saved in UserEntity is also -1.
            if(UserEntity.getSaveStoreId() == item.id){
                tvSelectAll.visibility = View.VISIBLE
            }else{
                tvSelectAll.visibility = View.GONE
            }
        } else {
            flAllRoot.visibility = View.GONE
            rlNormalRoot.visibility = View.VISIBLE
            val ivItemSelect = helper.getView<ImageView>(R.id.iv_item_store_list_sel)
            val tvName = helper.getView<TextView>(R.id.tv_item_store_list_name)
            val tvAddress = helper.getView<TextView>(R.id.tv_item_store_list_address)

            val llDetail = helper.getView<LinearLayout>(R.id.ll_item_store_list_detail_root)
            val tvIncome = helper.getView<TextView>(R.id.tv_item_store_list_income)
            val tvCount = helper.getView<TextView>(R.id.tv_item_store_list_count)
            val tvCustomer = helper.getView<TextView>(R.id.tv_item_store_list_customer)
            val tvChange = helper.getView<TextView>(R.id.tv_item_store_list_change)
            val lineBtn = helper.getView<View>(R.id.line_item_store_list_btn)
            val tvPending = helper.getView<View>(R.id.tv_item_store_list_pending)
            val llFailed = helper.getView<LinearLayout>(R.id.ll_item_store_list_failed)

            tvName.text = item.name
            tvAddress.text = item.address

            // Status picks the layout: 0 shows only the pending label, 1 only the failed block, 2
            // the daily figures. Statuses 0 and 1 also hide the select icon, change button and
            // divider, so those rows never show a change button.
            when (item.status) {
                0 -> { //待审批
                    llDetail.visibility = View.GONE
                    tvPending.visibility = View.VISIBLE
                    llFailed.visibility = View.GONE
                    ivItemSelect.visibility = View.GONE
                    tvChange.visibility = View.GONE
                    lineBtn.visibility = View.GONE
                }
                1 -> { //已驳回
                    llDetail.visibility = View.GONE
                    tvPending.visibility = View.GONE
                    llFailed.visibility = View.VISIBLE
                    ivItemSelect.visibility = View.GONE
                    tvChange.visibility = View.GONE
                    lineBtn.visibility = View.GONE
                }
                2 -> { //已通过
                    llDetail.visibility = View.VISIBLE
                    tvPending.visibility = View.GONE
                    llFailed.visibility = View.GONE
                    // Daily amount, trade count and customer count are each built at size 12 with
                    // the unit 元, 笔 or 位 passed along. dayTradeAmount is converted to Double
                    // first.
                    tvIncome.setText(
                        DisplayUtils.buildStyledAmount(item.dayTradeAmount.toDouble(), 12, "元", true)
                    )
                    tvCount.setText(
                        DisplayUtils.buildStyledCount(item.dayTradeNum, 12, "笔")
                    )
                    tvCustomer.setText(
                        DisplayUtils.buildStyledCount(item.dayCustomerNum, 12, "位")
                    )

                    // An approved store that matches the saved id shows the select icon. Any other
                    // approved store shows the change button and its divider instead.
                    if(UserEntity.getSaveStoreId() == item.id){
                        ivItemSelect.visibility = View.VISIBLE
                        tvChange.visibility = View.GONE
                        lineBtn.visibility = View.GONE
                    }else{
                        ivItemSelect.visibility = View.GONE
                        tvChange.visibility = View.VISIBLE
                        lineBtn.visibility = View.VISIBLE
                    }
                }
            }
        }


    }
}
