/*
 * Shows the detail of one income bill. initData reads the int "typeId" extra and asks the
 * presenter to load it. showIncomeDetail takes the loaded bean, or an empty one for null, and
 * stores it in detailBean. It then builds a new adapter whose header shows the bean's totals,
 * month, grant time and grade, and attaches that adapter to the RecyclerView. Tapping a product
 * row flips that row's show flag and redraws the list. initList and toggleItemShow both read
 * detailBean, so showIncomeDetail has to run before either one.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.IncomeDetailView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.mvp.model.entity.WalletIncomeListDetailBean;
import com.belrorio.dzb.mvp.presenter.WalletIncomeListDetailPresenter;
import com.belrorio.dzb.mvp.ui.adapter.WalletIncomeListDetailAdapter;

import app.util.DisplayUtils;

import app.di.DaggerWalletIncomeListDetailComponent;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.Preconditions;

/**
 * fileName WalletIncomeListDetailActivity
 * description 收益账单详情
 */
public class WalletIncomeListDetailActivity extends MyBaseActivity<WalletIncomeListDetailPresenter>
    implements IncomeDetailView {


  /**
   * Filled in by the view binding class and set back to null when it unbinds.
   */
  @BindView(R.id.rv_wallet_income_list_detail)
  RecyclerView rvWalletIncomeListDetail;

  /**
   * A new adapter is made on every showIncomeDetail call; the RecyclerView is moved to it when it
   * differs from the attached one.
   */
  private WalletIncomeListDetailAdapter incomeAdapter;

  /**
   * Null until the first showIncomeDetail call, and never null after it.
   */
  private WalletIncomeListDetailBean detailBean;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_wallet_income_list_detail;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setLightMode(this);
    setTitle("账单详情");
    // Falls back to -1 when the intent has no "typeId" extra; the value goes to the presenter
    // unchecked.
    int typeId = getIntent().getIntExtra("typeId", -1);
    mPresenter.loadIncomeDetail(typeId);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerWalletIncomeListDetailComponent
        .newBuilder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .injectMembers(this);
  }


  @Override
  public void showMessage(@NonNull String message) {
    // Throws on a null message even though the parameter is marked non-null.
    Preconditions.checkNotNull(message);
    showToastMessage(message);
  }

  /**
   * Left empty, so no loading indicator is shown during the load.
   */
  public void showLoading() {

  }

  public void hideLoading() {

  }

  /**
   * Needs detailBean to be set, since it reads the product list and the header values from it.
   */
  private void initList() {
    // Swallow the inconsistency crash RecyclerView can throw while laying out changed data
    rvWalletIncomeListDetail.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
          super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
          e.printStackTrace();
        }
      }
    });
    incomeAdapter = new WalletIncomeListDetailAdapter(
        R.layout.item_wallet_income_list_detail,
        detailBean.getIncomeProductList());
    // Inflated with no parent, so the adapter decides where the header sits in the list.
    View headView = LayoutInflater.from(this).inflate(R.layout.header_wallet_income_list_detail,
        null);
    incomeAdapter.setHeaderView(headView);
    View footView = LayoutInflater.from(this).inflate(R.layout.footer_public_background,
        null);
    incomeAdapter.setFooterView(footView);

    TextView tvHeaderWalletIncomeListDetailProfit = headView.findViewById(
        R.id.tv_header_wallet_income_list_detail_profit);
    TextView tvHeaderWalletIncomeListDetailDate = headView.findViewById(
        R.id.tv_header_wallet_income_list_detail_date);
    TextView tvHeaderWalletIncomeListDetailReal = headView.findViewById(
        R.id.tv_header_wallet_income_list_detail_real);
    TextView tvHeaderWalletIncomeListDetailTime = headView.findViewById(
        R.id.tv_header_wallet_income_list_detail_time);
    TextView tvHeaderWalletIncomeListDetailTimeDes = headView.findViewById(
        R.id.tv_header_wallet_income_list_detail_time_des);
    TextView tvHeaderWalletIncomeListDetailGrade = headView.findViewById(
        R.id.tv_header_wallet_income_list_detail_grade);

    // The total is converted with Double.valueOf, grouped for display and given a yuan sign; the
    // real benefit below is formatted the same way.
    tvHeaderWalletIncomeListDetailProfit.setText(
        "¥" + DisplayUtils.formatGroupedNumber(Double.valueOf(detailBean.getTotalBenefit())));
    tvHeaderWalletIncomeListDetailDate.setText(detailBean.getMonth());
    tvHeaderWalletIncomeListDetailReal.setText(
        "¥" + DisplayUtils.formatGroupedNumber(Double.valueOf(detailBean.getBenefit())));
    // With no grant time, both the time and its label are hidden rather than shown blank.
    if (TextUtils.isEmpty(detailBean.getGrantTime())) {
      tvHeaderWalletIncomeListDetailTime.setVisibility(View.GONE);
      tvHeaderWalletIncomeListDetailTimeDes.setVisibility(View.GONE);
    } else {
      tvHeaderWalletIncomeListDetailTime.setVisibility(View.VISIBLE);
      tvHeaderWalletIncomeListDetailTimeDes.setVisibility(View.VISIBLE);
      tvHeaderWalletIncomeListDetailTime.setText(detailBean.getGrantTime());
    }
    tvHeaderWalletIncomeListDetailGrade.setText(detailBean.getIncomeGradeName());

    incomeAdapter.setOnItemClickListener(this::toggleItemShow);
  }

  /**
   * Uses position as an index into the bean's product list, the same list the adapter was given in
   * initList.
   */
  private void toggleItemShow(BaseQuickAdapter adapter, View view, int position) {
    WalletIncomeListDetailBean.IncomeProductListBean listBean = detailBean.getIncomeProductList()
        .get(position);
    listBean.setShow(!listBean.isShow());
    // Puts the flipped item back at its own index, then redraws every row instead of only the
    // tapped one.
    detailBean.getIncomeProductList().set(position, listBean);
    incomeAdapter.notifyDataSetChanged();
  }

  /**
   * Left empty, so this activity does not close itself when asked to.
   */
  @Override
  public void killMyself() {
  }

  @Override
  public void showIncomeDetail(WalletIncomeListDetailBean incomeBean) {
    // The list, its header and footer are built from the reply (an empty record when it failed).
    detailBean = incomeBean == null ? new WalletIncomeListDetailBean() : incomeBean;
    // Runs before the null check, so even a failed load gets a header, a footer and an adapter to
    // hold the empty view.
    initList();
    if (incomeBean == null) {
      View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
      // The empty view is used only in the null case; a loaded bean shows its own rows.
      incomeAdapter.setEmptyView(emptyView);
      // The adapter built by initList is attached unless the list already holds it.
      if (rvWalletIncomeListDetail.getAdapter() != incomeAdapter) {
        rvWalletIncomeListDetail.setAdapter(incomeAdapter);
      }
      return;
    }
    if (rvWalletIncomeListDetail.getAdapter() != incomeAdapter) {
      rvWalletIncomeListDetail.setAdapter(incomeAdapter);
    }
    // Same bean that was stored above, since incomeBean is non-null on this path; the notify then
    // redraws the newly attached adapter.
    this.detailBean = incomeBean;
    incomeAdapter.notifyDataSetChanged();
  }
}
