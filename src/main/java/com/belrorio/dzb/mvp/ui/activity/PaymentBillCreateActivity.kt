/*
 * Builds and submits a payment bill from one form: store, amount type, end time, name, remark and
 * a list of customer info fields. When the screen starts, it wires its views, picker and dialogs,
 * then asks the presenter for stores; showStoreList and onStoreListEmpty are the presenter's
 * callbacks. The amount rows (moneyBeans) and customer rows (personBeans) are lists the adapters
 * edit in place, and the activity changes them and then calls notifyDataSetChanged. moneyType,
 * storeId and endTime are set by the pickers and dialogs. submit reads all of this, checks it in a
 * fixed order, turns the lists into JSON and calls createPaymentBill2.
 */
package com.belrorio.dzb.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.app.base.MyBaseActivity
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.app.view.ClearEditText
import com.belrorio.dzb.app.view.CustomBubbleAttachPopup
import com.belrorio.dzb.app.view.NumberEditText
import com.belrorio.dzb.mvp.model.entity.PaymentBillCreateMoneyBean
import com.belrorio.dzb.mvp.model.entity.PaymentBillCreatePersonBean
import com.belrorio.dzb.mvp.model.entity.PaymentBillCreatePersonOptionBean
import com.belrorio.dzb.mvp.model.entity.PaymentBillCreatePersonParamBean
import com.belrorio.dzb.mvp.model.entity.StoreListBean
import com.belrorio.dzb.mvp.presenter.PaymentBillCreatePresenter
import com.belrorio.dzb.mvp.ui.adapter.PaymentBillCreateMoneyType1ListAdapter
import com.belrorio.dzb.mvp.ui.adapter.PaymentBillCreateMoneyType2ListAdapter
import com.belrorio.dzb.mvp.ui.adapter.PaymentBillCreatePersonInfoListAdapter
import com.jess.arms.di.component.AppComponent
import contract.PaymentBillCreateView
import app.di.DaggerPaymentBillCreateComponent
import app.di.factory2.PaymentBillCreateBridge
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.XPopup
import app.util.ClickGuard
import app.util.DisplayUtils
import app.util.EventBusUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date

class PaymentBillCreateActivity : MyBaseActivity<PaymentBillCreatePresenter>(), PaymentBillCreateView {

    /**
     * Values are set only by updateMoneyTypeView: 0 merchant fixed amount, 1 customer enters the
     * amount, 2 amount from items with multiple choice, 3 amount from items with single choice. It
     * starts at 0, so submit asks for a fixed amount even if no type was ever picked.
     */
    private var moneyType = 0
    lateinit var personInfoListAdapter: PaymentBillCreatePersonInfoListAdapter

    /**
     * One list is shared by whichever money adapter setupMoneyList installed last, so it holds the
     * rows of only one type at a time.
     */
    private val moneyBeans: MutableList<PaymentBillCreateMoneyBean> = ArrayList()
    /**
     * The same instance is handed to personInfoListAdapter, so adding or removing here and
     * notifying is how rows appear or disappear.
     */
    private val personBeans: MutableList<PaymentBillCreatePersonBean> = ArrayList()

    /**
     * -1 means no store is chosen yet, and submit stops on it.
     */
    private var storeId = -1
    /**
     * Empty stands for the long-term option set by selectLongTime. Otherwise it holds a
     * "yyyy-MM-dd HH:mm:ss" string from the default or from the picker.
     */
    private var endTime = ""
    private var singleAmount = ""
    private var billName = ""
    private var remark = ""

    /**
     * moneyJson is written only for types 2 and 3, and personParamsJson only when valid customer
     * rows exist. Otherwise they keep whatever value they had before, which starts empty.
     */
    private var moneyJson = ""
    private var personParamsJson = ""

    /**
     * Both dialogs are built in initDialogs, which must run before the title click, the toolbar
     * back or onBackPressed can show them.
     */
    lateinit var dialogPaymentBillMoneyType: DialogPlus
    lateinit var dialogExitTip: DialogPlus

