/*
 * Shows the details and refund history of one transaction, starting from the "tradeSn" extra, and
 * reloads it through the presenter on every resume, on pull-to-refresh, after a refund finishes,
 * and when a refund row or the original-payment row is tapped. The presenter answers through
 * showTradeDetail, which turns handleType and the refund amounts into a display code from 0 to 4.
 * bindView then sets visibility, colors and listeners, and bindData fills in the texts and the
 * refund list. tradeSn acts as a shared cursor: navigation taps overwrite it, so later refreshes
 * reload the record it now names. Because mAdapter is lateinit, initRefundList must run before the
 * first response reaches bindData.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contract.TradeDetailView
import app.di.DaggerTradeDetailComponent
import app.di.factory2.TradeDetailModule
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.util.ActivityNavigator
import app.util.ClickGuard
import app.util.DisplayUtils
import butterknife.OnClick
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaeger.library.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.mvp.model.entity.TradeDetailBean
import com.belrorio.dzb.mvp.model.entity.TradeDetailRefundBean
import com.belrorio.dzb.mvp.presenter.TradeDetailPresenter
import com.belrorio.dzb.mvp.ui.adapter.TradeDetailRefundAdapter
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.api.RefreshLayout
class TradeDetailActivity : MyBaseActivity<TradeDetailPresenter>(), TradeDetailView {
    /**
     * Wraps mList directly, so bindData changes mList and then calls notifyDataSetChanged instead
     * of handing the adapter new data.
     */
    private lateinit var mAdapter: TradeDetailRefundAdapter

    // 可退款金额
    private var money = 0.0
    /**
     * Copied from isRefund on each response before bindView reads it; the refund button appears
     * only when this is 1 and the user's refundManageStatus is also 1, and only for codes 0 and 1.
     */
    private var refund = 0
    /**
     * Read once from the intent and passed unchanged to every loadTradeDetail call.
     */
    private var isGroup = false
    /**
     * Kept in a field rather than read from the view, so the tip toggle keeps its state when
     * bindView reattaches the listener on a later response.
     */
    private var tipVisible = false

    // 退款列表数据
    private val mList: MutableList<TradeDetailRefundBean> = ArrayList()

    //退款订单号
    private var refundedOrderSn:String = ""
    /**
     * Runs on every response and replaces the click listeners each time. Any view that a branch
     * does not touch keeps whatever state the previous response left, because the same views are
     * reused while navigating between records.
     */
    private fun bindView(code: Int, tradeDetailBean: TradeDetailBean) {
        //打印小票弹框按钮
        findViewById<TextView>(R.id.tv_trade_detail_print).setOnClickListener {
            // tradeSn is read at click time, so after moving to a refund record the status update
            // uses that record's sn.
            mPresenter!!.updateTradeStatus(tradeSn, UserEntity.getSaveStoreId())
        }
        findViewById<ImageView>(R.id.iv_trade_detail_print).setOnClickListener {
            if (!tipVisible) {
                findViewById<ImageView>(R.id.iv_trade_detail_tip).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_trade_detail_tip).visibility = View.INVISIBLE
            }
            // Flipping after the check means the first tap shows the tip and the second hides it
            // again.
            tipVisible = !tipVisible
        }
        when (code) {
            0 -> {
                //收款成功
                findViewById<ImageView>(R.id.iv_trade_detail_title_icon_success).visibility = View.VISIBLE
                //退款状态
                findViewById<TextView>(R.id.tv_trade_detail_title_refund_type).visibility = View.GONE
                //原支付详情
                findViewById<FrameLayout>(R.id.fl_trade_detail_original_payment_details).visibility = View.GONE
                //退款列表
                findViewById<RecyclerView>(R.id.rv_trade_detail_refund).visibility = View.GONE

                //退款按钮显示判断
                if (UserEntity.getUser().refundManageStatus == 1 && refund == 1) {
                    // Both conditions are needed: the user's refund permission flag and this
                    // trade's refund flag from the response.
                    findViewById<TextView>(R.id.btn_trade_detail_refund).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.btn_trade_detail_refund).visibility = View.GONE
                }
                //交易金额描述
                findViewById<TextView>(R.id.tv_trade_detail_title_hint).setTextColor(Color.parseColor("#00C878"))
                findViewById<TextView>(R.id.tv_trade_detail_title_money_all).setTextColor(Color.parseColor("#333333"))
            }
            1 -> {
                //部分退款
                findViewById<ImageView>(R.id.iv_trade_detail_title_icon_success).visibility = View.GONE
                //退款状态
                findViewById<TextView>(R.id.tv_trade_detail_title_refund_type).visibility = View.VISIBLE
                //原支付详情
                findViewById<FrameLayout>(R.id.fl_trade_detail_original_payment_details).visibility = View.GONE
                //退款列表
                findViewById<RecyclerView>(R.id.rv_trade_detail_refund).visibility = View.VISIBLE
                //退款按钮显示判断
                if (UserEntity.getUser().refundManageStatus == 1 && refund == 1) {
                    findViewById<TextView>(R.id.btn_trade_detail_refund).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.btn_trade_detail_refund).visibility = View.GONE
                }
                //交易金额描述
                findViewById<TextView>(R.id.tv_trade_detail_title_hint).setTextColor(Color.parseColor("#666666"))
                findViewById<TextView>(R.id.tv_trade_detail_title_money_all).setTextColor(Color.parseColor("#BBBBBB"))
                findViewById<TextView>(R.id.tv_trade_detail_title_refund_type).setTextColor(Color.parseColor("#555555"))

            }
            2 -> {
                //全额退款
                findViewById<ImageView>(R.id.iv_trade_detail_title_icon_success).visibility = View.GONE
                //退款状态
                findViewById<TextView>(R.id.tv_trade_detail_title_refund_type).visibility = View.VISIBLE
                //原支付详情
                findViewById<FrameLayout>(R.id.fl_trade_detail_original_payment_details).visibility = View.GONE
                //退款列表
                findViewById<RecyclerView>(R.id.rv_trade_detail_refund).visibility = View.VISIBLE
                //退款按钮
                findViewById<TextView>(R.id.btn_trade_detail_refund).visibility = View.GONE
                //交易金额描述
                findViewById<TextView>(R.id.tv_trade_detail_title_hint).setTextColor(Color.parseColor("#666666"))
                findViewById<TextView>(R.id.tv_trade_detail_title_money_all).setTextColor(Color.parseColor("#BBBBBB"))
                findViewById<TextView>(R.id.tv_trade_detail_title_refund_type).setTextColor(Color.parseColor("#F43131"))

            }
            3 -> {
                //退款或撤销
                findViewById<ImageView>(R.id.iv_trade_detail_title_icon_success).visibility = View.GONE
                //退款状态
                findViewById<TextView>(R.id.tv_trade_detail_title_refund_type).visibility = View.GONE
                //原支付详情
                findViewById<FrameLayout>(R.id.fl_trade_detail_original_payment_details).visibility = View.VISIBLE
                //退款列表
                findViewById<RecyclerView>(R.id.rv_trade_detail_refund).visibility = View.GONE
                //退款按钮
                findViewById<TextView>(R.id.btn_trade_detail_refund).visibility = View.GONE
                //交易金额描述
                findViewById<TextView>(R.id.tv_trade_detail_title_hint).setTextColor(Color.parseColor("#666666"))
                findViewById<TextView>(R.id.tv_trade_detail_title_money_all).setTextColor(Color.parseColor("#F43131"))
            }
            4 -> {
                // Only handleType 4 or 6 recolors the title; any other handleType with code 4
                // keeps the colors set by the previous bind.
                if (tradeDetailBean.handleType == 4 || tradeDetailBean.handleType == 6) {
                    //交易金额描述
                    findViewById<TextView>(R.id.tv_trade_detail_title_hint).setTextColor(Color.parseColor("#666666"))
                    findViewById<TextView>(R.id.tv_trade_detail_title_money_all).setTextColor(Color.parseColor("#F43131"))
                }
            }
            else -> {
            }
        }

        // Refund records relabel the shared rows. For feeRatio 0.38 the fee label reads
        // "返还手续费(0.38%)". The withdrawal fee, settle type and settlement rows are hidden here
        // and shown again in the other branch.
        if (code == 3) { //退款详情
            //收款时间
            findViewById<TextView>(R.id.tv_trade_detail_status_time_received_hint).text = "退款时间"
            //支付方式
            findViewById<TextView>(R.id.tv_trade_detail_status_pay_type_hint).text = "退款方式"
            //交易门店
            findViewById<TextView>(R.id.tv_trade_detail_status_trade_store_hint).text = "退款门店"
            //收款设备
            findViewById<TextView>(R.id.tv_trade_detail_status_received_machine_hint).text = "收款设备"
            //结算金额
            findViewById<TextView>(R.id.tv_trade_detail_status_money_settled_hint).text = "实退结算金额"
            //手续费(现金费率)
            findViewById<TextView>(R.id.tv_trade_detail_status_fee_hint).text = "返还手续费(" +
                    tradeDetailBean.feeRatio + "%)"
            // These four rows apply only to collected payments, so they are hidden for refund or
            // reversal records.
            findViewById<FrameLayout>(R.id.fl_trade_detail_fj_fee).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fl_trade_detail_settle_type).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fl_trade_detail_settle_money_time).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fl_trade_detail_settle_money_done).visibility = View.GONE
        } else {
            //收款时间
            findViewById<TextView>(R.id.tv_trade_detail_status_time_received_hint).text = "收款时间"
            //支付方式
            findViewById<TextView>(R.id.tv_trade_detail_status_pay_type_hint).text = "付款方式"
            //交易门店
            findViewById<TextView>(R.id.tv_trade_detail_status_trade_store_hint).text = "交易门店"
            //收款设备
            findViewById<TextView>(R.id.tv_trade_detail_status_received_machine_hint).text = "收款设备"
            //结算金额
            findViewById<TextView>(R.id.tv_trade_detail_status_money_settled_hint).text = "结算金额"
            //手续费
            findViewById<TextView>(R.id.tv_trade_detail_status_fee_hint).text = "手续费"
            findViewById<FrameLayout>(R.id.fl_trade_detail_fj_fee).visibility = View.VISIBLE
            // The amount is formatted to two decimals and then given the unit suffix, the same way
            // as the other money rows.
            findViewById<TextView>(R.id.tv_trade_detail_fj_fee).text = DisplayUtils.formatTwoDecimals(tradeDetailBean.drawCashFee) + "元"
            findViewById<FrameLayout>(R.id.fl_trade_detail_settle_type).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_trade_detail_settle_type).text = tradeDetailBean.settleTypeShowName
            //结算完成时间
            if (!TextUtils.isEmpty(tradeDetailBean.settleDate)) {
                findViewById<FrameLayout>(R.id.fl_trade_detail_settle_money_time).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_trade_detail_settle_money_time).text = tradeDetailBean.settleDate
            }
            if (!TextUtils.isEmpty(tradeDetailBean.settleStatusShowName)) {
                findViewById<FrameLayout>(R.id.fl_trade_detail_settle_money_done).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_trade_detail_settle_money_done).text = tradeDetailBean.settleStatusShowName
            }
            // This overrides the two checks above. settleType 1 hides both settlement rows. Any
            // other value shows both, even when their text was empty and not set here, in which
            // case the row keeps its earlier text.
            if (tradeDetailBean.settleType == 1) {
                findViewById<FrameLayout>(R.id.fl_trade_detail_settle_money_done).visibility = View.GONE
                findViewById<FrameLayout>(R.id.fl_trade_detail_settle_money_time).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.fl_trade_detail_settle_money_done).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_trade_detail_settle_money_time).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Fills the texts for the given code. It also sets refundedOrderSn for code 3 and money for
     * every code, and the later click handlers read both.
     */
    @SuppressLint("SetTextI18n")
    private fun bindData(code: Int, tradeDetailBean: TradeDetailBean) {
        // 订单状态,showName
        findViewById<TextView>(R.id.tv_trade_detail_status_type).text = when (tradeDetailBean.handleType) {
            0 -> "收款成功"
            1 -> "退款成功"
            else -> "交易成功"
        }

        //收款金额
        findViewById<TextView>(R.id.tv_trade_detail_status_money_received).text = DisplayUtils.formatTwoDecimals(tradeDetailBean.amount) + "元"
        //收款时间
        findViewById<TextView>(R.id.tv_trade_detail_status_time_received).text = tradeDetailBean.payDateTime
        //支付方式
        findViewById<TextView>(R.id.tv_trade_detail_status_pay_type).text = tradeDetailBean.productTypeName
        //交易门店
        findViewById<TextView>(R.id.tv_trade_detail_status_trade_store).text = tradeDetailBean.storeName
        //收款设备
        findViewById<TextView>(R.id.tv_trade_detail_status_received_machine).text = tradeDetailBean.machineTypeName


        //流水号信息
        findViewById<TextView>(R.id.tv_trade_detail_flow_num).text = tradeDetailBean.sn
        // Each identifier row is hidden when its value is null or blank, so the expandable block
        // only lists identifiers that exist.
        if (tradeDetailBean.orderSn.isNullOrBlank()) {
            findViewById<FrameLayout>(R.id.fl_trade_detail_flow_num_order_sn_root).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.fl_trade_detail_flow_num_order_sn_root).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_trade_detail_flow_num_order_sn).text = tradeDetailBean.orderSn
        }
        if (tradeDetailBean.flowSn.isNullOrBlank()) {
            findViewById<FrameLayout>(R.id.fl_trade_detail_flow_num_flow_sn_root).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.fl_trade_detail_flow_num_flow_sn_root).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_trade_detail_flow_num_flow_sn).text = tradeDetailBean.flowSn
            findViewById<TextView>(R.id.tv_trade_detail_flow_num_flow_sn_hint).text = tradeDetailBean.productTypeName + "单号"
        }
        // Runs after showTradeDetail has collapsed the block. When neither identifier row is
        // visible, the block and its arrow are hidden; otherwise only the arrow is shown, and
        // expanding is left to the user's tap.
        if (findViewById<FrameLayout>(R.id.fl_trade_detail_flow_num_order_sn_root).visibility == View.GONE &&
            findViewById<FrameLayout>(R.id.fl_trade_detail_flow_num_flow_sn_root).visibility == View.GONE){
            findViewById<LinearLayout>(R.id.ll_trade_detail_flow_num_data_root).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_trade_detail_flow_num).visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.iv_trade_detail_flow_num).visibility = View.VISIBLE
        }

        //手续费
        findViewById<TextView>(R.id.tv_trade_detail_status_fee).text = DisplayUtils.formatTwoDecimals(tradeDetailBean.fee) + "元"
        //结算金额
        findViewById<TextView>(R.id.tv_trade_detail_status_money_settled).text = DisplayUtils.formatTwoDecimals(tradeDetailBean.realAmount) + "元"
        //备注是否显示以及备注数据
        if (TextUtils.isEmpty(tradeDetailBean.payRemark)) {
            findViewById<FrameLayout>(R.id.fl_trade_detail_status_remark_root).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.fl_trade_detail_status_remark_root).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_trade_detail_status_remark).text = tradeDetailBean.payRemark
        }
        when (code) {
            0 -> {
                findViewById<TextView>(R.id.tv_trade_detail_title_hint).text = "收款成功"
                val money = DisplayUtils.formatTwoDecimals(tradeDetailBean.amount)
                // split[1] needs the formatted text to contain a dot. For example, "12.50" becomes
                // "+12" followed by ".50元", and setFontSize(12, true) applies to that second,
                // smaller span.
                val split = money.split(".")
                findViewById<TextView>(R.id.tv_trade_detail_title_money_all).text = SpanUtils()
                    .append("+${split[0]}")
                    .append(".${split[1]}元")
                    .setFontSize(12, true)
                    .create()
                // 去掉删除线
                findViewById<TextView>(R.id.tv_trade_detail_title_money_all).paintFlags = findViewById<TextView>(R.id.tv_trade_detail_title_money_all).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            3 -> {
                findViewById<TextView>(R.id.tv_trade_detail_title_hint).text =
                    if (tradeDetailBean.handleType == 1) "退款成功" else "撤销"
                findViewById<TextView>(R.id.tv_trade_detail_title_money_all).text =
                    DisplayUtils.buildStyledAmount(tradeDetailBean.amount, 12, "元", false)
                // 去掉删除线
                findViewById<TextView>(R.id.tv_trade_detail_title_money_all).paintFlags = findViewById<TextView>(R.id.tv_trade_detail_title_money_all).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                //用于重新查询
                refundedOrderSn = tradeDetailBean.refundSn
            }
            1, 2 -> {
                findViewById<TextView>(R.id.tv_trade_detail_title_refund_type).text =
                    if (code == 1) "(部分退款)" else "(全额退款)"
                findViewById<TextView>(R.id.tv_trade_detail_title_hint).text = "交易金额"
                findViewById<TextView>(R.id.tv_trade_detail_title_money_all).text =
                    DisplayUtils.buildStyledAmount(tradeDetailBean.amount, 12, "元", false)
                // The total is struck through because part or all of it has been refunded.
                findViewById<TextView>(R.id.tv_trade_detail_title_money_all).paintFlags =
                    findViewById<TextView>(R.id.tv_trade_detail_title_money_all).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Clearing first makes the list show only this response's refunds; without it,
                // records from earlier loads would pile up.
                mList.clear()
                //退款信息
                if (tradeDetailBean.refundList != null && (tradeDetailBean.refundList?.size ?: 0) >0) {
                    mList.addAll(tradeDetailBean.refundList)
                }
                mAdapter.notifyDataSetChanged()
            }
            4 -> {
                // Shows the caller-supplied title; if the intent has no "titleName",
                // getStringExtra returns null and the hint shows nothing.
                findViewById<TextView>(R.id.tv_trade_detail_title_hint).text = intent.getStringExtra("titleName")
                // Negative amounts go through buildStyledAmount. Zero or positive amounts get an
                // explicit "+" with the same two-part span used for code 0.
                if (tradeDetailBean.amount < 0) {
                    findViewById<TextView>(R.id.tv_trade_detail_title_money_all).text =
                        DisplayUtils.buildStyledAmount(tradeDetailBean.amount, 12, "元", false)
                } else {
                    val money = DisplayUtils.formatTwoDecimals(tradeDetailBean.amount)
                    val split = money.split(".")
                    findViewById<TextView>(R.id.tv_trade_detail_title_money_all).text = SpanUtils()
                        .append("+${split[0]}")
                        .append(".${split[1]}元")
                        .setFontSize(12, true)
                        .create()
                }
                findViewById<TextView>(R.id.tv_trade_detail_title_money_all).paintFlags = findViewById<TextView>(R.id.tv_trade_detail_title_money_all).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

        // The entry to the list is shown only when preAuthStatus is 1 and the screen was not
        // opened from the trade list. For example, preAuthStatus 1 with isFromTradeList false
        // shows it, and any other combination hides it.
        if (intent.getIntExtra("preAuthStatus", 0) != 1 || intent.getBooleanExtra("isFromTradeList", false)) {
            findViewById<FrameLayout>(R.id.fl_trade_detail_trade_list_inlet_root).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.fl_trade_detail_trade_list_inlet_root).visibility = View.VISIBLE
        }
        // Becomes the maxRefundable extra passed when the refund button opens RefundActivity.
        money = tradeDetailBean.refundableAmount
    }

    // 获取数据
    private fun loadTradeDetail(sn: String) {
        //  获取订单详情
        mPresenter?.loadTradeDetail(sn, UserEntity.getSaveStoreId(), isGroup)
    }

    //退款信息初始化
    private fun initRefundList() {
        findViewById<RecyclerView>(R.id.rv_trade_detail_refund).layoutManager = LinearLayoutManager(this)
        mAdapter = TradeDetailRefundAdapter(mList)
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            //查看退款详情
            tradeSn = mList[position].sn
            loadTradeDetail(tradeSn)
        }
        findViewById<RecyclerView>(R.id.rv_trade_detail_refund).adapter = mAdapter
        //刷新数据
        findViewById<SmartRefreshLayout>(R.id.srl_trade_detail).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadTradeDetail(tradeSn)
            }

        })
    }


    @SuppressLint("SetTextI18n")
    override fun showTradeDetail(tradeDetailBean: TradeDetailBean) {
        //结束刷新
        findViewById<SmartRefreshLayout>(R.id.srl_trade_detail).finishRefresh()

        // Every new response starts with the identifier block collapsed, including responses
        // reached by navigating to another record.
        flowNumExpanded = false
        updateFlowNumView()

        // 0-收款成功 1-部分退款 2-全额退款 3-退款/撤销 4-其他
        val code = when (tradeDetailBean.handleType) {
            0 -> if (tradeDetailBean.refundAmount != 0.0) {
                //部分退款还是全额退款
                if (tradeDetailBean.refundAmount < tradeDetailBean.amount) {
                    1
                } else {
                    2
                }
            } else {
                0
            }
            1, 2 -> 3
            else -> 4
        }
        findViewById<TextView>(R.id.tv_trade_detail_title_money).text=
            if (tradeDetailBean.handleType==1){
                "实退金额"
            }else{
                "实收金额"
            }
        // Must be assigned before bindView, which reads refund to decide whether the refund button
        // is shown.
        refund = tradeDetailBean.isRefund
        tradeId = tradeDetailBean.id
        bindView(code, tradeDetailBean) //设置样式
        bindData(code, tradeDetailBean) //绑定数据
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("交易详情")
        initRefundList()
        // "tradeSn" is required; if the extra is missing, the !! throws and the screen fails to
        // start.
        tradeSn = intent.getStringExtra("tradeSn")!!
        isGroup = intent!!.getBooleanExtra("isGroup", false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 5003 matches the request code used when opening RefundActivity, and only the result 6003
        // triggers the reload.
        if (requestCode == 5003 && resultCode == 6003) {
            //退款完成后刷新
            loadTradeDetail(tradeSn)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads tradeSn. When returning from RefundActivity with that result, both
        // this and onActivityResult request a load.
        loadTradeDetail(tradeSn)
    }

    @OnClick(R.id.fl_trade_detail_trade_list_inlet, R.id.fl_trade_detail_original_payment_details, R.id.btn_trade_detail_refund, R.id.fl_trade_detail_flow_num_root)
    fun onViewClicked(view: View) {
        // Repeated taps that ClickGuard treats as too fast are dropped before any navigation or
        // reload starts.
        if (ClickGuard.isFastClick(view, this)){
            return
        }
        when (view.id) {
            R.id.btn_trade_detail_refund -> {
                val intent = Intent(this, RefundActivity::class.java)
                intent.putExtra("tradeId", tradeId)
                intent.putExtra("sn", tradeSn)
                // money holds the refundableAmount from the most recent response.
                intent.putExtra("maxRefundable", money)
                startActivityForResult(intent, 5003)
            }
            R.id.fl_trade_detail_trade_list_inlet -> {
                // 跳转交易列表
                val bundle = Bundle()
                bundle.putString("sn", tradeSn)
                ActivityNavigator.startActivity(PreAuthListActivity::class.java, bundle)
            }
            R.id.fl_trade_detail_original_payment_details -> {
                // refundedOrderSn is set only when code 3 is bound, and this row is visible only
                // in that state.
                tradeSn = refundedOrderSn
                loadTradeDetail(tradeSn)
            }
            R.id.fl_trade_detail_flow_num_root -> {
                flowNumExpanded = !flowNumExpanded
                updateFlowNumView()
            }
        }
    }

    /**
     * Reset to false by showTradeDetail on every response, and toggled by taps on the identifier
     * header.
     */
    private var flowNumExpanded = false

    /**
     * Only switches the container visibility and the arrow image; it never unhides the arrow that
     * bindData may have hidden.
     */
    private fun updateFlowNumView() {
        findViewById<LinearLayout>(R.id.ll_trade_detail_flow_num_data_root).visibility =
            if (flowNumExpanded) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_trade_detail_flow_num).setImageResource(
            if (flowNumExpanded) R.mipmap.btn_packup else R.mipmap.btn_unfold
        )
    }

    /**
     * Builds the generated component with this view in the module and injects the presenter that
     * the load and update calls use.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTradeDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .initialize(appComponent)
            .tradeDetailModule(TradeDetailModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_trade_detail
    }

    /**
     * Set from the response id on each showTradeDetail and sent to RefundActivity as "tradeId".
     */
    private var tradeId = 0

    // 当前交易单号
    private var tradeSn:String = ""
}
