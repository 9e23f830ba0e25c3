/*
 * convert runs on every bind of a row, rewriting both boxes and the switch image from the row's
 * bean. Because the image is set only here, a caller that flips isRequired must refresh the row to
 * show it. The two text boxes go through bindText, which keeps exactly one watcher per box across
 * recycling.
 */
package com.belrorio.dzb.mvp.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrorio.dzb.R
import com.belrorio.dzb.mvp.model.entity.PaymentBillCreateMoneyBean

/**
 * Money rows of a multi-select bill: item name, amount and a "required" switch per row. Typed text
 * goes straight into the row's bean; the clear icon and the switch are reported as child clicks.
 */
class PaymentBillCreateMoneyType1ListAdapter(data: MutableList<PaymentBillCreateMoneyBean>) :
    BaseQuickAdapter<PaymentBillCreateMoneyBean, BaseViewHolder>(R.layout.item_payment_bill_create_money_type1, data) {

    init {
        // Taps on these go to the child click listener that the caller sets on the adapter.
        addChildClickViewIds(R.id.iv_payment_bill_create_money_type1_clear, R.id.ll_payment_bill_create_money_type1_choice)
    }

    override fun convert(holder: BaseViewHolder, item: PaymentBillCreateMoneyBean) {
        bindText(holder.getView(R.id.et_payment_bill_create_money_type1_name), item.optionName) { item.optionName = it }
        bindText(holder.getView(R.id.et_payment_bill_create_money_type1_amount), item.amount) { item.amount = it }
        // Only 1 shows the selected image; any other value shows the unselected one.
        holder.setImageResource(
            R.id.iv_payment_bill_create_money_type1_choice,
            if (item.isRequired == 1) R.mipmap.btn_bottom_agree_select else R.mipmap.btn_bottom_agree_nor
        )
    }

    /**
     * Shows the value and keeps the bean in step with the box. The watcher of an earlier binding of
     * the same recycled box is removed first.
     */
    private fun bindText(editText: EditText, value: String, onChanged: (String) -> Unit) {
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        // The text is set before the new watcher is added, so it is not written back into the
        // bean.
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
        // The tag holds the current watcher; without removing it first, a box moved from row 0 to
        // row 3 would write typing into both beans.
        editText.tag = watcher
    }
}
