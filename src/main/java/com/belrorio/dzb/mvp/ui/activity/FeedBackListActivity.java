/*
 * Shows the user's feedback entries as a paged list that can be pulled to refresh or scrolled to
 * load more. initData sets up the RecyclerView and the SmartRefreshLayout, then asks the presenter
 * for page 1. The presenter answers through showFeedbackList, which clears or appends to
 * feedBackList, the list handed to the adapter, and then calls notifyDataSetChanged to update the
 * screen. pageNum is shared between the refresh callbacks and showFeedbackList: it is set or
 * advanced before each request and read when the answer arrives to decide whether to replace or
 * append. A "net_error" event only stops the refresh and load-more indicators.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.FeedbackView;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.mvp.model.entity.FeedBackListBean;
import com.belrorio.dzb.mvp.presenter.FeedBackListPresenter;
import com.belrorio.dzb.mvp.ui.adapter.FeedBackListAdapter;

import component.DaggerFeedBackListComponent;

import java.util.ArrayList;
import java.util.List;

import app.di.factory2.FeedBackListModule;

import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.Preconditions;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FeedBackListActivity extends MyBaseActivity<FeedBackListPresenter> implements FeedbackView {
    @BindView(R.id.rv_feedback_list)
    RecyclerView rvFeedBackList;
    @BindView(R.id.srl_feedback_list)
    SmartRefreshLayout srlFeedbackList;
    /**
     * Passed to the adapter at construction and afterwards changed only in place with clear and
     * addAll, never reassigned. The click handler also indexes it by row position.
     */
    private List<FeedBackListBean> feedBackList=new ArrayList<>();
    /**
     * pageNum is 1-based: refresh resets it to 1, load-more increments it before the request, and
     * showFeedbackList steps it back when a later page comes back null. pageSize is sent with
     * every request and compared against the size of each returned page.
     */
    private int pageNum=1,pageSize=10;
    private FeedBackListAdapter adapter;

    private void setupRecyclerView(){
        rvFeedBackList.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // 数据变化时布局越界只打印异常，不崩溃
                try {
                    super.onLayoutChildren(recycler, state);
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
        });
        // The adapter is created here but attached to the RecyclerView only in showFeedbackList,
        // once the first answer arrives.
        adapter=new FeedBackListAdapter(R.layout.item_feedback_list,feedBackList);
        // A row opens its read-only detail (FeedBackDetailActivity reads it as "feedback_detail_key").
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle extras = new Bundle();
            // Looks up the entry by the clicked position in feedBackList; putSerializable requires
            // FeedBackListBean to be Serializable.
            extras.putSerializable("feedback_detail_key", feedBackList.get(position));
            app.util.ActivityNavigator.startActivity(FeedBackDetailActivity.class, extras);
        });
    }
    private void setupRefreshLayout(){
        srlFeedbackList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showFeedbackList replace the old rows instead of
                // appending to them.
                pageNum=1;
                mPresenter.loadFeedBackList(pageNum,pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so showFeedbackList sees the page it is answering.
                // If that page comes back null, showFeedbackList decrements it again, so the next
                // load-more asks for the same page.
                ++pageNum;
                mPresenter.loadFeedBackList(pageNum,pageSize);
            }
        });
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackListComponent
                .builder()
                .appComponent(appComponent)
                .feedBackListModule(new FeedBackListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("我的反馈");
        setupRecyclerView();
        setupRefreshLayout();
        // The first request uses the initial pageNum of 1, so its answer takes the replace path.
        mPresenter.loadFeedBackList(pageNum,pageSize);
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean msg){
        // Ends both indicators, because the event does not say which request failed.
        srlFeedbackList.finishRefresh();
        srlFeedbackList.finishLoadMore();
    }
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showFeedbackList(List<FeedBackListBean> list) {
        // Every answer ends both indicators and resets the no-more-data flag. The flag is set
        // again below only when this page is short.
        srlFeedbackList.finishRefresh();
        srlFeedbackList.finishLoadMore();
        srlFeedbackList.setNoMoreData(false);
        // Later pages are added only if the list already holds rows. A page shorter than pageSize
        // (for example 7 of 10) also marks no more data.
        if(list!=null&&list.size()!=0&&(feedBackList.size()!=0||pageNum==1)){
            if(rvFeedBackList.getAdapter()==null) rvFeedBackList.setAdapter(adapter);
            if(list.size()<pageSize){
                srlFeedbackList.finishLoadMoreWithNoMoreData();
            }
            // On page 1 the old rows are cleared only after a non-empty answer arrives, so a
            // refresh keeps showing the previous rows until then. Example: pageNum 1 with 10 rows
            // replaces everything; pageNum 3 with 4 rows appends them.
            if(pageNum==1){
                feedBackList.clear();
            }
            feedBackList.addAll(list);
            adapter.notifyDataSetChanged();
        }else {
            // Empty or null answer. On page 1 the list is emptied. On a later page, a null answer
            // undoes the load-more increment, while an empty list leaves pageNum as it is.
            if(pageNum==1){
                feedBackList.clear();
                adapter.notifyDataSetChanged();
            }else if(list==null){
                --pageNum;
            }
            // A new empty view is inflated on every empty or null answer and handed to the
            // adapter.
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            if(rvFeedBackList.getAdapter()==null) rvFeedBackList.setAdapter(adapter);
            // A non-null answer reaching this branch, for example an empty page, closes load-more.
            // A null answer leaves it open so the page can be requested again.
            if(list!=null&&list.size()<10){
                srlFeedbackList.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
