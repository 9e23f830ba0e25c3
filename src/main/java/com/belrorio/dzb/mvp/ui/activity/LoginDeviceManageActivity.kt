/*
 * Shows a paged list of login devices loaded through the presenter. Pull-to-refresh goes back to
 * page 1, and load-more moves to the next page. Tapping a row's offline or set-master child view
 * records that row and opens one of two non-cancelable dialogs, which are built once in
 * initDialogs; the dialog buttons call the presenter using the recorded row. The presenter answers
 * through the view callbacks, which replace or append the list, drop or update rows, or start a
 * 90-second countdown that disables the code button while it runs.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.LoginDeviceListBean
import com.belrorio.dzb.mvp.presenter.LoginDeviceManagePresenter
import com.belrorio.dzb.mvp.ui.adapter.LoginDeviceListAdapter
import app.di.DaggerLoginDeviceManageComponent
import app.contract.LoginDeviceView
import com.jess.arms.di.component.AppComponent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_login_device_manage.*
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.di.factory2.LoginDeviceManageModule
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.jess.arms.utils.ArmsUtils
/**
 * 登录设备管理
 */
class LoginDeviceManageActivity : MyBaseActivity<LoginDeviceManagePresenter>(), LoginDeviceView {

    /**
     * Current page number, starting at 1. showLoginDevices clears the list only when this is 1, so
     * a refresh replaces the rows and a load-more appends to them.
     */
    var page = 1
    /**
     * Page size sent with each request. A response shorter than this marks the list as having no
     * more data; for example, 7 rows with a size of 10 stops load-more.
     */
    private var pageSize = 10
    /**
     * Backing list that the adapter holds by reference, so it is changed in place and then redrawn
     * with notifyDataSetChanged, never reassigned.
     */
    private var deviceList: MutableList<LoginDeviceListBean> = ArrayList()
    lateinit var adapter: LoginDeviceListAdapter
    lateinit var dialogSendCodeTip: DialogPlus
    lateinit var dialogOfflineTip: DialogPlus
    lateinit var tvDialogLoginMobile: TextView
    lateinit var btnDialogLoginConfirm: Button
    lateinit var etDialogLoginPhoneCode: EditText
    lateinit var btnDialogLoginSendCode: TextView
    /**
     * Row chosen by the last child click. The dialog handlers read it, and they can only fire
     * after onDeviceItemChildClick has assigned it and shown a dialog.
     */
    private lateinit var selectBean: LoginDeviceListBean
    /**
     * Adapter position of selectBean, passed to removeDevice so that the row to drop can be
     * identified.
     */
    private var selectedPosition: Int = 0

    /**
     * Subscription of the running countdown, kept so that a new countdown can dispose of the
     * previous one first.
     */
    private lateinit var dialogDisposable: Disposable
    /**
     * True while the countdown is ticking; resetSendCodeButton does nothing while it is set.
     */
    private var countingDown = false

    /**
     * Restores the enabled resend look of the code button, but only when no countdown is running.
     */
    private fun resetSendCodeButton() {
        if (!countingDown) {
            btnDialogLoginSendCode.isEnabled = true
            btnDialogLoginSendCode.setBackgroundResource(R.drawable.shape_send_code_resend)
            btnDialogLoginSendCode.text = "重新发送"
            btnDialogLoginSendCode.setTextColor(ArmsUtils.getColor(this, R.color.public_theme_color))
        }
    }

    private fun loadDeviceList() {
        mPresenter!!.loadDeviceList(page, pageSize)
    }

