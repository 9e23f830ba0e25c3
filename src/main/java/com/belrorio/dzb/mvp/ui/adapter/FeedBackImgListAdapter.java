/*
 * Lays out the feedback photo grid. Each String item is an image path or URL loaded with Glide,
 * except the literal 'add' item, which shows the add-photo button. Every cell is sized from the
 * screen width so that four fit per row, and setDeleteHidden can hide the delete badge on all
 * cells.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;

/**
 * 描述：意见反馈图片列表adapter
 */
public class FeedBackImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * When true, overrides the per-item choice and makes the delete badge INVISIBLE, keeping its
     * space so the cell layout does not shift. Setting it does not rebind; visible rows change
     * only after the next notify.
     */
    private boolean deleteHidden;


    public FeedBackImgListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_img_feed);
        //屏幕宽度减去5个16dp间距后四等分
        int imageWidth = (ArmsUtils.getScreenWidth(imageView.getContext()) - ArmsUtils.dip2px(imageView.getContext(), 16) * 5) / 4;

        RelativeLayout rl_feedback_item_root = helper.getView(R.id.rl_feedback_item_root);
        ViewGroup.LayoutParams layoutParams = rl_feedback_item_root.getLayoutParams();
        // The root is 16dp wider and 6dp taller than the image, leaving room for the delete badge;
        // in the example above that is 258 x 228px.
        layoutParams.width = imageWidth + ArmsUtils.dip2px(imageView.getContext(), 16);
        layoutParams.height = imageWidth + ArmsUtils.dip2px(imageView.getContext(), 6);
        rl_feedback_item_root.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams imageViewLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        imageViewLayoutParams.width = imageWidth;
        imageViewLayoutParams.height = imageWidth;
        imageView.setLayoutParams(imageViewLayoutParams);


        // The sentinel match is exact and case-sensitive, and items must be non-null for this
        // comparison.
        if (item.equals("add")) {
            helper.getView(R.id.iv_img_delete).setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.btn_photoadd_nor);
        } else {
            helper.getView(R.id.iv_img_delete).setVisibility(View.VISIBLE);
            Glide.with(imageView.getContext()).load(item).into(imageView);
        }

        if (deleteHidden) {
            helper.getView(R.id.iv_img_delete).setVisibility(View.INVISIBLE);
        }

    }

    public void setDeleteHidden(boolean deleteHidden) {
        this.deleteHidden = deleteHidden;
    }
}
