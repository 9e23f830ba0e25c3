/*
 * Shows one earlier feedback entry, read only from the launching intent: its time, text, the reply
 * if there is one, and its images in a horizontal row without delete buttons. No data is fetched
 * here, and the loading hooks do nothing. When the entry has no pictures, the image block and its
 * indicator are hidden.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.ExtraView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.mvp.model.entity.FeedBackListBean;
import com.belrorio.dzb.mvp.presenter.FeedBackDetailPresenter;
import com.belrorio.dzb.mvp.ui.adapter.FeedBackImgListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import app.di.DetailComponentFactory;

import app.di.factory2.FeedBackDetailModule;

public class FeedBackDetailActivity extends MyBaseActivity<FeedBackDetailPresenter> implements ExtraView {

    @BindView(R.id.tv_feedback_detail_time)
    TextView tvFeedbackDetailTime;
    @BindView(R.id.tv_feedback_detail_content)
    TextView tvFeedbackDetailContent;
    /**
     * Holds the reply text; it keeps the layout's default when the entry has no reply.
     */
    @BindView(R.id.tv_feedback_detail_replay)
    TextView getTvFeedbackDetailReplay;
    @BindView(R.id.rv_feedback_detail)
    RecyclerView rvFeedbackDetail;
    @BindView(R.id.rl_feedback_detail_img)
    RelativeLayout rlFeedbackDetailImg;
    @BindView(R.id.v_feedback_detail_indicator)
    View vFeedbackDetailIndicator;

    /**
     * Replaced by the split picture list when the entry has pictures.
     */
    private List<String> imagePaths = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("反馈详情");

        // The entry must be put in the intent as a Serializable under this key; if it is absent,
        // every view keeps its layout default.
        FeedBackListBean data = (FeedBackListBean) getIntent().getSerializableExtra("feedback_detail_key");
        if (data != null) {
            tvFeedbackDetailTime.setText(data.getCreateTime());
            tvFeedbackDetailContent.setText(data.getContent());
            if (!TextUtils.isEmpty(data.getReply())) {
                getTvFeedbackDetailReplay.setText(data.getReply());
            }
            if (!TextUtils.isEmpty(data.getPicture())) {
                // Pictures arrive as one comma-separated string, so "a.jpg,b.jpg" gives two paths.
                // The list from Arrays.asList is fixed-size, and this screen never adds or removes
                // images.
                String[] split = data.getPicture().split(",");
                imagePaths = Arrays.asList(split);
                initImageList();
            }else {
                // No pictures: the indicator and image block are hidden rather than showing an
                // empty row.
                vFeedbackDetailIndicator.setVisibility(View.GONE);
                rlFeedbackDetailImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DetailComponentFactory
                .builder()
                .appComponent(appComponent)
                .module(new FeedBackDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }

    private void initImageList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFeedbackDetail.setLayoutManager(manager);

        FeedBackImgListAdapter feedadapter = new FeedBackImgListAdapter(R.layout.item_feedback_img_list, imagePaths);
        // Hides each tile's delete button, so the row is read-only.
        feedadapter.setDeleteHidden(true);
        rvFeedbackDetail.setAdapter(feedadapter);
    }
}
