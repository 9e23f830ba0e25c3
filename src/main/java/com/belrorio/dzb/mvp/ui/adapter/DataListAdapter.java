/*
 * Renders one row per billing day with its date, running total and count, and for rows marked as
 * shown embeds a nested RecyclerView of that day's transactions. Two maps keyed by the row's
 * layout position hold each row's child adapter and a separate stored child list. The paging
 * helpers use pageIndex and pageSize to copy a slice of the day's transactions into the stored
 * list. Collapsing a row clears its stored list and refreshes its child adapter. Taps on child
 * rows go to the owning DataFragment, except for entries with status 2.
 */
package com.belrorio.dzb.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.DataListBean;
import com.belrorio.dzb.mvp.model.entity.DataListChildListBean;
import com.belrorio.dzb.mvp.ui.fragment.DataFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DisplayUtils;

public class DataListAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {
    private DataFragment fragment;
    /**
     * Both maps are keyed by layout position, so any item bound at a position shares that
     * position's entries.
     */
    private Map<Integer, DataListChildListAdapter> childAdapters = new HashMap<>();
    private Map<Integer,List<DataListChildListBean>> childLists = new HashMap<>();
    private int pageIndex;
    private int pageSize;

    /**
     * 将新资料添加至子列表数据源
     */
    private void appendChildData(int key,List<DataListChildListBean> newData){
        // Only extends an existing stored list; a key with no entry is ignored.
        if (childLists.containsKey(key)) {
            List<DataListChildListBean> olds = childLists.get(key);
            olds.addAll(newData);
            childLists.put(key,olds);
        }
    }

    /**
     * 清除子列表数据源
     */
    private void clearChildData(int key){
        if (childLists.containsKey(key)) {
            List<DataListChildListBean> olds = childLists.get(key);
            olds.clear();
            childLists.put(key,olds);
        }
    }

