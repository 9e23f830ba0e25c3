/*
 * Merchant list adapter. It marks which merchant is active and lays out the special "all
 * merchants" row. selectedId holds the active merchant's id, with -1 meaning "all". Each bind
 * compares the row's id with selectedId to hide that row's change button, and checks for id -1 to
 * swap to the "all" layout. The hosting screen handles child clicks on the detail button, the
 * change button and the "all" row. Income, count and customer figures are formatted through
 * DisplayUtils.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.GroupMerchantBean
import app.util.DisplayUtils

class GroupMerchantListAdapter (data: MutableList<GroupMerchantBean>, selectedId : Int) :
        BaseQuickAdapter<GroupMerchantBean, BaseViewHolder>(R.layout.item_group_merchant_list, data){
          /**
           * Set once from the constructor and never changed afterwards, so choosing a different
           * merchant requires a new adapter.
           */
          private var selectedId: Int = -1
          init {
              this.selectedId = selectedId
              // Registering these ids routes taps on these views to the adapter's child-click
              // listener instead of the row click.
              addChildClickViewIds( R.id.tv_item_merchant_list_detail,  // 数据明细
                      R.id.tv_item_merchant_list_change, // 切换
                      R.id.fl_merchant_all_root)
              }

        override fun convert(holder: BaseViewHolder, item: GroupMerchantBean) {
            holder.setText(R.id.tv_item_merchant_list_name, item.merchantName)
            holder.setText(R.id.tv_item_merchant_list_address, item.address)
            val rlMerchantNormalRoot = holder.getView<RelativeLayout>(R.id.rl_merchant_normal_root)
            val flMerchantAllRoot = holder.getView<FrameLayout>(R.id.fl_merchant_all_root)
            //切换
            val tvItemMerchantListChange = holder.getView<TextView>(R.id.tv_item_merchant_list_change)
            //分割线
            val lineItemMerchantListBtn = holder.getView<View>(R.id.line_item_merchant_list_btn)
            //选中标识
            val tvMerchantListAllSelect = holder.getView<TextView>(R.id.tv_merchant_list_all_select)
            // The "all selected" marker depends only on selectedId, not on the row, so it is
            // either shown on every row or on none.
            if (selectedId==-1){
                tvMerchantListAllSelect.visibility = View.VISIBLE
            }else{
                tvMerchantListAllSelect.visibility = View.GONE
            }
            // The active merchant has no change button or divider. When selectedId is -1, this
            // applies to the id -1 row, the "all" entry.
            if (item.id==selectedId){
                tvItemMerchantListChange.visibility = View.GONE
                lineItemMerchantListBtn.visibility = View.GONE
            }else{
                tvItemMerchantListChange.visibility = View.VISIBLE
                lineItemMerchantListBtn.visibility = View.VISIBLE
            }
            // The id -1 row is the "all merchants" entry. It swaps the normal merchant layout for
            // the all-root frame, and both branches set visibility so recycled rows stay correct.
            if (item.id == -1){
                rlMerchantNormalRoot.visibility = View.GONE
                flMerchantAllRoot.visibility = View.VISIBLE
            }else{
                rlMerchantNormalRoot.visibility = View.VISIBLE
                flMerchantAllRoot.visibility = View.GONE
            }
            //收益
            holder.setText(R.id.tv_item_merchant_list_income, DisplayUtils.buildStyledAmount(item.totalAmount,12,"元",true))
            //笔数
            holder.setText(R.id.tv_item_merchant_list_count, DisplayUtils.buildStyledCount(item.totalNum,12,"笔"))
            //客户数
            holder.setText(R.id.tv_item_merchant_list_customer, DisplayUtils.buildStyledCount(item.customerNum,12,"位"))
        }
    }
