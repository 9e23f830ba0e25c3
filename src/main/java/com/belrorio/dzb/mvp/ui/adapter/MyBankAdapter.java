/*
 * Binds each saved bank card row: name, code, masked number, a logo and background image loaded
 * with Glide, and a rounded-corner fill in the card's own colour. The mode field decides whether
 * the delete icon appears, and the constructor fixes the row layout.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.MyBankBean;

import com.jess.arms.utils.ArmsUtils;

/**
 * 描述：银行卡列表adapter
 */
public class MyBankAdapter extends BaseQuickAdapter<MyBankBean, BaseViewHolder> {

    /**
     * Any non-zero value shows the delete icon on rows bound afterwards.
     */
    private int mode = 0;//为0时隐藏删除按钮


    @Override
    protected void convert(BaseViewHolder helper, MyBankBean item) {
        ImageView bg = helper.getView(R.id.iv_bank_bottom_icon);
        ImageView logo = helper.getView(R.id.iv_bank_head_icon);
        ImageView deleteImg = helper.getView(R.id.iv_item_my_bank_del);
        TextView bankName = helper.getView(R.id.tv_bank_name);
        TextView bankNamePinyin = helper.getView(R.id.tv_bank_abbr);
        TextView bankNumber = helper.getView(R.id.tv_my_bank_number);
        RelativeLayout banInfo = helper.getView(R.id.rl_bank_info);

        if (mode == 0) {
            deleteImg.setVisibility(View.GONE);
        } else {
            deleteImg.setVisibility(View.VISIBLE);
        }

        bankName.setText(item.getBankName());
        bankNamePinyin.setText(item.getCode());
        bankNumber.setText(item.getNumberBlur());

        Glide.with(logo).load(item.getBankLogo()).into(logo);
        Glide.with(bg).load(item.getBankBgImg()).into(bg);

//设置银行卡12dp圆角
        int r = ArmsUtils.dip2px(logo.getContext(), 12);
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // every corner gets r in both directions; at density 3, r is 36px.
        float outerR[] = new float[]{r, r, r, r, r, r, r, r};	// 左上、右上、右下、左下
        float innerR[] = new float[]{r, r, r, r, r, r, r, r};
        RectF inset = new RectF(0, 0, 0, 0);

        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(outerR, inset, innerR));
        // Color.parseColor accepts '#RRGGBB', '#AARRGGBB' or a named colour and throws
        // IllegalArgumentException for anything else, so getBankBgColor must return one of those
        // forms.
        drawable.getPaint().setColor(Color.parseColor(item.getBankBgColor()));
        banInfo.setBackground(drawable);

    }

    /**
     * Protected, so instances come only from this package or a subclass; every row inflates
     * item_my_bank.
     */
    protected MyBankAdapter() {
        super(R.layout.item_my_bank);
    }
}
