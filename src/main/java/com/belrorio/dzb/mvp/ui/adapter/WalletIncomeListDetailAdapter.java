/*
 * Binds per-product income summaries into collapsible rows. The header shows the product name and
 * total benefit. A panel below it holds the holder's own and the sub-team's T0 counts, T0 and T1
 * amounts, their totals, and the management benefit. Each item's isShow flag decides whether the
 * panel is visible and which arrow icon is drawn, so expanding or collapsing a row means changing
 * that flag and binding the row again. Every money value passes through DisplayUtils.formatMoney
 * with a ¥ prefix, and every count gets a 笔 suffix.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.WalletIncomeListDetailBean;

import java.util.List;

import app.util.DisplayUtils;

/**
 * 收益列表详情
 */
public class WalletIncomeListDetailAdapter extends BaseQuickAdapter<WalletIncomeListDetailBean.IncomeProductListBean, BaseViewHolder> {

    public WalletIncomeListDetailAdapter(int layoutResId, @Nullable List<WalletIncomeListDetailBean.IncomeProductListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Every view in the row is written on each bind, including the visibility of the panel and
     * divider. This means a recycled row keeps nothing from the item it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, WalletIncomeListDetailBean.IncomeProductListBean item) {
        TextView tvItemWalletIncomeListDetailName = helper.getView(R.id.tv_item_wallet_income_list_detail_name);//标题
        TextView tvItemWalletIncomeListDetailAmount = helper.getView(R.id.tv_item_wallet_income_list_detail_amount);//收益金额
        ImageView ivItemWalletIncomeListDetailArrow = helper.getView(R.id.iv_item_wallet_income_list_detail_arrow);//箭头
        View vItemWalletIncomeListDetailLine = helper.getView(R.id.v_item_wallet_income_list_detail_line);//下划线
        RelativeLayout rlItemWalletIncomeListDetailDataRoot = helper.getView(R.id.rl_item_wallet_income_list_detail_data_root);//展开的layout
        TextView tvItemWalletIncomeListDetailSelfT0Num = helper.getView(R.id.tv_item_wallet_income_list_detail_self_t0_num);//笔数
        TextView tvItemWalletIncomeListDetailSelfAmount = helper.getView(R.id.tv_item_wallet_income_list_detail_self_amount);//收益金额总数
        TextView tvItemWalletIncomeListDetailSelfT0Amount = helper.getView(R.id.tv_item_wallet_income_list_detail_self_t0_amount);// 即时到账收益
        TextView tvItemWalletIncomeListDetailSelfT1Amount = helper.getView(R.id.tv_item_wallet_income_list_detail_self_t1_amount);//次日到账收益
        TextView tvItemWalletIncomeListDetailTeamT0Num = helper.getView(R.id.tv_item_wallet_income_list_detail_team_t0_num);//即时到账笔数
        TextView tvItemWalletIncomeListDetailTeamAmount = helper.getView(R.id.tv_item_wallet_income_list_detail_team_amount);//分润收益总计
        TextView tvItemWalletIncomeListDetailTeamT0Amount = helper.getView(R.id.tv_item_wallet_income_list_detail_team_t0_amount);//即时到账分润收益
        TextView tvItemWalletIncomeListDetailTeamT1Amount = helper.getView(R.id.tv_item_wallet_income_list_detail_team_t1_amount);//次日到账分润收益
        TextView tvItemWalletIncomeListDetailManagerMoney = helper.getView(R.id.tv_item_wallet_income_list_detail_manager_money);//管理收益

        // Expanded items get the up arrow and a visible panel. Collapsed items get the down arrow
        // and GONE, so the panel takes no height at all.
        if (item.isShow()) {
            ivItemWalletIncomeListDetailArrow.setImageResource(R.mipmap.btn_title_up);
            rlItemWalletIncomeListDetailDataRoot.setVisibility(View.VISIBLE);
        } else {
            ivItemWalletIncomeListDetailArrow.setImageResource(R.mipmap.btn_title_down);
            rlItemWalletIncomeListDetailDataRoot.setVisibility(View.GONE);
        }
        tvItemWalletIncomeListDetailName.setText(item.getProductName());
        tvItemWalletIncomeListDetailAmount.setText("¥" + DisplayUtils.formatMoney(item.getTotalBenefit()));//本人总收益：收益金额
        // Counts are joined as plain numbers, so a count of 3 is shown as "3笔".
        tvItemWalletIncomeListDetailSelfT0Num.setText(item.getSelfT0Num() + "笔");
        tvItemWalletIncomeListDetailSelfAmount.setText("¥" + DisplayUtils.formatMoney(item.getSelfAmount()));
        tvItemWalletIncomeListDetailSelfT0Amount.setText("¥" + DisplayUtils.formatMoney(item.getSelfT0Amount()));
        tvItemWalletIncomeListDetailSelfT1Amount.setText("¥" + DisplayUtils.formatMoney(item.getSelfT1Amount()));
        tvItemWalletIncomeListDetailTeamT0Num.setText(item.getSubT0Num() + "笔");
        tvItemWalletIncomeListDetailTeamAmount.setText("¥" + DisplayUtils.formatMoney(item.getSubAmount()));
        tvItemWalletIncomeListDetailTeamT0Amount.setText("¥" + DisplayUtils.formatMoney(item.getSubT0Amount()));// 即时到账收益
        tvItemWalletIncomeListDetailTeamT1Amount.setText("¥" + DisplayUtils.formatMoney(item.getSubT1Amount()));// 次日到账收益
        // The divider is hidden only when this item is the same object found at data index
        // getItemCount() - 3 and the item is collapsed. For example, with getItemCount() of 8,
        // that is data index 5. Expanded items keep the divider, which separates the open panel
        // from the next row. The visible branch also restores the divider on rows that are reused.
        if (item == getData().get(getItemCount() - 3) && !item.isShow()) {
            vItemWalletIncomeListDetailLine.setVisibility(View.INVISIBLE);
        } else {
            vItemWalletIncomeListDetailLine.setVisibility(View.VISIBLE);
        }
        tvItemWalletIncomeListDetailManagerMoney.setText("¥" + DisplayUtils.formatMoney(item.getManageBenefit()));

    }
}
