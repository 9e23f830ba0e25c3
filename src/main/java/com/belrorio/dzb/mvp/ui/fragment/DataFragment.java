/*
 * Shows the current store's data list as expandable groups, paged through DataPresenter and filled
 * back through the DataView callbacks. requestData sends the saved store id with the shared
 * pageNum. showDataList clears both lists on page 1 and appends on later pages. Several events
 * restart at page 1: a pull refresh, a store-switch event, the fragment becoming visible again,
 * and a 6009 result from the trade detail screen. Tapping a collapsed group either expands its
 * cached children or asks the presenter for them with loadBills, whose answer comes back through
 * showDataPage. The event bus registration made in initData is dropped in onDestroyView.
 */
package com.belrorio.dzb.mvp.ui.fragment;

import app.contract.DataView;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseFragment;
import com.belrorio.dzb.app.base.UserEntity;
import com.belrorio.dzb.app.view.TopLayoutManager;
import com.belrorio.dzb.mvp.model.entity.DataListBean;
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean;
import com.belrorio.dzb.mvp.presenter.DataPresenter;
import com.belrorio.dzb.mvp.ui.activity.DataFilterActivity;
import com.belrorio.dzb.mvp.ui.activity.DataSortActivity;
import com.belrorio.dzb.mvp.ui.activity.ImmerseBillActivity;
import com.belrorio.dzb.mvp.ui.activity.StoreListActivity;
import com.belrorio.dzb.mvp.ui.activity.TradeDetailActivity;
import com.belrorio.dzb.mvp.ui.adapter.ExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ClickGuard;
import app.util.EventBusUtils;
import app.util.ActivityNavigator;

import app.di.DataFragmentComponentImpl;

import app.di.factory2.DataModelAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.LogUtils;

import app.event.EventMessage;

/**
 * 数据统计
 */
public class DataFragment extends MyBaseFragment<DataPresenter> implements DataView {
    @BindView(R.id.tv_data_change_name)
    TextView tvDataChangeName;
    @BindView(R.id.iv_data_store_change_btn)
    ImageView ivDataStoreChangeBtn;
    @BindView(R.id.rv_data_home)
    RecyclerView rvData;
    @BindView(R.id.fl_immerse_bill_btn)
    FrameLayout flImmerseBillBtn;
    @BindView(R.id.shl_data_home)
    StickyHeaderLayout shlDataHome;
    @BindView(R.id.srl_data_home)
    SmartRefreshLayout srlDataHome;

    @BindView(R.id.tv_item_data_list_time_year)
    TextView timeYear;
    @BindView(R.id.tv_item_data_list_time_md)
    TextView timeMD;
    @BindView(R.id.tv_item_data_list_time_detail)
    TextView timeDetail;
    @BindView(R.id.tv_item_data_list_count_all)
    TextView countAll;
    @BindView(R.id.tv_item_data_list_money_all)
    TextView moneyAll;
    @BindView(R.id.iv_item_data_list_arrow)
    ImageView arrow;

    /**
     * showDataList gives both lists the same beans in the same order. The adapter is built on
     * allData, while the click handlers and showDataPage index displayData by group position, so
     * the two lists must stay aligned.
     */
    private ArrayList<DataListBean> allData = new ArrayList<>();
    private ArrayList<DataListBean> displayData = new ArrayList<>();

    /**
     * The page to request next. Every reset path sets it to 1 before calling requestData, and
     * showDataList treats page 1 as a signal to clear the lists first.
     */
    private int pageNum = 1;
    /**
     * A response with fewer items than this marks the list as having no more data.
     */
    private int pageSize = 10;

    private ExpandableAdapter expandableAdapter;

