/*
 * Screen showing the user's settlement card. initData asks the presenter to load bank info, and
 * the presenter answers through showBankInfo, which stores the bean and fills one of two panels
 * chosen by settlement type. The add-bank button needs that stored bean and forwards it to
 * ChangeBankOneActivity. The record row opens ChangeBankRecordActivity without any data.
 * mPresenter and the other dependencies are supplied by the injection in setupActivityComponent.
 */
package com.belrorio.dzb.mvp.ui.activity;

import app.contract.BankInfoView;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.mvp.model.entity.BankInfoBean;
import com.belrorio.dzb.mvp.presenter.MyBankPresenter;

import app.util.ActivityNavigator;

import app.di.MyBankComponent;

import com.jess.arms.utils.Preconditions;

import app.di.factory2.MyBankModule;

import com.jess.arms.di.component.AppComponent;

/**
 * describe 我的银行卡
 */
public class MyBankActivity extends MyBaseActivity<MyBankPresenter> implements BankInfoView {
  @BindView(R.id.btn_add_bank)
  Button btnAddBank;

  @BindView(R.id.ll_my_bank_pub_container)
  LinearLayout llMyBankPubContainer;


  @BindView(R.id.tv_my_bank_pub_account)
  TextView tvMyBankPubAccount;

  @BindView(R.id.tv_my_bank_pub_license)
  TextView tvMyBankPubLicense;

  @BindView(R.id.tv_my_bank_pub_bank)
  TextView tvMyBankPubBank;

  @BindView(R.id.tv_my_bank_pub_card)
  TextView tvMyBankPubCard;


  @BindView(R.id.fl_my_bank_private_root)
  FrameLayout flMyBankPrivateRoot;

  @BindView(R.id.tv_my_bank_private_name)
  TextView tvMyBankPrivateName;

  @BindView(R.id.tv_my_bank_private_card)
  TextView tvMyBankPrivateCard;

  @BindView(R.id.tv_my_bank_private_person)
  TextView tvMyBankPrivatePerson;


  @BindView(R.id.tv_my_bank_private_type)
  TextView tvMyBankPrivateType;

  /**
   * Last bean passed to showBankInfo. It stays null until a load succeeds, and the add-bank click
   * does nothing while it is null.
   */
  private BankInfoBean bankInfo;


  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_my_bank;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("结算卡管理");
    StatusBarUtil.setLightMode(this);

    // The result comes back through showBankInfo, the BankInfoView callback that fills the panels;
    // nothing is shown before that.
    mPresenter.loadBankInfo();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds MyBankComponent with this activity as the view given to MyBankModule, then injects
    // this activity's fields, mPresenter included.
    MyBankComponent.builder()
        .initialize(appComponent)
        .myBankModule(new MyBankModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Rejects a null message before it reaches the toast.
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
  public void showBankInfo(BankInfoBean bankInfo) {
    this.bankInfo = bankInfo;
    if (2 == bankInfo.getSettlementType()) {
      llMyBankPubContainer.setVisibility(View.VISIBLE);

      tvMyBankPubLicense.setText(bankInfo.getLicenseNo());
      tvMyBankPubAccount.setText(bankInfo.getLicenseName());
      tvMyBankPubBank.setText(bankInfo.getAccountBankName());
      tvMyBankPubCard.setText(bankInfo.getAccountNo());
    } else {
      flMyBankPrivateRoot.setVisibility(View.VISIBLE);

      tvMyBankPrivateName.setText(bankInfo.getSettlementBankName());
      tvMyBankPrivateCard.setText(bankInfo.getSettlementBankCardNo());
      if (0 == bankInfo.getSettlementType()) {
        tvMyBankPrivatePerson.setText("开户人：" + bankInfo.getSettlementIdCardName());
      } else {
        tvMyBankPrivatePerson.setText("开户人：" + bankInfo.getLegalPersonName());
      }
    }
  }

  @OnClick({R.id.btn_add_bank, R.id.ll_my_bank_go_to_record})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_add_bank:
        // With no bank info loaded there is nothing to pass on, so the click is ignored.
        if (bankInfo == null) return;

        Bundle bundle = new Bundle();
        // The bean travels as a Serializable extra under the key bankInfoBean.
        bundle.putSerializable("bankInfoBean", bankInfo);
        ActivityNavigator.startActivity(ChangeBankOneActivity.class, bundle);
        break;
      case R.id.ll_my_bank_go_to_record:
        ActivityNavigator.startActivity(ChangeBankRecordActivity.class);
        break;
    }
  }
}
