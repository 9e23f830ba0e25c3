/*
 * Keeps a text field to decimal amounts: a numeric decimal input type is set, and a watcher edits
 * the text in place after each change, dropping a digit typed after a leading zero, cutting the
 * fraction to two digits and capping the value at one million.
 */
package com.belrorio.dzb.app.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.belrorio.dzb.R

/**
 * 描述：输入数字，只能输入两位小数，数值不超过 1000000
 */
class NumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(DecimalTextWatcher())

    }

    class DecimalTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable) {
            // Removes the character after a leading zero unless it is a point, so "05" becomes
            // "0".
            if (editable.length >= 2 && editable[0] == '0' && editable[1] != '.') {
                editable.delete(1, 2)
            }
            if (editable.length > 2 && editable[0] == '0' && editable[1] == '0' && editable[2] != '.') {
                editable.delete(2, editable.length)
            }
            val pointPosition = editable.indexOf('.')
            // Keeps two digits after the point: "1.234" has the point at 1 and length 5, so 5 - 1
            // = 4 > 3 and everything from index 4 is cut, giving "1.23".
            if (pointPosition != -1 && editable.length - pointPosition > 3) {
                editable.delete(pointPosition + 3, editable.length)
            }
            try {
                // Text that does not parse, such as "" or ".", throws NumberFormatException and
                // stays unchanged; above one million the text is replaced by 1e6 formatted with
                // "%.2f".
                if (editable.toString().toDouble() > 1e6) {
                    editable.clear()
                    val max: String = java.lang.String.format("%.2f", 1e6)
                    editable.append(max)
                }
            } catch (ignored: NumberFormatException) {
            }
        }
    }
}