    private void initRefreshLayout() {
        srlDataHome.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page, but falls back to page 1 when nothing is shown yet. That
                // way a load-more on an empty list acts as a refresh, and showDataList clears the
                // lists first.
                pageNum++;
                if (displayData.size() == 0) {
                    pageNum = 1;
                }
                requestData();
            }
        });
    }

    /**
     * Only sends the request. The results arrive through showDataList, which also stops the
     * refresh and load-more animations.
     */
    private void requestData() {
        mPresenter.loadDataList(UserEntity.getSaveStoreId(), pageNum, pageSize);
    }

    private void initRecyclerView() {
        // An IndexOutOfBoundsException thrown during a layout pass is caught and printed here
        // instead of propagating.
        TopLayoutManager topLayoutManager = new TopLayoutManager(getActivity()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        rvData.setLayoutManager(topLayoutManager);
        // Keeps up to 600 off-screen item views in the view cache, so scrolling back over expanded
        // groups can reuse views that are already bound.
        rvData.setItemViewCacheSize(600);

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        rvData.setRecycledViewPool(recycledViewPool);

        expandableAdapter = new ExpandableAdapter(getActivity(), allData);
        // The header listener captures topLayoutManager, so both the expand and the collapse paths
        // can scroll with it.
        expandableAdapter.setOnHeaderClickListener((adapter1, holder, groupPosition, childPosition) -> onGroupClicked(topLayoutManager, adapter1, holder, groupPosition, childPosition));
        expandableAdapter.setOnChildClickListener((adapter1, holder, groupPosition, childPosition) -> onChildClicked(adapter1, holder, groupPosition, childPosition));
        rvData.setAdapter(expandableAdapter);
    }

    private void onGroupClicked(TopLayoutManager topLayoutManager, GroupedRecyclerViewAdapter adapter1, BaseViewHolder holder, int groupPosition, int childPosition) {
        DataListBean dataListBean = displayData.get(groupPosition);
        ExpandableAdapter expandableAdapter = ((ExpandableAdapter) adapter1);
        // An expanded group scrolls to childPosition and collapses. A collapsed group fetches its
        // children when its list is empty or holds only the -1 placeholder. Because showDataPage
        // inserts that placeholder for an empty answer, such a group asks the presenter again on
        // every tap. Any other collapsed group expands its cached children at once.
        if (expandableAdapter.isGroupExpanded(groupPosition)) {
            topLayoutManager.smoothScrollToPosition(rvData, null, childPosition);
            expandableAdapter.collapseGroup(groupPosition);
            expandableAdapter.notifyItemChanged(childPosition);
        } else {
            if (dataListBean.getDataListChildListBeanList().isEmpty() || dataListBean.getDataListChildListBeanList().get(0).getId() == -1) {
                // The group and child positions travel with the request, so showDataPage can
                // expand the right group when the bills arrive. Expansion waits for that callback.
                mPresenter.loadBills(UserEntity.getSaveStoreId(), dataListBean.getSettleStartTime(), dataListBean.getSettleEndTime(), groupPosition, childPosition, dataListBean.getIsShowList());
            } else {
                expandableAdapter.expandGroup(groupPosition);
                topLayoutManager.smoothScrollToPosition(rvData, null, childPosition);
            }
            expandableAdapter.notifyItemChanged(childPosition);
        }
    }

    private void onChildClicked(GroupedRecyclerViewAdapter adapter1, BaseViewHolder holder, int groupPosition, int childPosition) {
        // groupPosition and childPosition index displayData and that group's child list directly.
        // The handle type becomes the title of the detail screen through getHandleTypeText.
        DataListChildListBean dataListChildListBean = displayData.get(groupPosition).getDataListChildListBeanList().get(childPosition);
        if (dataListChildListBean.getStatus() != 2 && dataListChildListBean.getId() != -1) {
            //status 为 2 或占位项时不打开流水详情
            startTradeDetail(dataListChildListBean.getSn(), dataListChildListBean.getPreAuthStatus(), getHandleTypeText(dataListChildListBean.getHandleType()));
        }
    }

    public static DataFragment newInstance() {
        DataFragment fragment = new DataFragment();
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Starts the detail screen from the top activity with request code 5009. onActivityResult
     * reloads page 1 only when that request returns result code 6009.
     */
    public void startTradeDetail(String tradeSn,int preAuthStatus,String titleName) {
        Intent intent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), TradeDetailActivity.class);
        intent.putExtra("tradeSn", tradeSn);
        intent.putExtra("preAuthStatus", preAuthStatus);
        intent.putExtra("titleName", titleName);
        startActivityForResult(intent, 5009);
    }

    @Override
    public void showDataList(List<DataListBean> dataListBeanList) {
        // Both animations are stopped, whichever one started the load. The no-more-data flag
        // follows the page length. For example, with pageSize 10, a page of 7 beans disables
        // load-more, while 10 beans keep it enabled even if the next page turns out empty.
        srlDataHome.finishRefresh();
        srlDataHome.finishLoadMore();
        //第一页时清除数据
        if (pageNum == 1) {
            // Scrolls to the top before clearing, so the list starts at the beginning of the new
            // first page.
            rvData.scrollToPosition(0);
            allData.clear();
            displayData.clear();
        }
        //不足一页，暂无下一页
        srlDataHome.setNoMoreData(dataListBeanList.size() < pageSize);
        allData.addAll(dataListBeanList);
        displayData.addAll(dataListBeanList);
        expandableAdapter.notifyDataSetChanged();
    }

    public void setStoreChangeVisible(boolean isVisible) {
        if (isVisible) {
            ivDataStoreChangeBtn.setVisibility(View.VISIBLE);
        } else {
            ivDataStoreChangeBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The order matters here. The adapter and the refresh listener must exist before requestData,
     * because showDataList uses both expandableAdapter and srlDataHome.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        initRefreshLayout();
        requestData();
        tvDataChangeName.setText(UserEntity.getSaveStoreName());
        EventBusUtils.register(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5009 && resultCode == 6009) {
            pageNum = 1;
            requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
    }

    /**
     * Each time the fragment becomes visible again, it reloads page 1 and reads the store switch
     * flag and store name again, since either may have changed while it was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pageNum = 1;
            requestData();
            setStoreChangeVisible((UserEntity.getUser().getChangStoreSwitch() == 1));
            tvDataChangeName.setText(UserEntity.getSaveStoreName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume only the store name is refreshed. The data is reloaded by onHiddenChanged,
        // store-switch events and the trade detail result.
        tvDataChangeName.setText(UserEntity.getSaveStoreName());
        LogUtils.debugInfo("DataFragment----onResume");
    }

    @OnClick({R.id.fl_data_change_root, R.id.fl_data_filter_root, R.id.fl_data_sort_root, R.id.fl_immerse_bill_btn})
    public void onViewClicked(View view) {
        // Repeated taps caught by ClickGuard are ignored before any screen is opened.
        if (ClickGuard.isFastClick(view, getActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_data_change_root:
                // The store list opens only when the user's switch flag is 1, the same test
                // onHiddenChanged uses to show the switch button.
                if (UserEntity.getUser().getChangStoreSwitch() == 1) {
                    ActivityNavigator.startActivity(StoreListActivity.class);
                }
                break;
            case R.id.fl_data_filter_root:
                ActivityNavigator.startActivity(DataFilterActivity.class);
                break;
            case R.id.fl_data_sort_root:
                ActivityNavigator.startActivity(DataSortActivity.class);
                break;
            case R.id.fl_immerse_bill_btn:
                ActivityNavigator.startActivity(ImmerseBillActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and a DataModelAdapter wrapping
        // this fragment, then injects into this fragment. The mPresenter that requestData uses
        // comes from this injection.
        DataFragmentComponentImpl.builder().appComponent(appComponent).dataModelAdapter(new DataModelAdapter(this)).build().injectDataFragment(this);
    }

    /**
     * Runs on the main thread because it updates views. Only events tagged switch_store_change
     * show the new store's name and reload page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeChange(EventMessage eventMessage) {
        //切换门店后刷新
        if (eventMessage == null || eventMessage.getTag()!="switch_store_change"){
            return;
        }
        tvDataChangeName.setText(UserEntity.getSaveStoreName());
        pageNum = 1;
        requestData();
    }

    @Override
    public void showDataPage(List<DataListChildListBean> dataListChildListBeanList, int groupPosition, int childPosition) {
        DataListBean displayDataListBean = displayData.get(groupPosition);
        DataListBean allDataListBean = allData.get(groupPosition);
        displayDataListBean.setShow(true);
        allDataListBean.setShow(true);
        List<DataListChildListBean> tempDataListChildListBeanList = allDataListBean.getDataListChildListBeanList();
        tempDataListChildListBeanList.clear();
        displayDataListBean.getDataListChildListBeanList().clear();
        allDataListBean.getDataListChildListBeanList().clear();
        if (dataListChildListBeanList.isEmpty()) {
            DataListChildListBean dataListChildListBean = new DataListChildListBean();
            dataListChildListBean.setId(-1);
            tempDataListChildListBeanList.add(dataListChildListBean);
        } else {
            tempDataListChildListBeanList.addAll(dataListChildListBeanList);
        }
        displayDataListBean.setDataListChildListBeanList(tempDataListChildListBeanList);
        allDataListBean.setDataListChildListBeanList(tempDataListChildListBeanList);
        displayData.set(groupPosition, displayDataListBean);
        expandableAdapter.expandGroup(groupPosition);
        rvData.getLayoutManager().smoothScrollToPosition(rvData, null, childPosition);
    }

    /**
     * Maps handle types 0 to 6 to the Chinese labels used as the detail screen title. For example,
     * 1 gives 退款, and any other value gives an empty string.
     */
    private String getHandleTypeText(int handleType){
        String statusStr = "";
        switch (handleType) {
            case 0:
                statusStr = "支付";
                break;
            case 1:
                statusStr = "退款";
                break;
            case 2:
                statusStr = "撤销";
                break;
            case 3:
                statusStr = "预授权";
                break;
            case 4:
                statusStr = "预授权撤销";
                break;
            case 5:
                statusStr = "预授权完成";
                break;
            case 6:
                statusStr = "预授权完成撤销";
                break;
            default:
                break;
        }
        return statusStr;
    }


}
