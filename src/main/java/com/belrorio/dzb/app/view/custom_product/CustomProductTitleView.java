/*
 * Compound view for choosing a product line: a horizontal strip of first-level tabs and a panel
 * below it listing the tapped tab's children. Tapping a tab opens or closes that panel under the
 * tab. Tapping a child runs selectChild, which marks exactly one child and its parent as selected
 * across all tabs and copies the child's name onto the parent. It then closes the panel and
 * reports machine type, id and name to the listener. When allowAllTab is true, tab 0 resets the
 * selection to -1, -1 and "全业务线". The tabs list is the same object the tab adapter shows, and it
 * is reached through getCustomProductTabBeans.
 */
package com.belrorio.dzb.app.view.custom_product;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorio.dzb.R;
import com.belrorio.dzb.mvp.model.entity.CustomProductTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 自定义商品选择
 */

public class CustomProductTitleView extends LinearLayout implements View.OnClickListener {

    private View popView;
    RecyclerView tabRecyclerView;
    CustomProductAdapter tabAdapter;
    ChildProductAdapter childAdapter;
    private RecyclerView childRecyclerView;
    private View shadowView;
    /**
     * Its left margin is set in togglePopup to place the panel under the tapped tab.
     */
    private LinearLayout popContainer;//子标签列表中间指示箭头距离左侧距离
    private View bottomView;
    /**
     * An id and a machine type of -1 together mean that nothing narrower than everything is
     * chosen.
     */
    private int selectedId = -1;         //子标签id
    private String selectedName = "全业务线";            //子标签名称
    private Context context;
    private ArrayList<CustomProductTabBean> tabs = new ArrayList<>();
    /**
     * -1 means the panel is closed; any other value is the index of the tab whose children are
     * shown.
     */
    private int expandedIndex = -1;
    boolean allowAllTab=true;
    private int selectedMachineType = -1;
    OnProductSelectListener listener;

    public interface OnProductSelectListener {
        void onProductSelected(int machineType, int lineId, String lineName);
    }


    public void setOnProductSelectListener(OnProductSelectListener listener) {
        this.listener = listener;
    }

    public CustomProductTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CustomProductTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * A new adapter is built each time the panel opens. tabPosition is captured in the click
     * lambda, so a child click knows which parent it belongs to.
     */
    private void showChildList(final int tabPosition, List<CustomProductTabBean.ChildrenBean> items) {
        childAdapter = new ChildProductAdapter(R.layout.item_custom_product_child_list, items);
        childRecyclerView.setAdapter(childAdapter);
        childAdapter.notifyDataSetChanged();
        childAdapter.setOnItemClickListener((adapter, view, childPosition) -> onChildClick(tabPosition, adapter, view, childPosition));
    }

