/*
 * Paged, searchable message list with two tabs, selected by groupType 0 or 1 and mirrored in type.
 * Only tab 0 shows the toolbar-right view and allows deleting and marking items read. Every load
 * goes through loadData, which sends the tab, page, page size, keyword and the last item's create
 * time to the presenter. Results return through showNoticeList, while read and showNoticeCount
 * each update a single row. Refresh, tab switches and searches reset pageNum to 1 so the next
 * result replaces noticeList, and load-more increments pageNum so results are appended. noticeList
 * is shared with the adapter, so every change to it is followed by notifyDataSetChanged.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.NoticeView;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.model.entity.NoticeBean;
import com.belrorio.dzb.mvp.presenter.NoticeListPresenter;
import com.belrorio.dzb.mvp.ui.adapter.NoticeListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import app.util.NoticeDetailRouter;

import app.di.NoticeListComponentBuilder;

import com.jess.arms.utils.Preconditions;

import app.di.factory2.NoticeListModule;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.jess.arms.di.component.AppComponent;

/**
 * describe 消息列表
 */
public class NoticeListActivity extends MyBaseActivity<NoticeListPresenter> implements NoticeView {
  @BindView(R.id.toolbar_right)
  TextView toolbarRight;

  @BindView(R.id.tv_notice_mine)
  TextView tvNoticeMine;

  @BindView(R.id.tv_notice_system)
  TextView tvNoticeSystem;

  @BindView(R.id.et_message_search)
  ClearEditText etMessageSearch;

  @BindView(R.id.view_notice_mine)
  View viewNoticeMine;

  @BindView(R.id.view_notice_system)
  View viewNoticeSystem;

  @BindView(R.id.rv_notice_list)
  RecyclerView rvNoticeList;

  @BindView(R.id.srl_notice_list)
  SmartRefreshLayout srlNoticeList;

  /**
   * 1-based page number; when it is 1, the next result replaces the list instead of extending it.
   */
  private int pageNum = 1;

  /**
   * Also the page-full threshold: a reply with fewer rows than this ends load-more.
   */
  private int pageSize= 10;; //请求的数量

  /**
   * Set together with groupType in both initData and switchTab; both values are passed to the
   * presenter.
   */
  private int type = 0;

  private int groupType = 0;

  /**
   * Null until the user searches or clears the box, and passed to the presenter as it stands.
   */
  private String keyword;

  /**
   * Backing list owned here and shared by reference with the adapter; positions from adapter
   * callbacks index into it.
   */
  private List<NoticeBean> noticeList = new ArrayList<>();

  private NoticeListAdapter adapter;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_notice_list;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setLightMode(this);
    setTitle("消息");

    // A caller can open a chosen tab through the groupType extra. Without extras the fields stay
    // at tab 0 and the tab styling comes from the layout.
    if (getIntent().getExtras() != null) {
      groupType = getIntent().getExtras().getInt("groupType", 0);
      type = groupType;
      updateTabStyle(groupType);
      toolbarRight.setVisibility(groupType == 0 ? View.VISIBLE : View.GONE);
    }

    initAdapter();
    initListeners();

    loadData();

    etMessageSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    etMessageSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Clearing the box reruns the search with an empty keyword, which reloads page 1.
        if (s.length() == 0) {
          keyword = "";
          searchNotice(keyword);
          KeyboardUtils.hideSoftInput(NoticeListActivity.this);
        }
      }
    });

    loadData();
  }

  /**
   * Returns true to consume the editor action. An empty box shows a prompt and stops there.
   * Otherwise keyword is set for any action, but only IME_ACTION_SEARCH starts a search; other
   * actions return false, so default handling goes ahead.
   */
  private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
    if (TextUtils.isEmpty(etMessageSearch.getText().toString())) {
      //说明输入框为空
      showMessage("请输入内容之后搜索");
      return true;
    }

    //隐藏键盘
    KeyboardUtils.hideSoftInput(NoticeListActivity.this);
    keyword = etMessageSearch.getText().toString();

    switch (actionId) {
      case EditorInfo.IME_ACTION_SEARCH:
        searchNotice(etMessageSearch.getText().toString());
        return true;
    }
    return false;
  }

  /**
   * Positions index noticeList directly. A right-menu tap deletes only on tab 0. A content tap
   * always opens the detail, and for an unread item (status 0) on tab 0 it also asks the presenter
   * to mark it read; read(position) is the view callback that updates that row.
   */
  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.rl_right_menu:
        if (groupType == 0) {
          mPresenter.deleteNotice(position, noticeList.get(position).getId(), type);
        } else {
          showMessage("系统消息不支持删除");
        }
        break;
      case R.id.rl_notification_content:
        NoticeDetailRouter.open(this, noticeList.get(position));
        if (noticeList.get(position).getStatus() == 0 && groupType == 0) {
          mPresenter.readNotice(position,noticeList.get(position).getGroupType(),noticeList.get(position).getId());
        }
        break;
    }

  }

  private void searchNotice(String s) {
    search(s);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    NoticeListComponentBuilder.builder()
        .appComponent(appComponent)
        .noticeListModule(new NoticeListModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    showToastMessage(message);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void killMyself() {
  }

  @OnClick({R.id.ll_notice_mine, R.id.ll_notice_system})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.ll_notice_mine:
        switchTab(0);
        break;
      case R.id.ll_notice_system:
        switchTab(1);
        break;
    }
  }

  @OnClick(R.id.toolbar_all_read)
  public void onViewClicked() {
    mPresenter.operateNoticeType3(groupType);
  }

  /**
   * 切换tab
   * @param position
   */
  private void switchTab(int position) {
    // Resets to page 1 so the reply replaces the previous tab's rows; keyword is kept.
    groupType = position;
    type = position;
    updateTabStyle(position);
    pageNum = 1;
    loadData();

    if (position == 0) {
      toolbarRight.setVisibility(View.VISIBLE);
    } else {
      toolbarRight.setVisibility(View.GONE);
    }
  }

  private void updateTabStyle(int position) {
    // The selected tab gets the bold font and theme color, and the other tab gets the regular
    // font. The underline view is shown only under the selected tab.
    Typeface font = ResourcesCompat.getFont(this, R.font.sf_ui_text_bold);
    Typeface fontR = ResourcesCompat.getFont(this, R.font.sf_ui_text_regular);
    if (position == 0) {
      tvNoticeMine.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
      viewNoticeMine.setVisibility(View.VISIBLE);
      tvNoticeMine.setTypeface(font);

      tvNoticeSystem.setTextColor(Color.parseColor("#666666"));
      viewNoticeSystem.setVisibility(View.GONE);
      tvNoticeSystem.setTypeface(fontR);
    } else {
      tvNoticeMine.setTextColor(Color.parseColor("#666666"));
      viewNoticeMine.setVisibility(View.GONE);

      tvNoticeSystem.setTextColor(ContextCompat.getColor(this, R.color.public_theme_color));
      viewNoticeSystem.setVisibility(View.VISIBLE);
      tvNoticeMine.setTypeface(fontR);
      tvNoticeSystem.setTypeface(font);
    }
  }

  private void loadData() {
    // The last argument repeats type. On page 1, or when the list is empty, the cursor is an empty
    // string. Later pages send the create time of the last loaded item; for example, page 2 after
    // 10 rows sends the time of the row at index 9.
    mPresenter.loadNoticeList(type, pageNum, pageSize, keyword, pageNum == 1 || noticeList.size() == 0 ? "" : noticeList.get(noticeList.size()-1).getCreateTime(),type);
  }

  private void initAdapter() {
    adapter = new NoticeListAdapter(R.layout.item_notice_list, noticeList);
    adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty,null, false));
    adapter.addChildClickViewIds(R.id.rl_right_menu, R.id.rl_notification_content);
    // Exceptions thrown during layout are caught and ignored here, so the list is left as it was
    // instead of the app crashing.
    rvNoticeList.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
          super.onLayoutChildren(recycler, state);
        }catch (Exception e){
          //防止崩溃
        }
      }
    });

    rvNoticeList.setAdapter(adapter);
  }

  private void initListeners() {
    srlNoticeList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The next page is appended because showNoticeList clears the list only when pageNum is 1.
        pageNum++;
        loadData();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNum = 1;
        loadData();
      }
    });

    adapter.setOnItemChildClickListener((a, view, position) -> onItemChildClick(a, view, position));
  }

  /**
   * Clears the list and refreshes the adapter at once, so old results disappear before the new
   * page arrives.
   */
  public void search(String query) {
    keyword = query;
    noticeList.clear();
    adapter.notifyDataSetChanged();
    pageNum = 1;
    loadData();
  }

  @Override
  public void showNoticeList(List<NoticeBean> list) {
    // Both indicators are stopped, whichever one started the request. The no-more-data flag is
    // reset before it may be set again below.
    srlNoticeList.finishLoadMore();
    srlNoticeList.finishRefresh();
    srlNoticeList.setNoMoreData(false);

    if (pageNum == 1) noticeList.clear();

    noticeList.addAll(list);
    adapter.notifyDataSetChanged();

    // A short page marks the end: with pageSize 10, a reply of 7 rows turns off further load-more.
    if (list != null && list.size() < pageSize) srlNoticeList.finishLoadMoreWithNoMoreData();
  }

  @Override
  public void read(int position) {
    // Setting status 1 means the item no longer passes the unread check (status 0) in
    // onItemChildClick.
    noticeList.get(position).setStatus(1);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showNoticeCount(int position) {
    // Removes the row at position and redraws the list.
    noticeList.remove(position);
    adapter.notifyDataSetChanged();
  }

  /**
   * 错误监听
   */
  @Subscriber(tag = "net_error")
  public void netError(boolean b) {
    srlNoticeList.finishLoadMore();
    srlNoticeList.finishRefresh();
  }
}
