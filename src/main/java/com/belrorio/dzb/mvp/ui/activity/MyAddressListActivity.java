/*
 * Shows the user's addresses, with an edit mode that lets several be selected and deleted. Each
 * resume asks the presenter for the list, and showAddressList switches between an empty-state
 * layout and the list itself. Deleting goes through a confirm dialog that passes the adapter's
 * selected ids to deleteAddress2; showEmptyAddress then reloads and leaves edit mode. A "type"
 * extra of 1 hides the edit toggle and turns off changes in the adapter.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.AddressListView;
import app.di.DaggerMyAddressListComponent;
import app.util.ActivityNavigator;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.mvp.model.entity.AddressInfoBean;
import com.belrorio.dzb.mvp.presenter.MyAddressListPresenter;
import com.belrorio.dzb.mvp.ui.adapter.AddressListAdapter;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.Preconditions;

public class MyAddressListActivity extends MyBaseActivity<MyAddressListPresenter> implements AddressListView {

    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.srl_address_list)
    SmartRefreshLayout srlAddressList;
    @BindView(R.id.rl_my_address_list_bottom)
    RelativeLayout vMyAddressBottomLine;
    /**
     * Switched by toolbar_right; it decides whether tapping an item opens it for editing or
     * toggles its selection.
     */
    private boolean inEditMode;
    private DialogPlus deleteDialog;//删除地址提示

    /**
     * The same list instance is handed to the adapter, so updates clear and refill it in place
     * rather than assigning a new list.
     */
    private List<AddressInfoBean> addresses = new ArrayList<>();
    AddressListAdapter addressAdapter;
    /**
     * Read from the "type" extra; 1 hides the edit toggle for good, while 0 lets showAddressList
     * reveal it.
     */
    private int listType = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_address_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("地址管理");
        //删除提示
        showDeleteDialog();
        //地址列表
        listType = getIntent().getIntExtra("type", 0);
        initAddressList();
        // Must run after initAddressList, because addressAdapter is created there.
        if (listType == 1) {
            toolbarRight.setVisibility(View.GONE);
            addressAdapter.disableModify();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses added or edited in AddAddressActivity.
        mPresenter.loadAddressList();
    }

    @OnClick({R.id.btn_add,  R.id.btn_delete, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Adding passes type 0 and the current number of addresses.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putInt("listSize", addresses.size());
                ActivityNavigator.startActivity(AddAddressActivity.class, bundle);
                break;
            case R.id.btn_delete:
                // An empty id string means nothing is selected, so only a prompt is shown instead
                // of the confirm dialog.
                if (!addressAdapter.getSelectedIds().equals("")) {
                    deleteSelectedAddress();
                } else {
                    showMessage("请选择地址");
                }
                break;
            case R.id.toolbar_right:
                // Each tap flips edit mode, swapping the toolbar label and showing or hiding the
                // delete button to match.
                if (!inEditMode) {//不在编辑状态
                    inEditMode = true;
                    toolbarRight.setText("完成");
                    btnDelete.setVisibility(View.VISIBLE);
                } else {//在编辑状态
                    inEditMode = false;
                    toolbarRight.setText("编辑");
                    btnDelete.setVisibility(View.GONE);
                }
                addressAdapter.setSelectMode(inEditMode);//是否在编辑状态
                break;
        }
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyAddressListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
    public void showMessage(@NonNull String msg) {
        Preconditions.checkNotNull(msg);
        Toaster.showShort(msg);
    }

    @Override
    public void showEmptyAddress() {
        // Reloads the list and forces the screen out of edit mode, resetting the toolbar, delete
        // button and adapter together.
        mPresenter.loadAddressList();

        inEditMode = false;
        toolbarRight.setText("编辑");
        btnDelete.setVisibility(View.GONE);
        addressAdapter.setSelectMode(inEditMode);
    }

    //删除地址提示框
    private void showDeleteDialog() {
        deleteDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_common_layout))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener(this::onDeleteDialogClicked)
                .create();
        // The shared dialog layout gets its delete question set once, when the dialog is built.
        TextView tvNoticeTitle = (TextView) deleteDialog.findViewById(R.id.message);
        tvNoticeTitle.setText("是否确定删除？");
    }

    //删除提示框点击事件
    private void onDeleteDialogClicked(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.yes:
                dialog.dismiss();
                // The dialog is dismissed before the selected ids are sent for deletion.
                mPresenter.deleteAddress2(addressAdapter.getSelectedIds());
                break;
            case R.id.no:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    //初始化地址列表
    void initAddressList() {
        // An IndexOutOfBoundsException during layout is printed and that layout pass is dropped
        // instead of crashing the screen.
        rvAddressList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        addressAdapter = new AddressListAdapter(R.layout.item_address_list, addresses);
        // The header is inflated without a parent and added above the address rows.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_bill_list, null);
        addressAdapter.addHeaderView(headerView);
        addressAdapter.setOnItemClickListener(this::onAddressItemClicked);
    }

    //地址项点击事件
    private void onAddressItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Outside edit mode a tap opens the address for editing with its id and type 1; in edit
        // mode it flips the item's selected flag and redraws the list.
        if (!inEditMode) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", addresses.get(position).getId());
            bundle.putInt("type", 1);
            ActivityNavigator.startActivity(AddAddressActivity.class, bundle);
        } else {
            if (addresses.get(position).isSelect()) {
                addresses.get(position).setSelect(false);
            } else {
                addresses.get(position).setSelect(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAddressList(List<AddressInfoBean> addressBeans) {
        // An empty or null result clears the list, hides the edit toggle, add button and bottom
        // bar, turns the backgrounds white, and installs an empty view that has its own add link.
        if (addressBeans == null || addressBeans.size() == 0) {
            addresses.clear();
            toolbarRight.setVisibility(View.GONE);
            btnAdd.setVisibility(View.GONE);
            int color = Color.parseColor("#FFFFFF");
            srlAddressList.setBackgroundColor(color);
            rvAddressList.setBackgroundColor(color);
            vMyAddressBottomLine.setVisibility(View.GONE);

            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_address_list_empty, null);
            addressAdapter.setEmptyView(emptyView);
            View layoutEmptyAddress = addressAdapter.getEmptyLayout().findViewById(R.id.ll_add_address);
            layoutEmptyAddress.setOnClickListener(this::onAddAddressClicked);

            rvAddressList.setAdapter(addressAdapter);
            addressAdapter.notifyDataSetChanged();
        } else {
            // The edit toggle comes back only for listType 0, so a type 1 screen never shows it.
            if (listType == 0) {
                toolbarRight.setVisibility(View.VISIBLE);
            }
            btnAdd.setVisibility(View.VISIBLE);
            int color = Color.parseColor("#F4F4F4");
            srlAddressList.setBackgroundColor(color);
            rvAddressList.setBackgroundColor(color);
            vMyAddressBottomLine.setVisibility(View.VISIBLE);
            addresses.clear();
            addresses.addAll(addressBeans);
            addressAdapter.notifyDataSetChanged();
        }
        // Attaches the adapter the first time a non-empty result arrives; the empty branch
        // attaches it itself.
        if (rvAddressList.getAdapter() == null) {
            rvAddressList.setAdapter(addressAdapter);
        }
    }

    //添加地址点击事件
    private void onAddAddressClicked(View view) {
        // Passes the same extras as the add button, so both entry points open the add screen the
        // same way.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("listSize", addresses.size());
        ActivityNavigator.startActivity(AddAddressActivity.class, bundle);
    }

    //显示删除确认框
    private void deleteSelectedAddress() {
        deleteDialog.show();
    }
}
