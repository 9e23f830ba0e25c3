/*
 * Binds one feedback entry per row. It shows the creation date rewritten into Chinese
 * year/month/day form and the question text. It then shows either the reply or, when there is
 * none, a fixed acknowledgement with a different bubble background and triangle image.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.FeedBackListBean;

import java.util.List;

/**
 * 描述：意见反馈列表adapter
 */
public class FeedBackListAdapter extends BaseQuickAdapter<FeedBackListBean, BaseViewHolder> {

    public FeedBackListAdapter(int layoutResId, @Nullable List<FeedBackListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackListBean item) {
        TextView date = helper.getView(R.id.tv_item_my_feed_back_date);
        TextView question = helper.getView(R.id.tv_item_my_feed_back_question);
        TextView replay = helper.getView(R.id.tv_item_my_feed_back_replay);
        ImageView tringleStatus = helper.getView(R.id.iv_triangle_status);

        // Keeps only the part before the first space and rewrites the separators: the first '-'
        // becomes 年, every remaining '-' becomes 月, then 日 is appended, so 'yyyy-MM-dd HH:mm:ss'
        // becomes 'yyyy年MM月dd日'. A value without a space is used whole.
        String createTime = item.getCreateTime().split(" ")[0];
        createTime = createTime.replaceFirst("-", "年").replace("-", "月");
        createTime += "日";
        date.setText(createTime);
        question.setText(item.getContent());
        // TextUtils.isEmpty treats null and empty replies alike; both get the placeholder text and
        // the no-message styles.
        if (TextUtils.isEmpty(item.getReply())) {
            replay.setText("您的问题我们已收到，我们会谨慎对待，感谢您的支持");
            replay.setBackgroundResource(R.drawable.shape_feed_no_message_bg);
            tringleStatus.setImageResource(R.mipmap.img_dialogbox_default_triangle);
        } else {
            replay.setText(item.getReply());
            replay.setBackgroundResource(R.drawable.shape_feed_have_message_bg);
            tringleStatus.setImageResource(R.mipmap.img_dialogbox_triangle);

        }
    }
}
