/*
 * Binds the first-level tabs of a horizontal strip and sizes each tab so the strip fills the
 * screen width. When firstTabFixed is true, tab 0 is a fixed 48dp tab with no arrow icon and no
 * text margins, and the other tabs share the remaining width equally. A selected tab's name is
 * red, and the rest are dark grey.
 */
package com.belrorio.dzb.app.view.custom_product;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.CustomProductTabBean;

import java.util.List;

/**
 * @Description : 自定义产品tab adp
 */

public class CustomProductAdapter extends BaseQuickAdapter<CustomProductTabBean, BaseViewHolder> {
    /**
     * The width is read once when the adapter is built, so later size changes are not reflected.
     */
    int screenWidth = ScreenUtils.getScreenWidth();
    //第一个元素固定为全部并且不需要箭头
    boolean firstTabFixed =true;
    public CustomProductAdapter(int layoutResId, @Nullable List<CustomProductTabBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomProductTabBean dataBean) {
        TextView tvName = helper.getView(R.id.tv_custom_product_tab_name);
        ImageView ivIcon = helper.getView(R.id.iv_custom_product_tab_status);
        FrameLayout flviewContainer = helper.getView(R.id.fl_custom_product_tab_view_container);
        if (firstTabFixed) {
            //第一个标签使用固定宽度
            if (getData().indexOf(dataBean) == 0) {
                ViewGroup.LayoutParams params = flviewContainer.getLayoutParams();
                params.width = SizeUtils.dp2px(48);
                flviewContainer.setLayoutParams(params);
                // 设置 tvName 的边距为 0
                FrameLayout.LayoutParams nameParams = (FrameLayout.LayoutParams) tvName.getLayoutParams();
                // Margins are reset in every branch because holders are recycled; a holder that
                // last showed tab 0 would otherwise keep zero margins.
                nameParams.leftMargin = SizeUtils.dp2px(0);
                nameParams.rightMargin = SizeUtils.dp2px(0);
                tvName.setLayoutParams(nameParams);
            }else {
                //设置子标签宽度，使他们占满屏幕宽度
                ViewGroup.LayoutParams params = flviewContainer.getLayoutParams();
                // This branch runs only for index 1 or more, so size-1 is at least 1. At density 3
                // on a 1080px screen with 4 tabs, dp2px(3*6+86)=312 and (1080-312)/3 gives 256px
                // per tab.
                params.width = (screenWidth- SizeUtils.dp2px((getData().size()-1)*6+86)) / (getData().size()-1);
                flviewContainer.setLayoutParams(params);

                // 设置 tvName 的边距为 14
                FrameLayout.LayoutParams nameParams = (FrameLayout.LayoutParams) tvName.getLayoutParams();
                nameParams.leftMargin = SizeUtils.dp2px(14);
                nameParams.rightMargin = SizeUtils.dp2px(14);
                tvName.setLayoutParams(nameParams);

            }
        }else {
            //设置子标签宽度，使他们占满屏幕宽度
            ViewGroup.LayoutParams params = flviewContainer.getLayoutParams();
            // The same formula counts every tab. At density 3 on a 1080px screen with 3 tabs,
            // dp2px(44)=132 and (1080-132)/3 gives 316px each. An empty list never binds, so there
            // is no division by zero.
            params.width = (screenWidth- SizeUtils.dp2px(getData().size()*6+26)) / getData().size();
            flviewContainer.setLayoutParams(params);

            // 设置 tvName 的边距为 14
            FrameLayout.LayoutParams nameParams = (FrameLayout.LayoutParams) tvName.getLayoutParams();
            nameParams.leftMargin = SizeUtils.dp2px(14);
            nameParams.rightMargin = SizeUtils.dp2px(14);
            tvName.setLayoutParams(nameParams);

        }

        tvName.setText(dataBean.getShowName());
        if (dataBean.isSelect()) {
            tvName.setTextColor(Color.parseColor("#F43131"));
        } else {
            tvName.setTextColor(Color.parseColor("#333333"));
        }
        // The icon is set on both paths so recycled holders don't keep tab 0's hidden arrow.
        if (getData().indexOf(dataBean) == 0 && firstTabFixed) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.setVisibility(View.VISIBLE);
        }
    }
}