    /**
     * The picker is built once in initTimePicker. The two calendars bound its selectable range.
     */
    private lateinit var beganPickerView: TimePickerView
    private lateinit var pickerStartTime: Calendar
    private lateinit var pickerEndTime: Calendar

    /**
     * Returns the layout resource for this screen. No views are touched here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_payment_bill_create
    }

    /**
     * The Dagger component is built from the app component and a bridge that wraps this activity
     * as the view. inject then fills mPresenter, which initData and submit dereference with !!.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPaymentBillCreateComponent.builder()
                .initialize(appComponent)
                .bridge(PaymentBillCreateBridge(this))
                .build()
                .inject(this)
    }

    /**
     * Only a list of exactly one store is chosen automatically: its id and name are bound, and the
     * row is made unclickable with its arrow hidden. With zero or several stores, storeId stays -1
     * and the user picks one through StoreChoiceActivity.
     */
    override fun showStoreList(dataList: List<StoreListBean>) {
        if (dataList.size == 1) {
            storeId = dataList[0].id
            DisplayUtils.bindValue(
                findViewById(R.id.tv_payment_bill_create_store_name),
                dataList[0].name
            )
            findViewById<ImageView>(R.id.iv_payment_bill_create_store_name_icon).visibility =
                View.GONE
            findViewById<FrameLayout>(R.id.fl_payment_bill_create_store_root).isClickable = false
        }
    }

    /**
     * Shows a toast, posts the "tag_payment_bill_list_update" event with true so list screens can
     * refresh, and closes this screen.
     */
    override fun onStoreListEmpty() {
        showMessage("创建成功")

        EventBusUtils.postEvent("tag_payment_bill_list_update", true)

        finish()
    }

    /**
     * Views, picker, listeners and dialogs are all set up before the store fetch, so presenter
     * callbacks find every view ready.
     */
    override fun initData(savedInstanceState: Bundle?) {
        com.jaeger.library.StatusBarUtil.setLightMode(this)

        setTitle("创建收款单")

        setupPersonList()

        initTimePicker()

        bindClickListeners()

        initDialogs()

        mPresenter!!.fetchStoreList()
    }

    /**
     * Request code 5011 is the one onActivityResult matches, together with result code 6011.
     */
    private fun openStoreChoice(view: View) {
        startActivityForResult(
            Intent(this@PaymentBillCreateActivity, StoreChoiceActivity::class.java),
            5011
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request or result code, including a cancelled picker, leaves the current store
        // unchanged.
        if (requestCode == 5011 && resultCode == 6011) {
            val tempId = data?.getIntExtra("id", -1)
            val tempName = data?.getStringExtra("name")
            // If the "id" extra is missing, getIntExtra gives -1, and submit still asks for a
            // store.
            storeId = tempId!!

            DisplayUtils.bindValue(
                findViewById(R.id.tv_payment_bill_create_store_name),
                tempName
            )
        }
    }

    /**
     * Hides the soft keyboard first so it does not cover the bottom-anchored type dialog.
     */
    private fun onMoneyTypeTitleClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
        dialogPaymentBillMoneyType.show()
    }

    private fun onConfirmClick(view: View) {
        submit()
    }

