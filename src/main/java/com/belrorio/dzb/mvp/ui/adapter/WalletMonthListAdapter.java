/*
 * Renders month tabs with a selected state. selectIndex moves the selection by flagging one bean
 * and redrawing the whole list.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.WalletMonthListBean;

import java.util.List;

/**
 * 收益列表 月份
 */
public class WalletMonthListAdapter extends BaseQuickAdapter<WalletMonthListBean, BaseViewHolder> {
    public WalletMonthListAdapter(int layoutResId, @Nullable List<WalletMonthListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletMonthListBean item) {
        View tabIndicator = helper.getView(R.id.view_tab_data_indicator);// 下划线
        TextView tabText = helper.getView(R.id.tab_text);
        // The start index works out to length - (length - 2) = 2, so the first two characters are
        // always dropped. For example, a 7-character month string keeps its last 5 characters.
        String getMonth=item.getMonth();
        int length=getMonth.length();
        int suffixLength=length-2;
        String substring = getMonth.substring(item.getMonth().length() - suffixLength);
        helper.setText(R.id.tab_text, substring);
        // The selected tab gets dark text and a visible underline; the others get grey text and no
        // underline.
        if (item.isSelect()) {
            tabText.setTextColor(Color.parseColor("#333333"));
            tabIndicator.setVisibility(View.VISIBLE);
        } else {
            tabText.setTextColor(Color.parseColor("#C0C0C4"));
            tabIndicator.setVisibility(View.GONE);
        }

    }

    /**
     * Sets select to true only on the bean at position and to false on every other bean. A
     * position outside the list clears all selections. notifyDataSetChanged then rebinds every
     * tab, so colors and underlines follow the flags.
     */
    public void selectIndex(int position) {
        WalletMonthListBean timeBean;
        for (int i = 0; i < getData().size(); i++) {
            timeBean = getData().get(i);
            if (i == position) {
                timeBean.setSelect(true);
            } else {
                timeBean.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
