/*
 * Shows and edits one terminal, described by the TerminalBean passed in the launching intent. The
 * presenter first loads machine info, and the operator types it reports decide which settings rows
 * appear. The presenter's sound config then fills in the money-limit label and the refund-print
 * status. A rename goes through the name dialog to updateNickName, and on success the new name is
 * handed back to the caller with result code 6010. A refund-print toggle goes through the confirm
 * dialog to updateStatus, and the config is then reloaded. initData must call initDialogs before
 * loadTerminalInfo, because loadTerminalInfo prefills and wires views that belong to the dialogs.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.SoundConfigBean
import com.belrorio.dzb.mvp.model.entity.TerminalBean
import com.belrorio.dzb.mvp.model.entity.TerminalMachineInfoBean
import com.belrorio.dzb.mvp.presenter.TerminalEditPresenter
import com.jess.arms.di.component.AppComponent
import app.contract.MachineInfoView
import app.di.TerminalEditComponentImpl
import app.di.factory2.TerminalEditBridge
import app.util.ActivityNavigator
import app.util.ClickGuard
import app.util.DisplayUtils

/**
 * Acts as the MachineInfoView for TerminalEditPresenter, which receives its results through the
 * show* callbacks below.
 */
class TerminalEditActivity : MyBaseActivity<TerminalEditPresenter>(), MachineInfoView {
    private lateinit var editNameDialog: DialogPlus
    private lateinit var dialogEditText: EditText
    /**
     * Stays null until the first showSoundConfig, and openMoneySettings does nothing until then.
     */
    private var configBean: SoundConfigBean? = null
    /**
     * Set from the bean's sn in loadTerminalInfo and sent with every later presenter call and
     * navigation bundle. It is empty before that.
     */
    private var terminalSn: String = ""

    // 打印退款相关
    private lateinit var dialogRefundTip: DialogPlus
    private lateinit var tvRefundContent: TextView
    private lateinit var tvRefundConfirmBtn: TextView
    /**
     * Mirrors printRefundSwitch == 1 from the most recent config. It picks the dialog wording and
     * the status value that gets sent.
     */
    private var printRefundEnabled = false