    /**
     * 获取子列表数据源
     */
    private List<DataListChildListBean> getOrCreateChildList(int key){
        // Creates and registers an empty list on first use; this is the only place a new entry
        // enters childLists.
        List<DataListChildListBean> olds = null;
        if (childLists.containsKey(key)) {
            olds = childLists.get(key);
        }else {
            olds = new ArrayList<>();
            childLists.put(key,  olds);
        }
        return  olds;
    }
    private void appendChildPage(List<DataListChildListBean> dataListChildListBeans,int key){
        // Returns without change unless the incoming list has items and the key already has a
        // stored list.
        if (dataListChildListBeans==null||dataListChildListBeans.size() == 0||!childLists.containsKey(key)) {
            return;
        }
        List<DataListChildListBean> olds = childLists.get(key);
        // On the first page the stored list is emptied before refilling.
        if(pageIndex == 1){
            clearChildData(key);
            olds = childLists.get(key);
        }
        if (childAdapters.containsKey(key)) {
            DataListChildListAdapter dataListChildListAdapter = childAdapters.get(key);
            // The slice runs from the stored count up to pageIndex*pageSize, capped at the
            // incoming size: with pageIndex 1, pageSize 10, 25 incoming and an empty store, items
            // 0 to 9 are appended.
            int currentCount = pageIndex * pageSize;
            currentCount = (currentCount > dataListChildListBeans.size()) ? dataListChildListBeans.size() :
                    currentCount;
            appendChildData(key, dataListChildListBeans.subList(olds.size(), currentCount));
            // The new stored size is passed as the inserted position.
            dataListChildListAdapter.notifyItemInserted(childLists.get(key).size());
            childAdapters.put(key,  dataListChildListAdapter);
        }
    }
    private void onChildItemClick(DataListBean item, BaseQuickAdapter adapter, View view, int position){
        DataListChildListBean itemChild =
                item.getDataListChildListBeanList().get(position);
        // Entries with status 2 are the ones the child adapter greys out, and tapping them opens
        // nothing.
        if(itemChild.getStatus()==2){
            return;
        }
        fragment.startTradeDetail(itemChild.getSn(),itemChild.getPreAuthStatus(),getHandleTypeText(itemChild.getHandleType()));
    }
    private void refreshChildAdapter(int key){
        if (childAdapters.containsKey(key)) {
            DataListChildListAdapter adapter = childAdapters.get(key);
            adapter.notifyDataSetChanged();
            childAdapters.put(key,adapter);
        }
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataListBean item) {
        // The row's layout position is the key into both child maps.
        int key = helper.getLayoutPosition();
        helper.setText(R.id.tv_item_data_list_time_md,
                DisplayUtils.formatDateString(item.getBillDateTime(), "MM月dd日"));
        helper.setText(R.id.tv_item_data_list_time_year,
                DisplayUtils.formatDateString(item.getBillDateTime(), "｜yyyy年"));
        String moneySs = DisplayUtils.formatAmount(item.getTotalAmount());
        String[] money = moneySs.split("\\.");
        TextView tmp = helper.getView(R.id.tv_item_data_list_money_all);
        // SpanUtils sizes the last piece appended, so "累计" and the decimal part with 元 are 12sp
        // while the integer part keeps the view's size. money[1] needs formatAmount's result to
        // contain a dot.
        tmp.setText(new SpanUtils().append("累计").setFontSize(12,true).append(money[0]+"").append("."+money[1]+"元").setFontSize(12,true).create());
        helper.setText(R.id.tv_item_data_list_count_all, "共 " + item.getTotalNum() + " 笔");
        RecyclerView rv = helper.getView(R.id.rv_item_data_list);
        ImageView iv = helper.getView(R.id.iv_item_data_list_arrow);
        if (item.isShow()) {
            rv.setVisibility(View.VISIBLE);
            // Any exception thrown while laying out children is caught and discarded, so it does
            // not propagate out of the nested list's layout.
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext()){
                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try {
                        super.onLayoutChildren(recycler,state);
                    } catch (Exception e) {
                    }
                }
            });
            // A new child adapter is built over the item's own transaction list on every bind,
            // with an empty view for days that have no entries.
            DataListChildListAdapter itemAdapter = new DataListChildListAdapter(R.layout.item_data_list_child,
                    item.getDataListChildListBeanList());
            View emptyView = LayoutInflater.from(rv.getContext())
                    .inflate(R.layout.view_data_home_list_empty, null);

            itemAdapter.setEmptyView(emptyView);
            itemAdapter.setOnItemClickListener((adapter1, view, position) -> {
                onChildItemClick(item,adapter1,view,position);
            });
            // Nested scrolling is turned off so gestures scroll the outer list, and each bind gets
            // its own recycled pool so child views are not shared with other rows' lists.
            rv.setItemViewCacheSize(600);
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(false);
            rv.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            rv.setAdapter(itemAdapter);
            childAdapters.put(key, itemAdapter);
            // Resetting to the first page makes appendChildPage clear the stored list and refill
            // it from the start.
            pageIndex = 1;
            appendChildPage(item.getDataListChildListBeanList(),key);
            iv.setImageResource(R.mipmap.btn_packup);
        } else {
            // The first collapse creates the stored list; if it already holds entries, they are
            // cleared and this position's child adapter is redrawn.
            if (getOrCreateChildList(key).size() > 0) {
                pageIndex = 1;
                clearChildData(key);
                refreshChildAdapter(key);
            }
            rv.setVisibility(View.GONE);
            iv.setImageResource(R.mipmap.btn_unfold);
        }
    }
    /**
     * Maps handle types 0 to 6 to the label passed to the detail screen; any other value gives an
     * empty string.
     */
    private String getHandleTypeText(int handleType) {
        switch (handleType) {
            case 0:
                return "支付";
            case 1:
                return "退款";
            case 2:
                return "撤销";
            case 3:
                return "预授权";
            case 4:
                return "预授权撤销";
            case 5:
                return "预授权完成";
            case 6:
                return "预授权完成撤销";
            default:
                return "";
        }
    }

    /**
     * The fragment is kept so that child taps can open trade details.
     */
    protected DataListAdapter(DataFragment fragment) {
        super(R.layout.item_data_list);
        this.fragment = fragment;
    }
}
