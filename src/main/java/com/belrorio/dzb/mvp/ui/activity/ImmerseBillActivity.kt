/*
 * Shows a live list of bills for the saved store, loaded in pages of ten through the presenter,
 * with new bills arriving as event-bus messages and their amounts spoken by a MoneyBroadcaster.
 * Which units are spoken depends on settings stored as JSON in SPUtils. lastBillId is both the
 * paging cursor and a mode flag: at -1 the next showImmerseBills result replaces the list, and at
 * any other value it is appended. A clock task runs once per second. It updates the time labels
 * and, after refreshIntervalMillis with no interaction, scrolls to the top and reloads the same
 * way pull-to-refresh does. initData starts the clock, the first load and the MQTT connection,
 * onResume creates the broadcaster, and onDestroy stops all three.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.utils.JsonUtils as GsonUtils
import com.belrorio.dzb.app.utils.voice.Denomination
import com.belrorio.dzb.app.utils.voice.MoneyAmount
import com.belrorio.dzb.app.utils.voice.MoneyBroadcaster
import com.belrorio.dzb.mvp.model.entity.ImmerseBillBean
import com.belrorio.dzb.mvp.model.entity.ImmerseBillSetConfigBean
import com.belrorio.dzb.mvp.presenter.ImmerseBillPresenter
import com.belrorio.dzb.mvp.ui.adapter.ImmerseBillListAdapter
import app.di.ImmerseBillActivityComponent
import app.contract.ImmerseBillView
import com.jess.arms.di.component.AppComponent
import app.event.EventMessage
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.jess.arms.utils.LogUtils
import app.di.factory2.ImmerseBillBridge
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.ActivityNavigator
import app.util.ImmerseMqttClient
import util.StringGenerator

/**
 * As the ImmerseBillView, this activity receives the presenter's callbacks: showImmerseBills with
 * each loaded page, and showMessage, showLoading and hideLoading for toasts and the loading
 * dialog.
 */
@SuppressLint("SetTextI18n")
class ImmerseBillActivity : MyBaseActivity<ImmerseBillPresenter>(), ImmerseBillView {
  /** 开始时间 */
  private var startTimeMillis: Long = 0

  // SimpleDateFormat实例，用于格式化时间为HH:mm:ss
  private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

  // 创建一个Handler实例以继续更新时间
  private val handler = Handler(Looper.getMainLooper())

  /** 沉浸式账单列表适配器 */
  private lateinit var immerseBillAdapter: ImmerseBillListAdapter
  /** 最后一个index */
  private var lastBillId: Int = -1

  /** 连接使用的标识 */
  private var channelKey: String = "merchantSn=" + UserEntity.getUser().merchantSn + "storeId=" +
      UserEntity.getSaveStoreId() + "-" + StringGenerator.generate(10)

  /** 无交互后自动刷新的间隔 */
  private var refreshIntervalMillis: Long = 15000L

  /** 最后一次交互时间 */
  private var lastInteractionTime: Long = 0

  /** 列表是否已向下滚动 */
  private var isScrolledDown = false

  /** 语音播报 */
  private lateinit var moneyBroadcaster: MoneyBroadcaster

  /** 页脚视图 */
  private lateinit var footerMoreView: View

  /**
   * 定义更新时间的Runnable
   */
  private val clockTask = object : Runnable {
    // The task reschedules itself before the idle check, so the early return below does not stop
    // the loop; only onDestroy removes it. A lastInteractionTime of 0 means no interaction has
    // been recorded yet, so the idle refresh is skipped.
    override fun run() {
      // 获取当前时间并更新到Time TextView，使用格式化的时间字符串
      val timeStr = timeFormat.format(Date())
      findViewById<TextView>(R.id.tv_immerse_time_hour).text = timeStr
      // 1秒后再次执行 run 方法
      handler.postDelayed(this, 1000)
      // 设置日期 TextView
      val dateStr = TimeUtils.date2String(Date(), "yyyy年MM月dd日")
      findViewById<TextView>(R.id.tv_immerse_time_day).text = dateStr
      // 距最后一次交互超过15秒时，进行类似于下拉刷新的操作
      if (lastInteractionTime == 0L) {
        return
      }
      // Example with the 15000 ms interval: a last interaction at t=100000 triggers a reload at
      // the first tick after t=115000. Resetting lastInteractionTime first means the next reload
      // needs another full idle interval.
      if (System.currentTimeMillis() - lastInteractionTime > refreshIntervalMillis) {
        // 刷新数据
        lastInteractionTime = System.currentTimeMillis()
        findViewById<RecyclerView>(R.id.rv_immerse_bill_list).scrollToPosition(0)
        // Setting -1 makes showImmerseBills treat the reply as a refresh that replaces the list.
        // initFooterView inflates a new footer instead of reusing the one that may already be
        // attached.
        lastBillId = -1
        initFooterView()
        mPresenter!!.loadBills(UserEntity.getSaveStoreId(), lastBillId, 10)
      }
    }
  }