    private void initViews() {
        popView = LayoutInflater.from(context).inflate(R.layout.custom_product_child_list_pop, null);
        addView(popView);
        tabRecyclerView = popView.findViewById(R.id.rv_product_first);
        // The decoration reads tabs.size() to find the last tab.
        tabRecyclerView.addItemDecoration(new SpaceItemDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(layoutManager);
        tabAdapter = new CustomProductAdapter(R.layout.item_custom_view_product_list, tabs);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((baseAdapter, view, position) -> onTabClick(baseAdapter, view, position));
        shadowView = popView.findViewById(R.id.view_custom_product_child_list_pop_shadow);
        popContainer = popView.findViewById(R.id.ll_custom_pop_container);
        bottomView =popView.findViewById(R.id.fl_bottom_view);
        shadowView.setOnClickListener(this);
        // The panel starts hidden until a tab is tapped.
        bottomView.setVisibility(View.GONE);
        childRecyclerView = popView.findViewById(R.id.rv_custom_child_product_list);
        childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void onChildClick(int parentPos, BaseQuickAdapter adapter, View view, int childPos) {
        selectChild(parentPos, childPos);
    }

    // 处理一级标签点击
    private void onTabClick(BaseQuickAdapter adapter, View view, int position) {
       // With allowAllTab false, tab 0 opens its child list like any other tab.
       if ( position == 0 && allowAllTab){//全部点击
           selectedId = -1;
           selectedMachineType = -1;
           selectedName = "全业务线";
           if (listener!=null){
               // The listener gets the -1 values here, and then selectChild(0, 0) reports again
               // with tab 0's first child, if there is one.
               listener.onProductSelected(selectedMachineType, selectedId, selectedName);
           }
           tabAdapter.getData().get(0).setSelect(true);
           tabAdapter.getData().get(0).setShowName("全部");
           tabAdapter.notifyDataSetChanged();
           expandedIndex = -1; // 重置
           bottomView.setVisibility(View.GONE);
           // If tab 0 has no children, the loop below matches nothing and the -1 values stand. Tab
           // 0 stays highlighted only if its first child also has id -1 and machine type -1;
           // otherwise the check after the loop clears it.
           selectChild(0, 0);
        }else{
           // 正常的展开子列表逻辑
           togglePopup(position, view, tabs.get(position).getChildren());
       }
    }

    private void selectChild(int currentParentPos, int childPos) {
        // 1. 先临时保存当前点击的信息（局部变量，用于后续逻辑判断，不影响成员变量）
        int tempParentPos = currentParentPos;
        // 2. 遍历所有父标签，更新选中状态
        for (int tabPosition = 0; tabPosition < tabs.size(); tabPosition++) {
            // For example, tabs A(a0, a1) and B(b0) with selectChild(1, 0): A, a0 and a1 become
            // unselected, b0 and B become selected, and B shows b0's name.
            CustomProductTabBean parent = tabs.get(tabPosition);
            // A tab with no children skips the inner loop, so its selected flag is left as it was.
            List<CustomProductTabBean.ChildrenBean> childList = parent.getChildren();
            // 遍历当前父标签下的所有子标签
            for (int i = 0; i < childList.size(); i++) {
                CustomProductTabBean.ChildrenBean child = childList.get(i);
                // tempParentPos starts equal to currentParentPos and is reassigned only when
                // tabPosition equals it, so it never actually changes value.
                if (currentParentPos == tabPosition && childPos == i) {
                    // 选中当前点击的子标签（及它的父标签）
                    child.setSelect(true);
                    // Only the chosen parent's displayed name changes here; tab 0's name is reset
                    // only by the all-tab click.
                    parent.setShowName(child.getName());
                    parent.setSelect(true);
                    // 保存当前选中的信息（用于回调）
                    selectedId = child.getId();
                    selectedMachineType = child.getMachineType();
                    selectedName = child.getName();
                    // 同步局部变量的父标签（确保后续判断正确）
                    tempParentPos = tabPosition;
                } else if (tempParentPos != tabPosition) {
                    // 取消非当前父标签的所有选中（即使该标签仍显示原名，也标为未选中）
                    parent.setSelect(false);
                    child.setSelect(false);
                } else if (childPos != i && tempParentPos == tabPosition) {
                    // 取消当前父标签下其他子标签的选中（保留父标签选中状态）
                    child.setSelect(false);
                }
            }
        }

        // This runs after the loop, so it overrides whatever the loop set on tab 0.
        if (allowAllTab ){
            //判断一二级id都为-1的话 置为第一个
            if (selectedId == -1 && selectedMachineType == -1) {
                tabs.get(0).setSelect(true);
            }else {
                //第一个菜单置为未选中
                tabs.get(0).setSelect(false);
            }
        }

        // Any selection also closes the panel, so the next tab tap always reopens it.
        expandedIndex = -1;
        if (listener!=null){
            listener.onProductSelected(selectedMachineType, selectedId, selectedName);
        }
        tabAdapter.notifyDataSetChanged();
        bottomView.setVisibility(View.GONE);
    }

    private void togglePopup(int position, View anchor, List<CustomProductTabBean.ChildrenBean> items) {
        // Tapping the open tab again closes the panel, and tapping a different tab moves it there.
        if (expandedIndex == -1 || expandedIndex != position) {
            expandedIndex = position;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) popContainer.getLayoutParams();
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // This centres a panel assumed to be 107dp wide under the tab. At x=300 with width 256
            // and density 3: 300 + (256-321)/2 = 300 - 32 = 268. The screen x is used as a margin,
            // so it lines up only when the container's parent starts at screen x 0.
            layoutParams.leftMargin = location[0] + ((anchor.getWidth() - SizeUtils.dp2px(107)) / 2);
            popContainer.setLayoutParams(layoutParams);
            bottomView.setVisibility(View.VISIBLE);
            showChildList(position, items);
        } else {
            bottomView.setVisibility(View.GONE);
            expandedIndex = -1;
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The first tab gets 4dp on its right, the last tab 4dp on its left and the others 4dp
            // on both sides, giving 8dp between neighbours.
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.right = SizeUtils.dp2px(4);
                outRect.left = 0;
            } else if (position == tabs.size() - 1) {
                outRect.right = 0;
                outRect.left = SizeUtils.dp2px(4);
            } else {
                outRect.right = SizeUtils.dp2px(4);
                outRect.left = SizeUtils.dp2px(4);
            }
        }
    }

    /**
     * tabs is set when the view is built and never reassigned, so the live list the adapter
     * displays is returned, not a copy.
     */
    public ArrayList<CustomProductTabBean> getCustomProductTabBeans() {
        if (tabs == null) {
            return new ArrayList<>();
        }
        return tabs;
    }

    @Override
    public void onClick(View v) {
        // A tap on the shadow only closes the panel; the selection and the listener are left
        // untouched.
        if (v.getId() == R.id.view_custom_product_child_list_pop_shadow) {
            bottomView.setVisibility(View.GONE);
            expandedIndex = -1;
        }
    }
}
