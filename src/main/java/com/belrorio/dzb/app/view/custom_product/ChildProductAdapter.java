/*
 * Binds one second-level product line per row. The name has "@" turned into line breaks and is red
 * when selected and grey otherwise, and the bottom divider is hidden on the last row.
 */
package com.belrorio.dzb.app.view.custom_product;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.CustomProductTabBean;

import java.util.List;

/**
 * @Description : 自定义产品子列表adp
 */

class ChildProductAdapter extends BaseQuickAdapter<CustomProductTabBean.ChildrenBean, BaseViewHolder> {

    public ChildProductAdapter(int layoutResId, @Nullable List<CustomProductTabBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomProductTabBean.ChildrenBean dataBean) {
        TextView tvName = helper.getView(R.id.tv_item_custom_child_product_name);
        String showName = dataBean.getLineName();
        // A name with no "@" passes through unchanged.
        showName = showName.replace("@", "\n");
        tvName.setText(showName);
        View bottomLine = helper.getView(R.id.view_item_custom_child_bottom_line);
        // indexOf compares with equals and returns the first match, so the last-row test relies on
        // the items being distinct. Each bind scans the list.
        if (getData().indexOf(dataBean) == getData().size() - 1) {
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
        // Both colours are set explicitly because recycled rows keep the colour of their previous
        // item.
        if (dataBean.isSelect()) {
            tvName.setTextColor(Color.parseColor("#F43131"));
        } else {
            tvName.setTextColor(Color.parseColor("#999999"));
        }
    }
}
