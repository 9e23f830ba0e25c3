/*
 * convert runs on every bind of a row: the title box is rebound, and for choice types the option
 * boxes are rebuilt from the bean's option list. The add and delete clicks only report to the
 * caller, which changes the beans and must refresh the row for new boxes to appear. Every box goes
 * through bindText, so typing writes straight into the matching title or option bean.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.PaymentBillCreatePersonBean

/**
 * Customer-information rows: a title box (its row opens the type popup), and for choice types
 * (2 and 3) one box per option. Delete, type and "add option" are child clicks.
 */
class PaymentBillCreatePersonInfoListAdapter(data: MutableList<PaymentBillCreatePersonBean>) :
    BaseQuickAdapter<PaymentBillCreatePersonBean, BaseViewHolder>(R.layout.item_payment_bill_create_person_info, data) {

    init {
        // These taps go to the child click listener that the caller sets on the adapter.
        addChildClickViewIds(
            R.id.iv_payment_bill_create_person_item_delete,
            R.id.ll_payment_bill_create_person_title_root,
            R.id.tv_payment_bill_create_person_option_add
        )
    }

    override fun convert(holder: BaseViewHolder, item: PaymentBillCreatePersonBean) {
        bindText(holder.getView(R.id.et_payment_bill_create_person_title), item.infoTitle) { item.infoTitle = it }
        // Only types 2 and 3 carry options; any other type hides the add button and the option
        // list.
        val choice = item.infoType == 2 || item.infoType == 3
        holder.setGone(R.id.tv_payment_bill_create_person_option_add, !choice)
        val options = holder.getView<LinearLayout>(R.id.ll_payment_bill_create_person_option_list)
        // The boxes are rebuilt on every bind, so a recycled row never keeps the previous row's
        // options.
        options.removeAllViews()
        options.visibility = if (choice) View.VISIBLE else View.GONE
        if (choice) {
            // One box per option, in list order; an option added to the bean shows only after the
            // row is bound again.
            for (option in item.optionData) {
                // A freshly inflated box has no tag, so bindText has no old watcher to remove for
                // it.
                val box = LayoutInflater.from(context)
                    .inflate(R.layout.item_payment_bill_create_person_option, options, false) as EditText
                bindText(box, option.optionName) { option.optionName = it }
                options.addView(box)
            }
        }
    }

    /**
     * Shows the value and keeps the bean in step with the box. The watcher of an earlier binding of
     * the same recycled box is removed first.
     */
    private fun bindText(editText: EditText, value: String, onChanged: (String) -> Unit) {
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        // Set before the new watcher is added, so showing the value does not write it back.
        editText.setText(value)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string.
                onChanged(s?.toString() ?: "")
            }
        }
        editText.addTextChangedListener(watcher)
        // Tagged so the title box, which is recycled, drops this watcher on its next bind.
        editText.tag = watcher
    }
}