  /** 账单数据 */
  private var billList = ArrayList<ImmerseBillBean>()

  /** 新的账单数量 */
  private var newBillCount = 0

  /**
   * Builds the activity component from the app component, with an ImmerseBillBridge module that
   * wraps this view, and injects it into this activity.
   */
  override fun setupActivityComponent(appComponent: AppComponent) {
    ImmerseBillActivityComponent
      .builder()
      .initialize(appComponent)
      .module(ImmerseBillBridge(this))
      .build()
      .inject(this)
  }

  /**
   * 插入数据到集合顶端，会出现阻塞情况
   *
   * @param [immerseBillListBean] 沉浸式账单列表信息
   */
  @Synchronized
  private fun prependBill(immerseBillListBean: ImmerseBillBean) {
    // Inserting at index 0 and notifying only that position leaves the existing rows as they are.
    // The list follows new bills to the top only while the user is at the top, so someone reading
    // older bills is not pulled away.
    billList.add(0, immerseBillListBean)
    immerseBillAdapter.notifyItemInserted(0)
    // 自动滚动到顶部
    if (!isScrolledDown) {
      findViewById<RecyclerView>(R.id.rv_immerse_bill_list).scrollToPosition(0)
    }
  }

  /** 初始化适配器 */
  @SuppressLint("ClickableViewAccessibility")
  private fun initAdapter() {
    // 初始化适配器
    immerseBillAdapter = ImmerseBillListAdapter(billList)
    // The adapter shows this view while billList is empty. It is inflated without a parent because
    // the adapter attaches it.
    val emptyView = LayoutInflater.from(this).inflate(R.layout.immerse_bill_list_empty_view, null, false)
    immerseBillAdapter.setEmptyView(emptyView)
    findViewById<RecyclerView>(R.id.rv_immerse_bill_list).apply {
      // Any exception thrown during layout is caught and dropped. A failed layout pass leaves the
      // rows as they were and does not end the activity.
      layoutManager = object : LinearLayoutManager(findViewById<RecyclerView>(R.id.rv_immerse_bill_list).context) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
          try {
            super.onLayoutChildren(recycler, state)
          } catch (e: Exception) {
            // 忽略布局子View时抛出的异常
          }
        }
      }
      adapter = immerseBillAdapter
    }
    // 监听明细点击事件
    immerseBillAdapter.setOnItemClickListener { adapter, _, position ->
      val bean: ImmerseBillBean = adapter.data[position] as ImmerseBillBean
      // 到交易明细
      val intent = Intent(ActivityUtils.getTopActivity(), TradeDetailActivity::class.java)
      // Passes the tapped bill's sn, status and handleType to TradeDetailActivity under these
      // keys, with request code 5009.
      intent.putExtra("tradeSn", bean.sn)
      intent.putExtra("preAuthStatus", bean.status)
      intent.putExtra("titleName", bean.handleType)
      intent.putExtra("isFromTradeList", true)
      startActivityForResult(intent, 5009)
    }
    // 监听滑动获取第一项是否出现
    findViewById<RecyclerView>(R.id.rv_immerse_bill_list)
      .addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Only the change to the idle state counts as interaction. This postpones the clock task's
        // automatic refresh while the user is scrolling.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
              // 滚动停止时记录交互时间
              lastInteractionTime = System.currentTimeMillis()
            }
          }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          // 判断第一项是否完全展示
          // canScrollVertically返回 true，表示RecyclerView还可以向上滚动；返回 false则表示RecyclerView已经滚动到顶部
          val canScrollVertically = recyclerView.canScrollVertically(-1)
          // At the top, the new-bill counter is reset and its banner hidden, because those bills
          // are now in view.
          if (canScrollVertically) {
            isScrolledDown = true
          } else {
            isScrolledDown = false
            newBillCount = 0
            findViewById<TextView>(R.id.tv_immerse_bill_new_bill_count).visibility = View.GONE
          }
          LogUtils.debugInfo("第一项是否完全展示--->$canScrollVertically")
        }
      })
    // 监听下拉刷新和上拉加载事件
    findViewById<SmartRefreshLayout>(R.id.srl_immerse_bill_list).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      // Resetting the cursor to -1 before loadBills makes the reply replace the list instead of
      // being appended.
      override fun onRefresh(refreshLayout: RefreshLayout) {
        lastBillId = -1
        mPresenter!!.loadBills(UserEntity.getSaveStoreId(), lastBillId, 10)
        initFooterView()

      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The id of the last loaded bill becomes the cursor: with ids 50 down to 41 loaded, the
        // next request uses 41. If the list is empty, the previous cursor is kept.
        if (billList.isNotEmpty()) {
          lastBillId = billList[billList.size - 1].id
        }
        mPresenter!!.loadBills(UserEntity.getSaveStoreId(), lastBillId, 10)
      }
    })
  }

  /** 初始化点击事件 */
  private fun setupClickListeners() {
    // Wires the back button, the settings button and the new-bill banner to their handlers.
    findViewById<ImageView>(R.id.iv_immerse_back).setOnClickListener { onBackClick(this, it) }
    findViewById<ImageView>(R.id.iv_immerse_set).setOnClickListener { onSettingsClick(it) }
    findViewById<TextView>(R.id.tv_immerse_bill_new_bill_count).setOnClickListener { onNewBillCountClick(this, it) }
  }

  /**
   * 返回按钮
   *
   * @param [activity] 活动
   * @param [it] 点击的视图
   */
  private fun onBackClick(activity: ImmerseBillActivity, it: View) {
    activity.finish()
  }

  /**
   * 设置点击
   *
   * @param [it] 点击的视图
   */
  private fun onSettingsClick(it: View) {
    // 跳转到沉浸式设置页面
    ActivityNavigator.startActivity(ImmerseSetActivity::class.java)
  }

  /**
   * 新账单数量点击，滚动到列表顶部
   *
   * @param [activity] 活动
   * @param [it] 点击的视图
   */
  private fun onNewBillCountClick(activity: ImmerseBillActivity, it: View) {
    activity.findViewById<RecyclerView>(R.id.rv_immerse_bill_list).scrollToPosition(0)
  }

  /**
   * 播放语音播报
   *
   * @param [immerseBillListBean] 沉浸式账单列表信息
   */
  private fun playVoiceBroadcast(immerseBillListBean: ImmerseBillBean) {
    // Settings are read as JSON saved under this key. An empty value falls back to a
    // default-constructed config.
    val voiceConfig = SPUtils.getInstance().getString("sp_immerse_set_config")
    val bean: ImmerseBillSetConfigBean = if (StringUtils.isEmpty(voiceConfig)) {
      ImmerseBillSetConfigBean()
    } else {
      GsonUtils.fromJson(voiceConfig, ImmerseBillSetConfigBean::class.java)
    }
    LogUtils.debugInfo("语音配置--->${GsonUtils.toJson2(bean)}")
    // A masterSwitch of 0 silences every broadcast, whatever the other switches say.
    if (bean.masterSwitch == 0) {
      return
    }
    // 金额单位的类型
    var fontAmountUnit: Denomination = Denomination.Million
    // 播报金额
    var orderAmount: Double = 0.0
    // 尾部单位的类型
    var endAmountUnit: Denomination = Denomination.Million
    val moneyAmount: MoneyAmount
    // messageType 2 always speaks an amount of 0. The lead unit is Yuan when tradeCancelSwitch is
    // 1 and Million otherwise, and the end unit stays Million.
    if (immerseBillListBean.messageType == 2) {
      // 撤销
      if (bean.tradeCancelSwitch == 1) {
        fontAmountUnit = Denomination.Yuan
        moneyAmount = MoneyAmount(0.0, fontAmountUnit, endAmountUnit)
      } else {
        moneyAmount = MoneyAmount(0.0, fontAmountUnit, endAmountUnit)
      }
    } else {
      // 交易金额开关为开时尾部单位为Micro，为关时与金额单位一致
      endAmountUnit = if (bean.tradeAmountSwitch == 1) {
        Denomination.Micro
      } else {
        fontAmountUnit
      }
      // 交易金额开关为开时播报金额，为关时为0
      val tradeAmount = if (bean.tradeAmountSwitch == 1) {
        abs(immerseBillListBean.amount)
      } else {
        0.0
      }
      when (immerseBillListBean.handleType) {
        1, 2, 6 -> {
          // 退款
          if (bean.tradeRefundSwitch == 1) {
            // For a refund with the amount switch on, the lead unit is Cent and the absolute
            // amount is spoken. With the switch off, the lead unit is Euro and the amount stays 0.
            fontAmountUnit = if (bean.tradeAmountSwitch == 1) Denomination.Cent else Denomination.Euro
            if (bean.tradeAmountSwitch == 1) {
              orderAmount = abs(immerseBillListBean.amount)
            }
          } else {
            // 退款开关为关时，尾部单位与金额单位一致，不播报金额
            endAmountUnit = fontAmountUnit
          }
        }

        // For handleType 0 or 5 with tradeAppTypeSwitch on, productType picks the lead unit. A
        // productType outside 0 to 9 matches no branch and keeps Million.
        0, 5 -> {
          if (bean.tradeAppTypeSwitch == 1) {
            // 交易APP类型开关为开时，按产品类型选择金额单位
            when (immerseBillListBean.productType) {
              0, 1, 6, 7 -> {
                fontAmountUnit = if (bean.tradeAmountSwitch == 1) Denomination.Billion else Denomination.Unit
              }

              2, 3, 4, 5 -> {
                fontAmountUnit = if (bean.tradeAmountSwitch == 1) Denomination.Nano else Denomination.Single2
              }

              8 -> {
                fontAmountUnit = if (bean.tradeAmountSwitch == 1) Denomination.Ounce else Denomination.Gram
              }

              9 -> {
                fontAmountUnit = if (bean.tradeAmountSwitch == 1) Denomination.Mega else Denomination.Milli
              }
            }
          } else {
            // 交易APP类型开关为关时，按交易金额开关选择金额单位
            fontAmountUnit = if (bean.tradeAmountSwitch == 1) Denomination.Percent else Denomination.Unit
          }
          orderAmount = tradeAmount
        }

        else -> {
          orderAmount = tradeAmount
        }
      }
      // With the amount switch off, the end unit is set to whatever lead unit the branches chose.
      // For example, a refund with the switch off ends up with Euro as both units and an amount of
      // 0.
      if (bean.tradeAmountSwitch != 1) {
        endAmountUnit = fontAmountUnit
      }
      moneyAmount = MoneyAmount(orderAmount, fontAmountUnit, endAmountUnit)
    }
    moneyBroadcaster.speakAll(moneyAmount)
  }

  /**
   * Returns the layout resource that the base class inflates for this screen.
   */
  override fun initView(@Nullable savedInstanceState: Bundle?): Int {
    return R.layout.activity_immerse_bill
  }

  /**
   * The order matters: initAdapter and initFooterView must run before loadBills, because
   * showImmerseBills uses both the adapter and footerMoreView. A nonzero lastInteractionTime then
   * turns on the clock's idle refresh. The MQTT client is obtained with channelKey, which combines
   * merchantSn, the saved store id and a StringGenerator.generate(10) suffix; onDestroy uses the
   * same key to disconnect.
   */
  override fun initData(@Nullable savedInstanceState: Bundle?) {
    // 设置状态栏
    com.jaeger.library.StatusBarUtil.setDarkMode(this)
    com.jaeger.library.StatusBarUtil.setTranslucent(this, 0)
    // 设置列表样式
    initAdapter()

    // 设置时间
    startTimeMillis = System.currentTimeMillis()
    handler.post(clockTask)

    setupClickListeners()

    // 初始化底部尾部
    initFooterView()
    // 立刻刷新数据
    mPresenter!!.loadBills(UserEntity.getSaveStoreId(), -1, 10)

    // 首次进入时间
    lastInteractionTime = System.currentTimeMillis()

    // 建立连接
    ImmerseMqttClient.getInstance(this, channelKey).connect()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Removing the callback ends the per-second loop, which would otherwise keep updating this
    // activity's views after it is destroyed.
    handler.removeCallbacks(clockTask) // 确保在销毁活动时移除回调
    // 断开连接
    ImmerseMqttClient.getInstance(this, channelKey).disconnect()
    // 释放语音播报
    moneyBroadcaster.destroy()
  }

  override fun onResume() {
    super.onResume()
    // The broadcaster is created on the first resume and released in onDestroy.
    if (!::moneyBroadcaster.isInitialized) {
      moneyBroadcaster = MoneyBroadcaster.create(this)
    }
  }

  override fun onStop() {
    super.onStop()

  }

  override fun isRegisterEventBus(): Boolean {
    return true
  }

  override fun receiveEvent(event: EventMessage<*>) {
    super.receiveEvent(event)
    when (event.tag) {
      // 收到沉浸式账单消息
      "tag_immerse_bill" -> {
        val immerseBillListBean = event.data as ImmerseBillBean
        LogUtils.debugInfo("语音接收消息--->${GsonUtils.toJson2(immerseBillListBean)}")
        // 只处理支付时间不早于页面打开前半分钟的订单
        val payTimeMillis: Long = TimeUtils.string2Millis(immerseBillListBean.payDateTime, "yyyy-MM-dd HH:mm:ss")
        // Bills are filtered against the time the page opened, not the current time. A bill paid
        // 40 s before opening gives 40000 > 30000 and is dropped, while one paid 20 s before or at
        // any time after opening is kept.
        if (startTimeMillis - payTimeMillis > 30000) {
          return
        }
        // 记录最后一次交互时间
        lastInteractionTime = System.currentTimeMillis()
        // 避免接受到重复的订单消息
        if (billList.any { immerseBillListBean.sn == it.sn }) {
          return
        }
        // 判断消息类型，除了撤销订单之外，全部追加到新定单中
        if (immerseBillListBean.messageType != 2) {
          prependBill(immerseBillListBean)
          if (isScrolledDown) {
            newBillCount++
            findViewById<TextView>(R.id.tv_immerse_bill_new_bill_count).text =
              "你有${newBillCount}笔新的订单"
            findViewById<TextView>(R.id.tv_immerse_bill_new_bill_count).visibility = View.VISIBLE
          }
          // 语音播报
          playVoiceBroadcast(immerseBillListBean)
        } else {
          // 语音播报
          playVoiceBroadcast(immerseBillListBean)
        }
      }

      else -> {}
    }
  }

  /** 初始化页脚视图 */
  private fun initFooterView() {
    // A new footer view is inflated on every call, so the footer used by showImmerseBills is
    // always one created since the last refresh.
    footerMoreView = LayoutInflater.from(this).inflate(R.layout.footer_immerse_bill_last, null, false)
  }

  /**
   * 显示账单数据，刷新时替换列表，加载更多时追加；加载更多不足10条时显示页脚
   *
   * @param [dataList] 数据列表
   */
  override fun showImmerseBills(dataList: List<ImmerseBillBean>) {
    // 结束刷新和加载
    findViewById<SmartRefreshLayout>(R.id.srl_immerse_bill_list).finishRefresh()
    findViewById<SmartRefreshLayout>(R.id.srl_immerse_bill_list).finishLoadMore()
    // 如果是刷新，清空列表
    if (lastBillId == -1) {
      findViewById<SmartRefreshLayout>(R.id.srl_immerse_bill_list).setEnableLoadMore(true)
      billList.clear()
      billList.addAll(dataList)
      immerseBillAdapter.notifyDataSetChanged()
      immerseBillAdapter.removeAllFooterView()
      findViewById<TextView>(R.id.tv_immerse_bottom_tip).visibility = View.GONE
      findViewById<SmartRefreshLayout>(R.id.srl_immerse_bill_list).setEnableAutoLoadMore(true)
      findViewById<SmartRefreshLayout>(R.id.srl_immerse_bill_list).setNoMoreData(false)
    } else {
      billList.addAll(dataList)
      immerseBillAdapter.notifyDataSetChanged()
    }
    // 判断是否还有更多数据
    if (lastBillId != -1 && dataList.size < 10) {
      findViewById<SmartRefreshLayout>(R.id.srl_immerse_bill_list).finishLoadMoreWithNoMoreData()
      // 如果没有更多数据，则将页脚视图固定到列表底部
      immerseBillAdapter.removeAllFooterView()
      immerseBillAdapter.setFooterView(footerMoreView)
      findViewById<TextView>(R.id.tv_immerse_bottom_tip).visibility = View.VISIBLE
    } else {
      findViewById<SmartRefreshLayout>(R.id.srl_immerse_bill_list).setEnableLoadMore(true)
    }
  }

  /**
   * Passes presenter messages on to the base class's toast helper.
   */
  override fun showMessage(message: String) {
    showToastMessage(message)
  }

  override fun showLoading() {
    showLoadingDialog()
  }

  override fun hideLoading() {
    hideLoadingDialog()
  }
}
