/*
 * convert runs on every bind of a row, rewriting the name and amount boxes from the row's bean.
 * Each box goes through bindText, which keeps exactly one watcher per box, so typing always lands
 * in the bean of the row currently shown.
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
 * Money rows of a single-select bill: item name and amount per row. Typed text goes straight into
 * the row's bean; the clear icon is reported as a child click.
 */
class PaymentBillCreateMoneyType2ListAdapter(data: MutableList<PaymentBillCreateMoneyBean>) :
    BaseQuickAdapter<PaymentBillCreateMoneyBean, BaseViewHolder>(R.layout.item_payment_bill_create_money_type2, data) {

    init {
        // The clear tap goes to the child click listener that the caller sets on the adapter.
        addChildClickViewIds(R.id.iv_payment_bill_create_money_type2_clear)
    }

    override fun convert(holder: BaseViewHolder, item: PaymentBillCreateMoneyBean) {
        bindText(holder.getView(R.id.et_payment_bill_create_money_type2_name), item.optionName) { item.optionName = it }
        bindText(holder.getView(R.id.et_payment_bill_create_money_type2_amount), item.amount) { item.amount = it }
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
        // Tagged so the next bind of this recycled box can remove this watcher; otherwise typing
        // would also reach the earlier row's bean.
        editText.tag = watcher
    }
}
