package com.belrorio.dzb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.NoticeBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.jess.arms.utils.ArmsUtils;

/**
 * Notice list: text colours follow read state, and the "view detail" entry appears only for some
 * expandData.
 */
public class NoticeListAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {


    public NoticeListAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        //通知类型
        TextView messageNotificationType = helper.getView(R.id.tv_notification_type);
        //消息时间
        TextView messageNotificationTime = helper.getView(R.id.tv_notification_time);
        //文本消息内容
        TextView messageNotificationContent = helper.getView(R.id.tv_notification_content);
        //查看详情
        TextView messageLookDetail = helper.getView(R.id.tv_notification_detail);

        messageNotificationType.setText(item.getTitle());
        messageNotificationTime.setText(item.getCreateTime());
        messageNotificationContent.setText(item.getDetail());

        ImageView icon = helper.getView(R.id.iv_notification_type);
        ImageView topImage = helper.getView(R.id.iv_notification_top_img);
        ImageView rightArrow = helper.getView(R.id.iv_right_arrow);
        FrameLayout fl_message_look_detail = helper.getView(R.id.fl_message_look_detail);



        // A null or empty image hides the top image entirely.
        if (TextUtils.isEmpty(item.getImage())) {
            topImage.setVisibility(View.GONE);
        } else {
            topImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getImage()).into(topImage);
        }

        // Only status 0 counts as unread; every other value is styled as read.
        if (item.getStatus() == 0) {
            //未读
            messageNotificationContent.setTextColor(ArmsUtils.getColor(messageNotificationContent.getContext(), R.color.notice_content_text_color));
            messageNotificationType.setTextColor(ArmsUtils.getColor(messageNotificationType.getContext(), R.color.notice_title_text_color));
            messageNotificationTime.setTextColor(ArmsUtils.getColor(messageNotificationTime.getContext(), R.color.notice_title_text_color));
            messageLookDetail.setTextColor(Color.parseColor("#F43131"));
            rightArrow.setImageResource(R.mipmap.btn_title_into_rude_red);
        } else {
            //已读
            messageNotificationContent.setTextColor(ArmsUtils.getColor(messageNotificationContent.getContext(), R.color.notice_read_color));
            messageNotificationType.setTextColor(ArmsUtils.getColor(messageNotificationType.getContext(), R.color.notice_read_color));
            messageNotificationTime.setTextColor(ArmsUtils.getColor(messageNotificationTime.getContext(), R.color.notice_read_color));
            messageLookDetail.setTextColor(Color.parseColor("#ED888C"));
            rightArrow.setImageResource(R.mipmap.btn_title_into_rude_read);
        }

        if (!item.getIcon().equals("")) {
            Glide.with(icon.getContext()).load(item.getIcon()).into(icon);
        }

        // The detail entry shows only when expandData parses as a JSON object whose "url" is
        // non-empty and which has no "productId" key. Malformed JSON is caught and treated as no
        // entry.
        boolean isNeedDisplayJump = false;
        JSONObject expandDataJson = null;
        try {
            String expandData = item.getExpandData();
            if (!TextUtils.isEmpty(expandData)) {
                expandDataJson = new JSONObject(expandData);
            }
            if (expandDataJson != null && expandDataJson.has("url")) {
                String url = expandDataJson.getString("url");
                if (!url.equals("") && !expandDataJson.has("productId")) {
                    isNeedDisplayJump = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The arrow stays INVISIBLE so it keeps its space, while the whole detail frame is
        // removed.
        if (!isNeedDisplayJump) {
            rightArrow.setVisibility(View.INVISIBLE);
            fl_message_look_detail.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
            fl_message_look_detail.setVisibility(View.VISIBLE);
        }

    }
}
