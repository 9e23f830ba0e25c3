/*
 * Shows one collection bill: its list of payment records, totals, a share card and a QR code, with
 * actions to close or share the bill. initData reads billId, sn and billStatus from the intent and
 * asks the presenter for the record list. For any status other than 2 it also asks for share data
 * and sizes the QR views. The presenter answers through showBillDetail, showBillShare and
 * onBillShareCopied; the last of these posts a list-update event and finishes. showQrCode reads
 * codeSize, which stays 0 until adjustCodeSize runs.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.jaeger.library.StatusBarUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.mvp.model.entity.PaymentBillDetailOnBean
import com.belrorio.dzb.mvp.model.entity.PaymentBillDetailOneListBean
import com.belrorio.dzb.mvp.model.entity.PaymentBillShareBean
import com.belrorio.dzb.mvp.presenter.PaymentBillDetailOnePresenter
import com.belrorio.dzb.mvp.ui.adapter.PaymentBillDetailOneListAdapter
import app.di.PaymentBillDetailOneComponent
import app.contract.BillShareView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.factory2.PaymentBillDetailOneBridge
import app.util.ActivityNavigator
import app.util.DisplayUtils
import app.util.EventBusUtils
import app.util.ImageSaver
import com.jess.arms.utils.ArmsUtils
import util.ShareUtils

class PaymentBillDetailOneActivity : MyBaseActivity<PaymentBillDetailOnePresenter>(), BillShareView {
    /**
     * showBillShare sets this. Until it is set, onShareButtonClick keeps the share dialog closed.
     * The WeChat branch reads shareUrl from it.
     */
    private lateinit var shareBean:PaymentBillShareBean
    /**
     * Side length of the QR code in pixels, set by adjustCodeSize and used as both width and
     * height of the generated bitmap.
     */
    private var codeSize:Int = 0
    lateinit var dialogClose: DialogPlus
    private var billStatus:Int = 0
    /**
     * Sent to the presenter both to load the record list and to close the bill.
     */
    private var billId:Int = 0
    private lateinit var dialogShare: DialogPlus
    override fun setupActivityComponent(appComponent: AppComponent) {
        PaymentBillDetailOneComponent.newBuilder()
                .initialize(appComponent)
                .paymentBillDetailOneBridge(PaymentBillDetailOneBridge(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_payment_bill_detail_one
    }

    //初始化数据；界面跟activity的绑定。
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setDarkMode(this)
        initDialogs()
        setTitle("收款单")
        findViewById<TextView>(R.id.toolbar_right).text = "关闭收款单"
        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            onCloseBillClick(it)
        }
        billId = intent.getIntExtra("billId",0)
        // The cast needs the sn extra to be present, since getStringExtra returns null when it is
        // missing.
        val sn = intent.getStringExtra("sn") as String
        billStatus = intent.getIntExtra("billStatus",0)
        mPresenter!!.loadBillOneList(billId)
        // Status 2 hides the close and share actions and returns before loadBillShare and
        // adjustCodeSize. shareBean therefore stays unset and the share dialog can never open.
        if (billStatus==2){
            findViewById<TextView>(R.id.toolbar_right).visibility = View.GONE
            findViewById<TextView>(R.id.tv_payment_bill_share).visibility = View.GONE
            return
        }
        mPresenter!!.loadBillShare(sn)
        adjustCodeSize()
    }

    private fun onCloseBillClick(v: View){
        dialogClose.show()
    }

    private fun initDialogs(){
        dialogClose = DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_payment_bill_close))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener{
                    // Clicks inside the dialog content arrive here with the dialog and the clicked
                    // view, and the handler sorts them by view id.
                    dialog, view ->
                    run {
                        onCloseDialogButtonClick(dialog,view)
                    }
                }.create()

        dialogShare = DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_payment_bill_share))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener{
                    dialog, view ->
                    run {
                        onShareDialogButtonClick(dialog,view)
                    }
                }.create()

        findViewById<TextView>(R.id.tv_payment_bill_share).setOnClickListener {
            onShareButtonClick(it)
        }

    }

    private fun onCloseDialogButtonClick(dialog: DialogPlus, v:View){
        when (v.id) {
            R.id.no -> dialog.dismiss()
            // The dialog is dismissed without waiting for the close result, which comes back
            // through onBillShareCopied.
            R.id.yes -> {
                mPresenter!!.closeBill(billId)
                dialog.dismiss()
            }
        }
    }

    private fun onShareDialogButtonClick(dialog: DialogPlus, v:View){
        when (v.id) {
            R.id.ll_save -> {
                // Saving runs only after the storage permission is granted. A denial shows a toast
                // and finishes the whole activity.
                PermissionUtils.permission("STORAGE")
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onDenied() {
                                showMessage("请授予存储权限")
                                this@PaymentBillDetailOneActivity.finish()
                            }

                            override fun onGranted() {
                                // Drawing a view must happen on the main thread, so the coroutine
                                // uses Dispatchers.Main.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    saveViewAsImage(findViewById<FrameLayout>(R.id.fl_payment_code_qr_root))
                                    dialogShare.dismiss()
                                }
                            }
                        }).request()
            }
            R.id.ll_wechat -> {
                val sharePath = shareBean.shareUrl
                ShareUtils.shareToWechat(this,sharePath, captureView(findViewById<LinearLayout>(R.id.ll_payment_bill_detail_one_share_card)))
            }
        }
        // This runs for every click, so the dialog closes at once even while the permission
        // request is pending. The granted path then dismisses it a second time.
        dialogShare.dismiss()
    }

    private fun onShareButtonClick(v:View){
        if (!::shareBean.isInitialized) return
        dialogShare.show()
    }

    //按屏幕宽度调整收款码背景和二维码的尺寸
    private fun adjustCodeSize(){
        val codeLayoutParams = findViewById<ImageView>(R.id.iv_payment_code_bg).layoutParams
        val screenWidth = ArmsUtils.getScreenWidth(this)
        // Example: a 1080 px screen at density 3 gives 1080 - 120 = 960 px width. The height
        // becomes 960 / 0.7882353 ≈ 1217.9, truncated to 1217.
        codeLayoutParams.width = screenWidth - com.blankj.utilcode.util.SizeUtils.dp2px(40f)
        codeLayoutParams.height = (codeLayoutParams.width/0.7882353f).toInt()
        findViewById<ImageView>(R.id.iv_payment_code_bg).layoutParams = codeLayoutParams
        val qrLayoutParams = findViewById<ImageView>(R.id.iv_payment_code_qr).layoutParams
        // On the same 1080 px screen, 1080 * 0.49333334 ≈ 532.8, so the QR view and its bitmap are
        // 532 px square.
        codeSize = (screenWidth*0.49333334f).toInt()
        qrLayoutParams.width = codeSize
        qrLayoutParams.height = codeSize
        findViewById<ImageView>(R.id.iv_payment_code_qr).layoutParams = qrLayoutParams
    }

    //生成带logo的二维码并显示
    private fun showQrCode(url: String){
        // The cast needs the logo resource to be a BitmapDrawable. Its bitmap is placed inside the
        // QR code through HmsBuildBitmapOption.
        val logoDrawable = ContextCompat.getDrawable(this,R.mipmap.img_code_logo) as BitmapDrawable
        val options: HmsBuildBitmapOption = HmsBuildBitmapOption.Creator().setQRLogoBitmap(logoDrawable.bitmap).create()
        val bitmap = ScanUtil.buildBitmap(url, 3,codeSize, codeSize, options)
        Glide.with(this).load(bitmap).into(findViewById<ImageView>(R.id.iv_payment_code_qr))
    }

    /**
     * 保存图片
     */
    fun saveViewAsImage(view: View) {
        // 将视图的内容保存为图片
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // The bitmap takes the view's last measured size, so the view must already be laid out;
        // createBitmap throws when the width or height is zero.
        val bitmap = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        ImageSaver.saveBitmap(this, bitmap)
        showMessage("保存成功")
        // The bitmap is recycled as soon as saveBitmap returns, so saving must be finished with
        // its pixels by then.
        bitmap.recycle()
    }

    //截图布局 返回Bitmap
    private fun captureView(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()

        // Create a bitmap with the view's width and height
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        // Draw the view into the bitmap
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        // Unlike saveViewAsImage, this returns the bitmap without recycling it, and the caller
        // keeps it.
        return bitmap
    }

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

    //注销
    override fun killMyself() {
        super.killMyself()
    }

    override fun showBillDetail(oneBean: PaymentBillDetailOnBean) {
        findViewById<RecyclerView>(R.id.rv_payment_bill_one_list).layoutManager = LinearLayoutManager(this)
        // The adapter works on a mutable copy of billInfoList. The empty view shows when that list
        // has no items.
        val adapter = PaymentBillDetailOneListAdapter(oneBean.billInfoList.toMutableList())
        val emptyView = LayoutInflater.from(this).inflate(R.layout.payment_bill_detail_one_list_empty,null,false)
        adapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.rv_payment_bill_one_list).adapter = adapter
        //点击item监听
        adapter.setOnItemClickListener { adapter, view, position ->
            onBillItemClick(oneBean,adapter,view,position)
        }
        findViewById<TextView>(R.id.tv_payment_bill_count).text = "${oneBean.totalCount}笔"
        findViewById<TextView>(R.id.tv_payment_bill_money).text = "${DisplayUtils.formatTwoDecimals(oneBean.totalAmount)}元"
        findViewById<TextView>(R.id.tv_payment_bill_detail_one_share_bill_name).text = oneBean.billName
        findViewById<TextView>(R.id.tv_payment_bill_detail_one_share_store_name).text = oneBean.storeName
        findViewById<TextView>(R.id.tv_payment_bill_detail_one_bill_name).text = oneBean.billName
        // For the share card, billType 0 shows the fixed amount, for example singleAmount 25.0 as
        // ￥ plus the formatted value. 1 shows that the consumer enters the amount, 2 and 3 both
        // show choosing items to pay, 4 shows merchant import, and any other value leaves the text
        // blank.
        findViewById<TextView>(R.id.tv_payment_bill_detail_one_share_bill_content).text = when(oneBean.billType){
            0 -> "￥${DisplayUtils.formatTwoDecimals(oneBean.singleAmount)}"
            1 -> "消费者输入金额"
            2 -> "选择款项支付"
            3 -> "选择款项支付"
            4 -> "由商家导入"
            else -> ""
        }
    }

    private fun onBillItemClick(oneBean: PaymentBillDetailOnBean, adapter: BaseQuickAdapter<*,*>, v:View,position: Int){
        // The cast needs every list element to be a PaymentBillDetailOneListBean. This local
        // billId shadows the field, which stays unchanged, and is passed on under the key "id".
        val billId = (oneBean.billInfoList[position] as PaymentBillDetailOneListBean).id
        val bundle = Bundle()
        bundle.putInt("id",billId)
        ActivityNavigator.startActivity(PaymentBillDetailTwoActivity::class.java,bundle)
    }

    override fun showBillShare(shareBean: PaymentBillShareBean) {
        // Storing the bean enables the share dialog. The QR code is built from qrUrl, while WeChat
        // sharing uses shareUrl.
        this.shareBean = shareBean
        showQrCode(shareBean.qrUrl)
    }

    //关闭收款单成功后
    override fun onBillShareCopied() {
        // Posts true under tag_payment_bill_list_update so that subscribers can refresh their bill
        // lists, then leaves this screen.
        EventBusUtils.postEvent("tag_payment_bill_list_update",true)
        finish()
    }

}
