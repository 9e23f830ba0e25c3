/*
 * Binds address entries into list rows and keeps two flags that change how every row is drawn.
 * convert reads the select-mode and modify-disabled flags on each bind, so setSelectMode redraws
 * all rows at once, while disableModify only shows on rows bound after it is called.
 * getSelectedIds walks the same data list and joins the ids of entries marked selected with
 * commas.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.AddressInfoBean;

import java.util.List;

import app.util.DisplayUtils;

public class AddressListAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {
    private boolean modifyDisabled;
    private boolean selectMode;

    public AddressListAdapter(int layoutResId, @Nullable List<AddressInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfoBean item) {
        TextView personTv = helper.getView(R.id.tv_person_info);
        // Line breaks are stripped from the name before it is abbreviated, so name and masked
        // phone stay on one line with two spaces between them.
        personTv.setText(DisplayUtils.abbreviateText(item.getName().replaceAll("\r|\n", "")) + "  " + DisplayUtils.maskPhoneNumber(item.getMobile()));
        TextView addressTv = helper.getView(R.id.tv_address_info);
        addressTv.setText(item.getArea() + item.getAddress());
        ImageView selectIv = helper.getView(R.id.iv_address_select);
        ImageView modifyIv = helper.getView(R.id.iv_address_modify);
        if (selectMode) {
            selectIv.setVisibility(View.VISIBLE);
            modifyIv.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the select icon's space, so the text does not shift
            // when select mode toggles.
            selectIv.setVisibility(View.INVISIBLE);
            modifyIv.setVisibility(View.VISIBLE);
        }
        if (item.isSelect()) {
            selectIv.setImageResource(R.mipmap.btn_address_select);
        } else {
            selectIv.setImageResource(R.mipmap.btn_address_nor);
        }
        if (item.getIsDefault() == 1) {
            helper.getView(R.id.tv_default).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_default).setVisibility(View.GONE);
        }
        // This runs after the select-mode branch, so it overrides the modify icon's visibility set
        // there, and it also hides the divider.
        if (modifyDisabled) {
            helper.getView(R.id.iv_address_modify).setVisibility(View.GONE);
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }
    }

    public String getSelectedIds() {
        String ids = "";
        for (AddressInfoBean item : getData()) {
            if (item.isSelect()) {
                // Each id goes in front of the string, so ids come out in reverse data order:
                // selecting ids 3 then 7 gives "7,3," before trimming.
                ids = item.getId() + "," + ids;
            }
        }
        // Removes the one trailing comma; with nothing selected the result is an empty string.
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    public void disableModify() {
        modifyDisabled = true;
    }

    public void setSelectMode(boolean enabled) {
        selectMode = enabled;
        notifyDataSetChanged();
    }
}