    /**
     * Builds both dialogs and caches the views inside them that other methods later write to.
     */
    private fun initDialogs() {
        editNameDialog = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_terminal_edit_name))
            .setGravity(17)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog, view ->
                when (view.id) {
                    R.id.no -> dialog.dismiss()
                    R.id.yes -> {
                        dialog.dismiss()
                        val editText = dialogEditText.text
                        // Blank or whitespace-only input sends no request, and the dialog is
                        // already dismissed either way.
                        if (!editText.isBlank()) {
                            mPresenter?.updateNickName(editText.toString(), terminalSn)
                        }
                    }
                }
            }
            .create()
        // The content views exist only after create(), so the lookup has to follow it.
        dialogEditText = editNameDialog.findViewById(R.id.et_dialog_terminal_edit_name) as EditText

        dialogRefundTip = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.dialog_print_refund_tip))
            .setGravity(17)
            .setCancelable(false)
            .setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog, view ->
                when (view.id) {
                    R.id.no -> dialog.dismiss()
                    R.id.yes -> {
                        // 确认：状态翻转 enabled→0, disabled→1
                        val newStatus = if (printRefundEnabled) 0 else 1
                        mPresenter?.updateStatus(terminalSn, newStatus)
                    }
                }
                // Runs for any click the dialog reports, including yes, so the dialog always
                // closes.
                dialog.dismiss()
            }
            .create()
        tvRefundContent = dialogRefundTip.findViewById(R.id.message) as TextView
        tvRefundConfirmBtn = dialogRefundTip.findViewById(R.id.yes) as TextView
    }

    private fun loadTerminalInfo() {
        // Requires a "terminalBean" extra with a non-null sn, or this line throws.
        val info = intent.getParcelableExtra<TerminalBean>("terminalBean")!!
        mPresenter!!.loadMachineInfo(info.sn!!)
        Glide.with(this).load(info.machineIcon).into(findViewById<ImageView>(R.id.iv_terminal_edit_icon))
        val tvName = findViewById<TextView>(R.id.tv_terminal_edit_name)
        // Falls back to typeName when no nickname is set. The dialog then starts with this same
        // text, with the cursor placed at the end.
        tvName.text = info.nickName ?: info.typeName
        dialogEditText.setText(tvName.text)
        dialogEditText.setSelection(tvName.text.length)
        findViewById<TextView>(R.id.tv_terminal_edit_sn).text = info.sn

        findViewById<TextView>(R.id.tv_terminal_edit_type).text = info.typeName
        findViewById<TextView>(R.id.tv_terminal_edit_store).text = info.storeName
        findViewById<TextView>(R.id.tv_terminal_edit_address).text = info.storeAddress
        // A null sn is stored as an empty string, though the not-null assertion above would
        // already have thrown in that case.
        terminalSn = info.sn ?: ""

        // Only sets the wording to match the current state and shows the dialog; the change itself
        // happens on confirm.
        findViewById<FrameLayout>(R.id.fl_terminal_refund_print_settings).setOnClickListener {
            if (!printRefundEnabled) {
                tvRefundContent.text = "是否开启退款单打印？"
                tvRefundConfirmBtn.text = "确认开启"
                dialogRefundTip.show()
            } else {
                tvRefundContent.text = "是否关闭退款单打印？"
                tvRefundConfirmBtn.text = "确认关闭"
                dialogRefundTip.show()
            }
        }

        findViewById<FrameLayout>(R.id.fl_terminal_print_settings).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("sn", terminalSn)
            // Type 1 separates this entry from the sound-source row in onViewClicked, which opens
            // the same activity without a type.
            bundle.putInt("type", 1)
            ActivityNavigator.startActivity(CloudPosSoundSourceActivity::class.java, bundle)
        }
    }

    /**
     * The View argument is unused. It exists so the method can serve as a View.OnClickListener
     * reference in showMachineInfo.
     */
    private fun openMoneySettings(it: View) {
        val configBean = configBean ?: return
        val bundle = Bundle()
        bundle.putString("sn", terminalSn)
        // Falls back to "0.00" and an empty remark when the config leaves these fields null.
        bundle.putString("amount", configBean.quotaAmount ?: "0.00")
        bundle.putString("mark", configBean.quotaRemark ?: "")
        ActivityNavigator.startActivity(TerminalSetMoneyActivity::class.java, bundle)
    }

    /**
     * For both the quota switch and the refund switch, 1 means on; any other value shows the grey
     * "not set" or "not enabled" state.
     */
    override fun showSoundConfig(configBean: SoundConfigBean) {
        this.configBean = configBean
        if (configBean.quotaAmountSwitch == 1) {
            findViewById<TextView>(R.id.tv_terminal_edit_money_settings).text =
                "已设置${DisplayUtils.formatMoney(configBean.quotaAmount)}元"
            findViewById<TextView>(R.id.tv_terminal_edit_money_settings).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.public_theme_color
                )
            )
        } else {
            findViewById<TextView>(R.id.tv_terminal_edit_money_settings).text = "未设置"
            findViewById<TextView>(R.id.tv_terminal_edit_money_settings).setTextColor(Color.parseColor("#999999"))
        }

        // 退款单打印状态
        printRefundEnabled = configBean.printRefundSwitch == 1
        // The printRefundSwitch == 1 result is stored first, so the next tap on the refund row
        // sees the new state.
        if (configBean.printRefundSwitch == 1) {
            findViewById<TextView>(R.id.tv_refund_print_status).text = "已开启"
            findViewById<TextView>(R.id.tv_refund_print_status)
                .setTextColor(ContextCompat.getColor(this, R.color.public_theme_color))
        } else {
            findViewById<TextView>(R.id.tv_refund_print_status).text = "未开启"
            findViewById<TextView>(R.id.tv_refund_print_status).setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Each of the four operator-type strings controls one row on its own, so several rows can show
     * at once.
     */
    override fun showMachineInfo(machineInfoBean: TerminalMachineInfoBean) {
        if (machineInfoBean.operatorTypeList.contains("SMART_CLOUD_MACHINE")) {
            findViewById<FrameLayout>(R.id.fl_terminal_edit_sound_settings).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.fl_terminal_edit_sound_settings).visibility = View.GONE
        }
        if (machineInfoBean.operatorTypeList.contains("QUOTA_MACHINE")) {
            findViewById<FrameLayout>(R.id.fl_terminal_edit_money_settings).visibility = View.VISIBLE
            // Asks for the config, but only when the quota row applies. onResume also asks for it
            // on every resume.
            mPresenter!!.getSoundConfig(terminalSn)
            // Attaches the click listener only when the row is visible.
            findViewById<FrameLayout>(R.id.fl_terminal_edit_money_settings).setOnClickListener(
                this::openMoneySettings
            )
        } else {
            findViewById<FrameLayout>(R.id.fl_terminal_edit_money_settings).visibility = View.GONE
        }
        if (machineInfoBean.operatorTypeList.contains("PRINT_MACHINE")) {
            findViewById<FrameLayout>(R.id.fl_terminal_print_settings).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.fl_terminal_print_settings).visibility = View.GONE
        }
        if (machineInfoBean.operatorTypeList.contains("SMART_CLOUD_BIND_MACHINE")) {
            findViewById<FrameLayout>(R.id.fl_terminal_edit_sound_source).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.fl_terminal_edit_sound_source).visibility = View.GONE
        }
    }

    /**
     * Called after a rename succeeds. It returns the new nickname to the caller under result code
     * 6010 and closes the screen.
     */
    override fun showMachineMessage(nickName: String) {
        setResult(6010, Intent().apply {
            putExtra("nickName", nickName)
        })
        close()
    }

    fun close() {
        finish()
    }

    /**
     * The status argument is ignored. Reloading the config refreshes printRefundEnabled and the
     * status label from the presenter's data.
     */
    override fun showMachineStatus(status: Int) {
        mPresenter!!.getSoundConfig(terminalSn)
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * The order matters: initDialogs creates the dialog views before loadTerminalInfo fills them
     * and starts the machine-info request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        setTitle("终端管理编辑")
        initDialogs()
        loadTerminalInfo()
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on each resume, so values changed in the screens opened from here show up
        // on return.
        mPresenter!!.getSoundConfig(terminalSn)
    }

    @OnClick(R.id.iv_terminal_edit_name, R.id.tv_terminal_edit_unbind, R.id.fl_terminal_edit_sound_source, R.id.fl_terminal_edit_sound_settings)
    fun onViewClicked(view: View) {
        // ClickGuard drops rapid repeat clicks, and the keyboard is hidden before any dialog or
        // screen opens.
        if (ClickGuard.isFastClick(view, this)) return
        KeyboardUtils.hideSoftInput(view)
        when (view.id) {
            R.id.fl_terminal_edit_sound_source -> {
                val bundle = Bundle().apply {
                    putString("sn", terminalSn)
                }
                ActivityNavigator.startActivity(CloudPosSoundSourceActivity::class.java, bundle)
            }
            R.id.fl_terminal_edit_sound_settings -> {
                val bundle = Bundle().apply {
                    putString("sn", terminalSn)
                }
                ActivityNavigator.startActivity(CloudPosSoundSettingActivity::class.java, bundle)
            }
            R.id.iv_terminal_edit_name -> {
                editNameDialog.show()
            }
        }
    }

    /**
     * Builds the injection component with this activity passed in through TerminalEditBridge,
     * which is how the presenter gets its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        TerminalEditComponentImpl.builder()
            .appComponent(appComponent)
            .bridge(TerminalEditBridge(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    /**
     * Returns the layout id used as this screen's content.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_terminal_edit
}
