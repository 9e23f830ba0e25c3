/*
 * Shows one type of notice in a pull-to-refresh list, loaded page by page through the presenter,
 * with the type taken from the fragment arguments. initData builds the adapter over the shared
 * notices list, then installs refresh and load-more handlers that reset or advance pageNum before
 * calling loadNotices. The presenter answers through showNoticeListItems, read and
 * showNoticeListCount, each of which changes notices in place and notifies the adapter. Only the
 * page whose type equals defaultType loads when created; other pages stay empty until refreshed.
 */
package com.belrorio.dzb.mvp.ui.fragment;

import app.contract.NoticeListView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseFragment;
import com.belrorio.dzb.mvp.model.entity.NoticeBean;
import com.belrorio.dzb.mvp.presenter.NoticeListPagePresenter;
import com.belrorio.dzb.mvp.ui.adapter.NoticeListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import com.jess.arms.di.component.AppComponent;

import app.util.NoticeDetailRouter;

import app.di.DaggerNoticeListPageComponent;

import com.jess.arms.utils.Preconditions;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NoticeListPageFragment extends MyBaseFragment<NoticeListPagePresenter> implements NoticeListView {

    @BindView(R.id.rv_notice_list)
    RecyclerView rvNoticeList;
    @BindView(R.id.srl_notice_list)
    SmartRefreshLayout srlNoticeList;


    /**
     * pageNum starts at 1 and decides whether a response replaces or extends notices; pageSize is
     * sent with each request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int type;
    private int defaultType;
    private String keyword;
    private NoticeListAdapter adapter;
    /**
     * The adapter is given this same list instance, so it is changed in place and never
     * reassigned.
     */
    private List<NoticeBean> notices = new ArrayList<>();


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNoticeListPageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_list_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecycler must run before initRefresh, which attaches the item click listener to the
        // adapter created here; getArguments must hold type and defaultType.
        initRecycler();
        type = getArguments().getInt("type");
        defaultType = getArguments().getInt("defaultType");
        initRefresh();
        if (type == defaultType){
            loadNotices();

        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
    }

    private void loadNotices() {
        // The last argument is a cursor: empty on page 1 or when nothing is loaded, otherwise the
        // createTime of the last notice shown. For example, page 2 after ten notices sends
        // notices.get(9).getCreateTime().
        mPresenter.loadNoticeList(type,pageNum,pageSize,keyword, pageNum == 1 ? "" : notices.size() == 0 ? "" : notices.get(notices.size() - 1).getCreateTime());
    }

    private void initRecycler() {
        adapter = new NoticeListAdapter(R.layout.item_notice_list,notices);
        adapter.addChildClickViewIds(R.id.rl_right_menu,R.id.rl_notification_content);
        rvNoticeList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    // exceptions thrown while laying out children are ignored
                }
            }
        });
        rvNoticeList.setAdapter(adapter);
    }

    private void initRefresh() {
        srlNoticeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadNotices();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadNotices();
            }
        });
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.rl_right_menu){
            // The position goes to the presenter along with the id, so its reply can remove the
            // same row.
            mPresenter.deleteNotice(position,notices.get(position).getId());
        }else if (view.getId() == R.id.rl_notification_content){
            NoticeDetailRouter.open(getActivity(),notices.get(position));
            // Status 0 marks an unread notice. The detail opens in either case, but only unread
            // notices are reported, and read sets status 1 locally.
            if (notices.get(position).getStatus() == 0){
                mPresenter.readNotice(position,notices.get(position).getGroupType(),notices.get(position).getId());
            }

        }
    }

    @Override
    public void showNoticeListItems(List<NoticeBean> data) {
        // Both spinners are stopped and the no-more-data flag is reset on every response, because
        // the same method serves refresh and load-more.
        srlNoticeList.finishLoadMore();
        srlNoticeList.finishRefresh();
        srlNoticeList.setNoMoreData(false);
        if (data == null || data.size() == 0){
            if (pageNum == 1){
                notices.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty,null));
            // Inside this branch the check holds only for a non-null empty list, which marks the
            // end of data; a null result leaves load-more enabled.
            if (data != null && data.size() < 10){
                srlNoticeList.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // A first page replaces the list and later pages append in order, keeping the last item as
        // the cursor for the next request.
        if (pageNum == 1){
            notices.clear();
        }
        notices.addAll(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void read(int position) {
        notices.get(position).setStatus(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoticeListCount(int size) {
        // The argument is used as a row index, and the notice at that index is removed.
        notices.remove(size);
        adapter.notifyDataSetChanged();
    }

    /**
     * Subscribed to the net_error tag so that a failed request still ends the refresh and
     * load-more animations; the flag's value is not read.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean error){
        srlNoticeList.finishLoadMore();
        srlNoticeList.finishRefresh();
    }
}