    private fun initRecyclerView() {
        // The adapter is given deviceList itself, and the two child view ids are registered so
        // that taps on them reach onDeviceItemChildClick.
        adapter = LoginDeviceListAdapter(R.layout.item_login_device_list, deviceList)
        adapter.addChildClickViewIds(
            R.id.tv_login_device_offline,
            R.id.tv_login_device_set_master
        )
        rv_login_device_list.layoutManager = LinearLayoutManager(this)
        rv_login_device_list.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onDeviceItemChildClick(adapter, view, position)
        }
        srl_login_device_list.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadDeviceList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances to the next page; showLoginDevices then appends the results because
                // page is no longer 1.
                page++
                loadDeviceList()
            }
        })
    }

    private fun onDeviceItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row is recorded before a dialog is shown because the dialog handlers act on
        // selectBean and selectedPosition, not on the click arguments.
        selectBean = deviceList[position]
        selectedPosition = position
        when (view.id) {
            R.id.tv_login_device_offline -> {
                dialogOfflineTip.show()
            }
            R.id.tv_login_device_set_master -> {
                dialogSendCodeTip.show()
            }
            else -> {
            }
        }
    }

    private fun initDialogs() {
        // 发送验证码弹窗
        dialogSendCodeTip = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_login_device_master_code_tip))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog, view -> onMasterCodeDialogClick(dialog, view) }
            .create()
        // The dialog's child views are looked up once here and kept in fields so the confirm
        // handler and the countdown can reach them later.
        tvDialogLoginMobile = dialogSendCodeTip.findViewById(R.id.tv_dialog_login_mobile) as TextView
        btnDialogLoginConfirm = dialogSendCodeTip.findViewById(R.id.btn_dialog_login_confirm) as Button
        etDialogLoginPhoneCode = dialogSendCodeTip.findViewById(R.id.et_dialog_login_phone_code) as EditText
        btnDialogLoginSendCode = dialogSendCodeTip.findViewById(R.id.btn_dialog_login_send_code) as TextView
        // 设备下线
        dialogOfflineTip = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_login_device_set_offline_tip))
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog, view -> onOfflineDialogClick(dialog, view) }
            .create()
        // 弹窗中的验证码发送提示
        tvDialogLoginMobile.text = SpanUtils()
            .append("验证码将发送至 ")
            .setForegroundColor(ContextCompat.getColor(this, R.color.public_theme_color))
            .create()
    }

    private fun onMasterCodeDialogClick(
        dialog: DialogPlus,
        view: View
    ) {
        when (view.id) {
            R.id.btn_dialog_login_confirm -> {
                // Codes shorter than 6 characters are rejected with a toast and the dialog stays
                // open; for example, "12345" fails, while "123456" goes on to verifyDevice.
                if (etDialogLoginPhoneCode.text.toString().length < 6) {
                    this@LoginDeviceManageActivity.showMessage("请输入正确验证码")
                    return
                }
                mPresenter!!.verifyDevice(selectBean.uuid, etDialogLoginPhoneCode.text.toString())
                // The dialog is dismissed right after the request is issued, without waiting for
                // its result.
                dialogSendCodeTip.dismiss()
            }
            R.id.btn_dialog_login_send_code -> {
                // This only calls the presenter; the countdown itself begins in
                // showDeviceListEmpty, not here.
                mPresenter!!.removeAllDevices()
            }
            R.id.iv_dialog_login_close -> {
                dialogSendCodeTip.dismiss()
            }
            else -> {
            }
        }
    }

    private fun onOfflineDialogClick(dialog: DialogPlus, view: View) {
        // The dialog closes on any click, and only the yes button asks the presenter to remove the
        // selected device.
        dialog.dismiss()
        if (view.id == R.id.yes) {
            mPresenter!!.removeDevice(selectBean.id, selectedPosition)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity handed to the module, then injects the
        // presenter into this activity.
        DaggerLoginDeviceManageComponent
            .builder()
            .appComponent(appComponent)
            .loginDeviceManageModule(LoginDeviceManageModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_device_manage
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("设备安全管理")
        // Order matters here: the adapter and dialog fields must exist before loadDeviceList,
        // because the response callbacks use them.
        initRecyclerView()
        initDialogs()
        loadDeviceList()
    }

    override fun showMessage(message: String) {
        this.showToastMessage(message)
    }

    override fun showLoading() {
        this.showLoadingDialog()
    }

    override fun hideLoading() {
        this.hideLoadingDialog()
    }

    override fun showLoginDevices(loginDeviceList: List<LoginDeviceListBean>) {
        // Both the refresh and the load-more indicators are finished on every response, since
        // either gesture may have started the request.
        srl_login_device_list.finishLoadMore()
        srl_login_device_list.setNoMoreData(loginDeviceList.size < pageSize)
        srl_login_device_list.finishRefresh()
        // Page 1 means a fresh load, so the old rows are cleared before the new ones are appended.
        if (page == 1) {
            deviceList.clear()
        }
        deviceList.addAll(loginDeviceList)
        adapter.notifyDataSetChanged()
    }

    override fun showDeviceStatus(position: Int) {
        // Removes the row at the given adapter position, such as the selectedPosition sent with
        // removeDevice.
        deviceList.removeAt(position)
        adapter.notifyDataSetChanged()
    }

    /**
     * Marks the first row as master by setting isMaster to 1, then redraws. An empty deviceList
     * would throw here.
     */
    override fun onDeviceRemoved() {
        // 第一项设为主设备
        deviceList[0].isMaster = 1
        adapter.notifyDataSetChanged()
    }

    override fun showDeviceListEmpty() {
        // 90秒倒计时，结束后恢复重新发送按钮
        if (this::dialogDisposable.isInitialized) {
            // Disposing of any earlier countdown stops two timers from writing to the same button.
            dialogDisposable.dispose()
        }
        // Emits 0 through 89, one value per second starting immediately, on the main thread. Each
        // value updates the label, so the first tick shows "90s" and the last shows "1s";
        // completion then re-enables the button.
        dialogDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateCountdownText(it) }
            .doOnComplete { onCountdownFinished() }
            .subscribe()
    }

    private fun updateCountdownText(elapsed: Long) {
        if (btnDialogLoginSendCode == null) {
            return
        }
        // countingDown is set on every tick so that resetSendCodeButton stays blocked while the
        // timer runs.
        countingDown = true
        btnDialogLoginSendCode.isEnabled = false
        btnDialogLoginSendCode.text = "${90 - elapsed}s"
        btnDialogLoginSendCode.setBackgroundResource(R.drawable.shape_dialog_send_code_unable)
        btnDialogLoginSendCode.setTextColor(Color.parseColor("#C0C0C4"))
    }

    private fun onCountdownFinished() {
        if (btnDialogLoginSendCode == null) {
            return
        }
        // Cleared before calling resetSendCodeButton, which would otherwise skip the reset.
        countingDown = false
        resetSendCodeButton()
    }
}