    private fun onEndTimeClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
        beganPickerView.show()
    }

    /**
     * Marks the long-term option and hides the end-time row. endTime is cleared to the empty
     * long-term value.
     */
    private fun selectLongTime(view: View) {
        findViewById<ImageView>(R.id.iv_payment_bill_create_time_long).setImageResource(R.mipmap.btn_choice_sel)
        findViewById<ImageView>(R.id.iv_payment_bill_create_time_custom).setImageResource(R.mipmap.btn_choice_nor)

        findViewById<FrameLayout>(R.id.fl_payment_bill_create_end_time).visibility = View.GONE
        endTime = ""
    }

    /**
     * Marks the custom option and shows the end-time row. endTime is preset to the next day at
     * 00:00:00, which the user can then change with the picker.
     */
    private fun selectCustomTime(view: View) {
        findViewById<ImageView>(R.id.iv_payment_bill_create_time_long).setImageResource(R.mipmap.btn_choice_nor)
        findViewById<ImageView>(R.id.iv_payment_bill_create_time_custom).setImageResource(R.mipmap.btn_choice_sel)

        findViewById<FrameLayout>(R.id.fl_payment_bill_create_end_time).visibility = View.VISIBLE
        endTime = getDefaultEndTime()
        findViewById<TextView>(R.id.tv_payment_bill_create_end_time).text = endTime
    }

    /**
     * Caps customer rows at 15. Each new row starts with the default contact title, and its type
     * is left as the bean's default.
     */
    private fun addPersonItem(view: View) {
        if (personBeans.size == 15) {
            showToastMessage("最多添加15条")
            return
        }
        val personBean = PaymentBillCreatePersonBean()
        personBean.infoTitle = "联系方式"
        personBeans.add(personBean)

        personInfoListAdapter.notifyDataSetChanged()
    }

    private fun onBackClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
        dialogExitTip.show()
    }

    /**
     * Throws away the old rows and starts again with one row numbered 0, so switching between
     * types 2 and 3 loses what was entered. The add button's listener is replaced on every call,
     * so adds always go to the adapter created here.
     */
    private fun setupMoneyList(type: Int) {
        moneyBeans.clear()
        val b1 = PaymentBillCreateMoneyBean()
        b1.number = 0
        moneyBeans.add(b1)

        findViewById<RecyclerView>(R.id.rv_payment_bill_create_money).layoutManager =
            LinearLayoutManager(this)

        // Type 2 (multiple choice) uses the Type1 adapter, which also has a required toggle. Every
        // other value, in practice type 3, uses the Type2 adapter.
        if (type == 2) {
            val adapter = PaymentBillCreateMoneyType1ListAdapter(moneyBeans)
            findViewById<RecyclerView>(R.id.rv_payment_bill_create_money).adapter = adapter

            findViewById<TextView>(R.id.tv_payment_bill_create_money_item_add).setOnClickListener {
                addMoneyType1Item(adapter, it)
            }

            adapter.setOnItemChildClickListener { _, view, position ->
                onMoneyType1ItemChild(adapter, view, position)
            }
        } else {
            val adapter = PaymentBillCreateMoneyType2ListAdapter(moneyBeans)
            findViewById<RecyclerView>(R.id.rv_payment_bill_create_money).adapter = adapter

            findViewById<TextView>(R.id.tv_payment_bill_create_money_item_add).setOnClickListener {
                addMoneyType2Item(adapter, it)
            }

            adapter.setOnItemChildClickListener { _, view, position ->
                onMoneyType2ItemChild(adapter, view, position)
            }
        }
    }

    private fun addMoneyType1Item(
        adapter: PaymentBillCreateMoneyType1ListAdapter,
        view: View
    ) {
        // number is the list size at add time. With 3 rows, the new one gets 3. Rows are not
        // renumbered after a removal.
        val p = PaymentBillCreateMoneyBean()
        p.number = moneyBeans.size

        // The 15-row cap is checked after the bean is built, so a rejected bean is simply dropped.
        if (moneyBeans.size == 15) {
            showToastMessage ("最多添加15条")
            return
        }

        moneyBeans.add(p)
        adapter.notifyDataSetChanged()
    }

    private fun onMoneyType1ItemChild(
        adapter: PaymentBillCreateMoneyType1ListAdapter,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_payment_bill_create_money_type1_clear -> {
                // At least one row must stay, so the last row cannot be deleted.
                if (moneyBeans.size == 1) {
                    showToastMessage ("至少保留一条")
                    return
                }
                moneyBeans.removeAt(position)
                adapter.notifyDataSetChanged()
            }

            R.id.ll_payment_bill_create_money_type1_choice -> {
                // Flips isRequired between 1 and 0. Any value other than 1 becomes 1.
                val temp = moneyBeans[position]
                if (temp.isRequired == 1) {
                    temp.isRequired = 0
                } else {
                    temp.isRequired = 1
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun addMoneyType2Item(
        adapter: PaymentBillCreateMoneyType2ListAdapter,
        view: View
    ) {
        // Unlike type 1 rows, these beans keep their default number.
        val p = PaymentBillCreateMoneyBean()
        if (moneyBeans.size == 15) {
            showToastMessage ("最多添加15条")
            return
        }

        moneyBeans.add(p)
        adapter.notifyDataSetChanged()
    }

    private fun onMoneyType2ItemChild(
        adapter: PaymentBillCreateMoneyType2ListAdapter,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_payment_bill_create_money_type2_clear -> {
                if (moneyBeans.size == 1) {
                    showToastMessage ("至少保留一条")
                    return
                }
                moneyBeans.removeAt(position)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupPersonList() {
        findViewById<RecyclerView>(R.id.rv_payment_bill_create_person_info_list).layoutManager =
            LinearLayoutManager(this)
        personInfoListAdapter = PaymentBillCreatePersonInfoListAdapter(personBeans)
        findViewById<RecyclerView>(R.id.rv_payment_bill_create_person_info_list).adapter =
            personInfoListAdapter

        personInfoListAdapter.setOnItemChildClickListener { _, view, position ->
            onPersonItemChild(view, position)
        }
    }

    /**
     * Customer rows have no minimum, so the last one can be deleted. Tapping a row's title opens
     * the type popup, and the option add button is capped at 15 options per row.
     */
    private fun onPersonItemChild(view: View, position: Int) {
        if (view.id == R.id.iv_payment_bill_create_person_item_delete) {
            personBeans.removeAt(position)
            personInfoListAdapter.notifyDataSetChanged()
        } else if (view.id == R.id.ll_payment_bill_create_person_title_root) {
            val p = personBeans[position]
            KeyboardUtils.hideSoftInput(this)
            showPersonTypePopup(view, p, personInfoListAdapter)
        } else if (view.id == R.id.tv_payment_bill_create_person_option_add) {
            val p = personBeans[position]
            if (p.optionData.size == 15) {
                showToastMessage ("最多添加15条")
                return
            }
            p.optionData.add(PaymentBillCreatePersonOptionBean())
            personInfoListAdapter.notifyDataSetChanged()
        }
    }

    private fun initTimePicker() {
        // selectedDate is the next day at 00:00:00, used as the picker's initial value.
        // Milliseconds are not reset. The lower bound is the current moment.
        val selectedDate = Calendar.getInstance(); selectedDate.add(Calendar.DATE, 1); selectedDate.set(Calendar.HOUR_OF_DAY, 0); selectedDate.set(Calendar.MINUTE, 0); selectedDate.set(Calendar.SECOND, 0); pickerStartTime = Calendar.getInstance()
        pickerEndTime = Calendar.getInstance()
        // Calendar months count from zero, so 11 puts the upper bound on the last day of December
        // of that year.
        pickerEndTime.set(2099, 11, 31)
        // The type array shows year, month, day, hour and minute and hides seconds. Minutes can
        // only be 0, 15, 30 or 45.
        beganPickerView = TimePickerBuilder(this) { date, v ->
            onTimePicked(date, v)
        }
            .setLayoutRes(R.layout.custom_pickerview_time) { v ->
                bindTimePickerButtons(v)
            }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "")
            .isCenterLabel(false)
            .setMinuteList(Arrays.asList(0, 15, 30, 45))
            .setDividerColor(Color.parseColor("#EEEEEE"))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color))
            .setContentTextSize(20)
            .setLineSpacingMultiplier(1.5f)
            .setRangDate(pickerStartTime, pickerEndTime)
            .setDate(selectedDate)
            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .setSubmitText("确认")
            .setSubmitColor(ContextCompat.getColor(this, R.color.public_theme_color))
            .setCancelText("取消")
            .setCancelColor(ContextCompat.getColor(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), R.color.common_tip_color))
            .setTitleBgColor(Color.WHITE)
            .setSubCalSize(16)
            .setTitleSize(0)
            .build()
        // Sets the initial date again on the built picker, so it opens on the next day at
        // midnight.
        beganPickerView.setDate(selectedDate)
    }

    /**
     * Both times are formatted with the same zero-padded, fixed-width pattern, so comparing the
     * strings gives chronological order. For example, "... 09:30:00" sorts before "... 10:00:00"
     * on the same day.
     */
    private fun onTimePicked(date: Date, v: View) {
        val currentTime = DisplayUtils.formatDateWithPattern(
            Date(),
            "yyyy-MM-dd HH:mm:ss"
        )
        val record = DisplayUtils.formatDateWithPattern(
            date,
            "yyyy-MM-dd HH:mm:ss"
        )

        // A time before now is rejected with a message. The picker stays open so the user can pick
        // again.
        if (record.compareTo(currentTime) < 0) {
            showMessage("截止时间不能小于当前时间")
            return
        }
        endTime = record

        DisplayUtils.bindValue(
            findViewById<TextView>(R.id.tv_payment_bill_create_end_time),
            endTime
        )

        // The picker is dismissed only after a valid time is stored and shown.
        beganPickerView.dismiss()
    }

    /**
     * The custom layout supplies its own buttons. Submit calls returnData, which hands the
     * selected date to the builder's listener, onTimePicked.
     */
    private fun bindTimePickerButtons(v: View) {
        v.findViewById<View>(R.id.tv_time_pickerview_cancel)
            .setOnClickListener { onTimePickerCancel(it) }
        v.findViewById<View>(R.id.tv_time_pickerview_submit)
            .setOnClickListener { onTimePickerSubmit(it) }
    }

    private fun onTimePickerCancel(view: View) {
        beganPickerView.dismiss()
    }

    private fun onTimePickerSubmit(view: View) {
        beganPickerView.returnData()
    }

    /**
     * 气泡类型PopupWindow
     */
    private fun showPersonTypePopup(
        targetView: View,
        p: PaymentBillCreatePersonBean,
        adapter: PaymentBillCreatePersonInfoListAdapter
    ) {
        // Shows a bubble popup attached to the tapped title row. The row is changed only through
        // the selection callback.
        XPopup.Builder(this)
                .hasShadowBg(false)
            .dismissOnTouchOutside(true)
            .atView(targetView)
            .hasBlurBg(true)
            .hasShadowBg(false)
            .offsetY(-40)
            .asCustom(
                CustomBubbleAttachPopup(
                    this,
                    p,
                    object : CustomBubbleAttachPopup.OnPersonTypeListener {
                        // Type 0 sets the default contact title. Other types clear the title, and
                        // submit rejects an empty title until one is entered in the row.
                        override fun onPersonTypeSelected(type: Int) {
                            if (type == 0) {
                                p.infoTitle = "联系方式"
                            } else {
                                p.infoTitle = ""
                            }
                            p.infoType = type
                            // Types 2 and 3 need options, so one blank option is added when none
                            // exist. Every other type drops its options.
                            if (type == 2 || type == 3) {
                                if (p.optionData.size == 0) {
                                    p.optionData.add(PaymentBillCreatePersonOptionBean())
                                }
                            } else {
                                p.optionData.clear()
                            }
                            adapter.notifyDataSetChanged()
                        }
                    })
            )
            .show()
    }

    /**
     * 收款内容类型
     */
    private fun updateMoneyTypeView(type: Int) {
        // Stores the type and switches which sections are visible. Picking type 0 also clears the
        // amount field. For types 2 and 3, the item list itself is rebuilt by onMoneyTypeSelected
        // after this call.
        moneyType = type
        when (type) {
            0 -> {
                findViewById<TextView>(R.id.tv_payment_bill_create_money_type_title).text =
                    "商户输入固定金额"
                findViewById<LinearLayout>(R.id.ll_payment_bill_create_money_type34).visibility =
                    View.GONE
                findViewById<FrameLayout>(R.id.fl_receive_money_type1).visibility = View.VISIBLE

                findViewById<NumberEditText>(R.id.et_payment_bill_create_single_amount).setText("")
            }

            //顾客输入非固定金额
            1 -> {
                findViewById<TextView>(R.id.tv_payment_bill_create_money_type_title).text =
                    "顾客输入非固定金额"
                findViewById<LinearLayout>(R.id.ll_payment_bill_create_money_type34).visibility =
                    View.GONE
                findViewById<FrameLayout>(R.id.fl_receive_money_type1).visibility = View.GONE
            }

            2 -> {
                findViewById<TextView>(R.id.tv_payment_bill_create_money_type_title).text =
                    "由收款项决定（多选）"
                findViewById<LinearLayout>(R.id.ll_payment_bill_create_money_type34).visibility =
                    View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_receive_money_type1).visibility = View.GONE
            }

            3 -> {
                findViewById<TextView>(R.id.tv_payment_bill_create_money_type_title).text =
                    "由收款项决定（单选）"
                findViewById<LinearLayout>(R.id.ll_payment_bill_create_money_type34).visibility =
                    View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_receive_money_type1).visibility = View.GONE
            }
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // ClickGuard.isFastClick is asked with the person-add view. When it reports a fast click,
        // submit returns without any message.
        if (ClickGuard.isFastClick(findViewById<TextView>(R.id.tv_payment_bill_create_person_item_add), this)) {
            return
        }

        if (storeId == -1) {
            showMessage("请选择门店")
            return
        }

        // Type 1 needs no amount checks. Type 0 requires a non-empty fixed amount. Types 2 and 3
        // require every row to have both a name and an amount before the rows are turned into
        // JSON.
        when (moneyType) {
            0 -> {
                singleAmount = findViewById<NumberEditText>(R.id.et_payment_bill_create_single_amount).text.toString()
                if (singleAmount.isEmpty()) {
                    showMessage("请输入要收取的金额")
                    return
                }
            }

            2, 3 -> {
                var validMoney = true
                for (moneyBean in moneyBeans) {
                    if (moneyBean.optionName.isEmpty() || moneyBean.amount.isEmpty()) {
                        validMoney = false
                    }
                }
                if (!validMoney) {
                    showMessage("请填写收款方式区域对应信息")
                    return
                }
                moneyJson = JsonUtils.toJson(moneyBeans)
            }
        }

        // The bill name is required. The remark is read as typed and may be empty.
        billName = findViewById<ClearEditText>(R.id.et_payment_bill_create_name).text.toString()
        if (billName.isEmpty()) {
            showMessage("请输入收款单名称")
            return
        }

        remark = findViewById<EditText>(R.id.et_payment_bill_create_mark).text.toString()

        // Only the literal "-1" is rejected here. An empty value from the long-term option passes
        // and is sent as it is.
        if (endTime == "-1") {
            showMessage("请选择截止日期")
            return
        }

        // validPerson starts true, so having no customer rows passes and personParamsJson keeps
        // its earlier value. Each row needs a title, and rows of type 2 or 3 also need at least
        // one option with every option named.
        var validPerson = true
        if (personBeans.isNotEmpty()) {
            for (personBean in personBeans) {
                if (personBean.infoTitle.isNotEmpty()) {
                    if (personBean.infoType == 2 || personBean.infoType == 3) {
                        if (personBean.optionData.isNotEmpty()) {
                            for (personOptionBean in personBean.optionData) {
                                if (personOptionBean.optionName.isEmpty()) {
                                    validPerson = false
                                }
                            }
                        } else {
                            validPerson = false
                        }
                    }
                } else {
                    validPerson = false
                }
            }

            if (validPerson) {
                // Turns each row into a param bean with number set to its list index and its
                // options reduced to their names. For example, if the second row is type 2 with
                // options "A" and "B", it becomes number 1 with optionData ["A", "B"].
                val l = ArrayList<PaymentBillCreatePersonParamBean>()
                for (i in personBeans.indices) {
                    val personBean = personBeans[i]
                    val paymentBillCreatePersonParamBean = PaymentBillCreatePersonParamBean()
                    paymentBillCreatePersonParamBean.infoTitle = personBean.infoTitle
                    paymentBillCreatePersonParamBean.infoType = personBean.infoType
                    paymentBillCreatePersonParamBean.number = i
                    for (j in 0 until personBean.optionData.size) {
                        val p = personBean.optionData[j].optionName
                        paymentBillCreatePersonParamBean.optionData.add(p)
                    }
                    l.add(paymentBillCreatePersonParamBean)
                }

                personParamsJson = JsonUtils.toJson(l)
            }
        }

        if (!validPerson) {
            showMessage("请填写顾客信息区域对应信息")
            return
        }

        // All fields go to the presenter in this order. Whatever happens next reaches this screen
        // through the view callbacks.
        mPresenter!!.createPaymentBill2(
            billName,
            moneyType,
            endTime,
            storeId,
            singleAmount,
            moneyJson,
            personParamsJson,
            remark
        )
    }

    /**
     * Formats the next day's date in the default locale and appends midnight. Run on any day, it
     * returns the following day followed by " 00:00:00".
     */
    private fun getDefaultEndTime(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        val date = calendar.time
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date) + " 00:00:00"
    }

    /**
     * 收款内容类型与退出提示弹窗
     */
    private fun initDialogs() {
        // The type chooser is a bottom sheet that fills the screen width, and every click inside
        // it goes to onMoneyTypeSelected.
        dialogPaymentBillMoneyType = DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_payment_bill_create_money_type))
                .setGravity(Gravity.BOTTOM)
                .setContentWidth(com.blankj.utilcode.util.ScreenUtils.getScreenWidth())
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener { dialog, view ->
                    onMoneyTypeSelected(dialog,view)
                }
                .create()
        // The exit dialog cannot be dismissed by tapping outside or pressing back, so the only way
        // out is a click that onExitDialogClick handles.
        dialogExitTip = DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_payment_bill_create_exit_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener { dialog, view ->
                    onExitDialogClick(dialog,view)
                }
                .create()
    }

    /**
     * Each of the four options maps to types 0 to 3. Types 2 and 3 also rebuild the item list from
     * moneyType, which updateMoneyTypeView has just set.
     */
    private fun onMoneyTypeSelected(dialog: DialogPlus, view: View) {
        when (view.id) {
            R.id.tv_payment_bill_create_money_type1 -> {
                updateMoneyTypeView(0)
            }

            R.id.tv_payment_bill_create_money_type2 -> {
                updateMoneyTypeView(1)
            }

            R.id.tv_payment_bill_create_money_type3 -> {
                updateMoneyTypeView(2)
                setupMoneyList(moneyType)
            }

            R.id.tv_payment_bill_create_money_type4 -> {
                updateMoneyTypeView(3)
                setupMoneyList(moneyType)
            }

            else -> {}
        }
        // Any click in the sheet closes it, including clicks on views that are not options.
        dialogPaymentBillMoneyType.dismiss()
    }

    /**
     * Every click closes the dialog, and only the view with id no finishes the activity. Any other
     * view leaves the user on the form.
     */
    private fun onExitDialogClick(dialog: DialogPlus, view: View) {
        dialogExitTip.dismiss()

        if (view.id == R.id.no) {
            finish()
        }
    }

    /**
     * Connects each static view to its handler. List row clicks are wired separately in
     * setupPersonList and setupMoneyList.
     */
    private fun bindClickListeners() {
        findViewById<FrameLayout>(R.id.fl_payment_bill_create_store_root).setOnClickListener {
            openStoreChoice(it)
        }
        findViewById<TextView>(R.id.tv_payment_bill_create_money_type_title).setOnClickListener {
            onMoneyTypeTitleClick(it)
        }
        findViewById<TextView>(R.id.tv_payment_bill_create_confirm).setOnClickListener {
            onConfirmClick(it)
        }
        findViewById<FrameLayout>(R.id.fl_payment_bill_create_end_time).setOnClickListener {
            onEndTimeClick(it)
        }
        findViewById<LinearLayout>(R.id.ll_payment_bill_create_time_long).setOnClickListener {
            selectLongTime(it)
        }
        findViewById<LinearLayout>(R.id.ll_payment_bill_create_time_custom).setOnClickListener {
            selectCustomTime(it)
        }
        findViewById<TextView>(R.id.tv_payment_bill_create_person_item_add).setOnClickListener {
            addPersonItem(it)
        }
        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener {
            onBackClick(it)
        }
    }

    /**
     * Back does not close the screen. It asks for confirmation through the exit dialog, as the
     * toolbar back does.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(this)
        dialogExitTip.show()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * Every presenter and validation message is shown as a toast.
     */
    override fun showMessage(message: String) {
        showToastMessage(message)
    }
}
