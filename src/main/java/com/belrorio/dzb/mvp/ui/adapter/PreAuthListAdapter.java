/*
 * Shows a pageable list of pre-authorisation records; implementing LoadMoreModule lets
 * BaseQuickAdapter's load-more support attach to it. Each row's sign and colour depend on whether
 * the amount is negative, the status text is the record's handleTypeName, and the product icon
 * goes through the app's shared image loader. That loader is fetched once in onCreateViewHolder,
 * which runs before convert for any holder, so convert can use it directly.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.PreAuthBean;

import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import app.util.DisplayUtils;

import com.jess.arms.utils.ArmsUtils;

/**
 * 预授权明细列表适配器
 */
public class PreAuthListAdapter extends BaseQuickAdapter<PreAuthBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Both stay null until the first holder is created; the null check on imageManager makes the
     * lookup happen once per adapter.
     */
    private AppComponent imageManager;
    private ImageLoader imageLoader;


    public PreAuthListAdapter(int layoutResId, @Nullable List<PreAuthBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PreAuthBean item) {
        TextView amountTextView = helper.getView(R.id.tv_item_data_list_child_money);
        TextView storeNameView = helper.getView(R.id.tv_item_data_list_child_time);
        TextView statusTextView = helper.getView(R.id.tv_item_data_list_child_status);

        boolean isRefund = false;
        double refund = item.getAmount();
        // Only negative amounts count as refunds; zero is treated as income and gets a '+' prefix.
        if (refund < 0) {
            isRefund = true;
        }
        String amountStr = DisplayUtils.formatAmount(refund);
        // A negative amount is shown exactly as formatted, with no '+', in #F43131; zero or a
        // positive amount gets a '+' prefix in #333333.
        String s = isRefund ? amountStr : "+" + amountStr;

        amountTextView.setText(s);
        amountTextView.setTextColor(isRefund ? Color.parseColor("#F43131") : Color.parseColor("#333333"));
        // Clears strike-through in case the recycled holder carries it; this adapter never sets it
        // itself.
        amountTextView.setPaintFlags(amountTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

        statusTextView.setTextColor(Color.parseColor("#333333"));
        statusTextView.setText(item.getHandleTypeName());

        storeNameView.setTextColor(Color.parseColor("#333333"));

        ImageView companyIcon = helper.getView(R.id.iv_item_data_list_child_icon);
        // The icon always loads in colour here, whatever the sign of the amount.
        imageLoader.loadImage(companyIcon.getContext(),
                ImageConfigImpl.builder()
                        .url(item.getProductTypeIcon())
                        .imageView(companyIcon)
                        .build()
        );
        // The view held in storeNameView is the one that shows the pay time, formatted as
        // month/day plus time.
        storeNameView.setText(DisplayUtils.formatDateString(item.getPayDateTime(), "MM月dd日 HH:mm:ss"));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder creation precedes every bind of that holder, so initialising here ensures
        // imageLoader is set before convert runs; the parent's context is used to reach the app
        // component.
        if (imageManager == null){
            imageManager = ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            imageLoader = imageManager.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
