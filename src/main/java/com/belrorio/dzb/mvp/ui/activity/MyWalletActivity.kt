/*
 * Shows the user's withdrawable balance and bank card and opens the credit, withdrawal,
 * withdrawal-record and withdrawal-setting screens. Each onResume asks the presenter for wallet
 * data. The presenter's showDrawCashInfo callback stores that data in walletInfoBean and fills the
 * amount and card views. Both withdrawal click handlers read walletInfoBean, so they do nothing
 * until that first callback has run.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.blankj.utilcode.util.SpanUtils
import com.jaeger.library.StatusBarUtil
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.mvp.model.entity.DrawCashInfoBean
import com.belrorio.dzb.mvp.presenter.MyWalletPresenter
import component.MyWalletComponent
import app.contract.DrawCashView
import app.di.factory2.MyWalletModule
import app.util.ActivityNavigator
import app.util.DisplayUtils

class MyWalletActivity : MyBaseActivity<MyWalletPresenter>(),DrawCashView{
    /**
     * Only showDrawCashInfo sets this. The handlers check isInitialized first, because reading an
     * unset lateinit property throws.
     */
    lateinit var walletInfoBean:DrawCashInfoBean
    //显示加载框
    override fun showLoading() {
        showLoadingDialog()
    }

    //隐藏加载
    override fun hideLoading() {
        hideLoadingDialog()
    }

    //显示消息
    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    //DagCompoent注入
    override fun setupActivityComponent(appComponent: AppComponent) {
        MyWalletComponent.newBuilder()
                .initialize(appComponent)
                .myWalletModule(MyWalletModule(this))
                .build()
                .inject(this)
    }

    //注销
    override fun killMyself() {
       super.killMyself()
    }

    //界面初始化
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_wallet
    }

    //数据初始化
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        setTitle("账户余额")
        // A status of 0 hides the withdraw, record and setting entries. Their listeners are still
        // bound below, but a GONE view cannot be tapped.
        if (UserEntity.getUser().drawCashManageStatus==0){
            findViewById<FrameLayout>(R.id.fl_wallet_do_take_money).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fl_wallet_take_record).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fl_wallet_take_setting).visibility = View.GONE
        }
        bindClickListeners()
    }

    /**
     * 设置点击监听
     * */
    private fun bindClickListeners(){
        findViewById<FrameLayout>(R.id.fl_my_wallet_credit_manage).setOnClickListener {
            onCreditManageClick(it)
        }
        findViewById<FrameLayout>(R.id.fl_wallet_take_setting).setOnClickListener {
            onTakeSettingClick(it)
        }
        findViewById<FrameLayout>(R.id.fl_wallet_do_take_money).setOnClickListener {
            onDoTakeMoneyClick(it)
        }
        findViewById<FrameLayout>(R.id.fl_wallet_take_record).setOnClickListener {
            onTakeRecordClick(it)
        }
    }

    /**
     * 点击信用管理
     * */
    private fun onCreditManageClick(v:View){
       ActivityNavigator.startActivity(MyBankActivity::class.java)
    }

    /**
     * 点击提现设置
     * */
    private fun onTakeSettingClick(v:View){
        // Taps made before the first wallet fetch returns are ignored, since there is no bean to
        // pass on.
        if(!this::walletInfoBean.isInitialized){
            return
        }
        val bundle = Bundle()
        bundle.putSerializable("walletInfoBean",walletInfoBean)
        ActivityNavigator.startActivity(TakeMoneySettingActivity::class.java,bundle)
    }
    /**
     * 点击执行提现
     * */
    private fun onDoTakeMoneyClick(v:View){
        if(!this::walletInfoBean.isInitialized){
            return
        }
        val bundle = Bundle()
        bundle.putSerializable("walletInfoBean",walletInfoBean)
        // For example, an available amount of 5.0 against a minimum of 10.0 shows a toast with the
        // formatted minimum instead of opening TakeMoneyActivity; equal amounts pass.
        if (walletInfoBean.availableAmount<walletInfoBean.singleWithdrawMinAmt) showMessage("最低提现金额${DisplayUtils.formatTwoDecimals(walletInfoBean.singleWithdrawMinAmt)}元") else
        ActivityNavigator.startActivity(TakeMoneyActivity::class.java,bundle)
    }
    /**
     * 点击提现记录
     * */
    private fun onTakeRecordClick(v:View){
        ActivityNavigator.startActivity(TakeMoneyRecordListActivity::class.java)
    }

    /**
     * 显示钱数 例如1218.93 -> 1218【.93元】小数点和后面字体变小
     * */
    private fun showAmount(tv: TextView, amount: Double) {
        val amountStr = DisplayUtils.formatTwoDecimals(amount)
        // Splits on a literal dot, so "1218.93" gives ["1218", "93"]. Index 1 is read next, so the
        // formatted string must contain a dot.
        val amountArr: Array<String> = amountStr.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val builder = SpanUtils()
        // Only the last appended part, the dot with the decimals and the 元 suffix, gets the 12sp
        // size, because SpanUtils styles the most recently appended text.
        builder.append(amountArr[0])
               .append(".${amountArr[1]}元")
               .setFontSize(12,true)
        tv.setText(builder.create())
    }

    /**
     * 显示钱包信息
     * */
    override fun showDrawCashInfo(drawCashInfoBean: DrawCashInfoBean) {
        walletInfoBean = drawCashInfoBean
        val amount:TextView = findViewById(R.id.tv_my_wallet_amount)
        showAmount(amount,drawCashInfoBean.availableAmount)
        val card: String = drawCashInfoBean.cardNo
        // A number ending in 7890 shows as the bank name followed by (7890). substring needs
        // cardNo to have at least four characters.
        val substring = card.substring(card.length - 4, card.length)
        findViewById<TextView>(R.id.tv_my_wallet_bank_info).text ="${drawCashInfoBean.bankName}($substring)"
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the balance after the user returns from the
        // withdrawal screens.
        mPresenter!!.fetchWalletInfo()
    }
}
