/*
 * Drives an amount keypad that types into a TextView given to bind, where amounts can be chained
 * with "+" and each term keeps at most two decimals. appendKey edits that text; a watcher on it
 * sums the terms exactly, truncates to two decimals, toggles confirm and reports the amount or an
 * overflow to the listener, and confirm repeats the sum in submitAmount. Keys do nothing until
 * both bind and setOnCustomKeyClickListener have been called.
 */
package com.belrorio.dzb.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.util.ClickGuard
import app.util.DisplayUtils
import com.belrorio.dzb.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 描述：收款账变动金额键盘
 */

class ReceiptKeyboardView : FrameLayout {
    private var display: TextView? = null
    /**
     * Set when the sum exceeds maxCash in the watcher or on confirm; while it is true appendKey
     * ignores every key, and only delete clears it.
     */
    private var maxReached = false
    private var listener: KeyboardListener? = null
    private var maxCash = 1000000.0
    private lateinit var confirmButton: TextView

    /**
     * Only this two-argument constructor exists; it inflates the key layout and maps each key to
     * its appendKey string.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.receipt_keyboard_view, this)

        findViewById<TextView>(R.id.receipt_keyboard_1).setOnClickListener {
            appendKey("1")
        }
        findViewById<TextView>(R.id.receipt_keyboard_2).setOnClickListener {
            appendKey("2")
        }
        findViewById<TextView>(R.id.receipt_keyboard_3).setOnClickListener {
            appendKey("3")
        }
        findViewById<TextView>(R.id.receipt_keyboard_4).setOnClickListener {
            appendKey("4")
        }
        findViewById<TextView>(R.id.receipt_keyboard_5).setOnClickListener {
            appendKey("5")
        }
        findViewById<TextView>(R.id.receipt_keyboard_6).setOnClickListener {
            appendKey("6")
        }
        findViewById<TextView>(R.id.receipt_keyboard_7).setOnClickListener {
            appendKey("7")
        }
        findViewById<TextView>(R.id.receipt_keyboard_8).setOnClickListener {
            appendKey("8")
        }
        findViewById<TextView>(R.id.receipt_keyboard_9).setOnClickListener {
            appendKey("9")
        }
        findViewById<TextView>(R.id.receipt_keyboard_00).setOnClickListener {
            appendKey("00")
        }
        findViewById<TextView>(R.id.receipt_keyboard_0).setOnClickListener {
            appendKey("0")
        }
        findViewById<TextView>(R.id.receipt_keyboard_dot).setOnClickListener {
            appendKey(".")
        }
        findViewById<TextView>(R.id.receipt_keyboard_add).setOnClickListener {
            appendKey("+")
        }
        findViewById<TextView>(R.id.receipt_keyboard_delete).setOnClickListener {
            // Drops the last character, which may be a "+" or ".", and clears maxReached; the text
            // change reruns the watcher, which sets the flag again if the shorter sum is still
            // over the limit.
            display?.let { displayView ->
                val displayText = displayView.text.toString()
                val newText = if (displayText.isNotEmpty()) {
                    displayText.substring(0, displayText.length - 1)
                } else {
                    ""
                }
                displayView.text = newText
                maxReached = false
            }
        }
        confirmButton = findViewById(R.id.receipt_keyboard_confirm)
        confirmButton.setOnClickListener { v ->
            if (ClickGuard.isFastClick(v, context)) {
                return@setOnClickListener
            }
            submitAmount()
        }

    }

    /**
     * With a bound display, the empty text also runs the watcher, which passes "0" to
     * DisplayUtils.formatPlainNumber and reports the result to any listener through
     * onAmountChanged.
     */
    fun clear() {
        display?.text = ""
        confirmButton.isEnabled = false
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun bind(display: TextView, maxCash: Double) {
        this.display = display
        this.maxCash = maxCash
        // 监听金额变化并更新按钮状态
        display.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                val sum = evaluateSum(input)
                val number = BigDecimal(sum).setScale(2, RoundingMode.DOWN).toDouble()
                // 动态控制按钮状态
                confirmButton.isEnabled = !s.isNullOrEmpty() && number > 0
                if (number > this@ReceiptKeyboardView.maxCash) {
                    maxReached = true
                    listener?.onMaxExceeded()
                    return
                }
                // For "1.5+.5" the sum string "2.0" truncates to 2.00, becomes the Double 2.0 and
                // is formatted as "2".
                val newText = formatDecimal(number)
                listener?.onAmountChanged(DisplayUtils.formatPlainNumber(newText))
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun appendKey(key: String) {
        if (maxReached) return
        listener ?: return
        display?.let { displayView ->
            val current = displayView.text.toString()
            // 计算运算公式
            val plusCurrent = current + key
            // Matches each digit key and "00", but not "." or "+"; the candidate text is summed
            // and, if over maxCash, only onMaxExceeded is called and nothing is typed, without
            // setting maxReached.
            if ("00123456789".contains(key)) {
                val sum = evaluateSum(plusCurrent)
                val number = BigDecimal(sum).setScale(2, RoundingMode.DOWN).toDouble()
                if (number > maxCash) {
                    listener?.onMaxExceeded()
                    return
                }
            }
            // A "+" starts a new term and is refused on empty text or right after another "+".
            if (key == "+")  {
                if (current.isEmpty() || current.endsWith("+")) {
                    return
                }
                displayView.text = "${current}+"
            } else if(displayView.text.toString().isNotBlank() && displayView.text.toString().contains("+")) {
                val index = current.lastIndexOf("+")
                if (index == current.length - 1) {
                    // Right after a "+", "00" types a single "0" so a term never starts with two
                    // zeros.
                    if (key == "00") {
                        displayView.text = current + "0"
                        return
                    }
                    displayView.text = current + key
                }
                val twoPart = current.substring(index + 1, current.length)
                // A term with two digits after its point takes no more keys: in "5+1.25" the term
                // "1.25" has length 4 and its point at 1, and 4 - 1 = 3 > 2.
                if (twoPart.contains(".") && twoPart.length - twoPart.indexOf(".") > 2) {
                   return
                }
                // A term that starts with 0 but not "0." ignores further zeros, and any other
                // digit replaces the trailing zeros: "5+0" plus "7" trims to "5+" and gives "5+7".
                if (!twoPart.startsWith("0.") && twoPart.startsWith("0") && key != ".") {
                    if (key == "0" || key == "00") {
                    } else {
                        displayView.text = current.trimEnd('0') + key
                        }
                    return
                }

                if (!twoPart.contains(".") && twoPart.startsWith("0") && (key == "0" || key == "00")) {
                    return
                }

                if (key == "." && twoPart.contains(".")) {
                    return
                }

                if (twoPart.startsWith("0") && (key == "0" || key == "00") && !twoPart.contains(".")){
                    return
                }
                displayView.text = current + key
            } else {
                if (current.isEmpty() && key == "00") {
                    displayView.text = current + "0"
                    return
                }
                // Same two-decimal limit as for a term: "1.25" refuses further keys.
                if (current.contains(".") && current.length - current.indexOf(".") > 2) {
                    return
                }

                // Text that starts with 0 but not "0." is replaced by the next digit, so "0" then
                // "7" shows "7", while zeros are ignored.
                if (!current.startsWith("0.") && current.startsWith("0") && key != ".") {
                    if (key == "0" || key == "00") {
                    } else {
                        displayView.text = key
                    }
                    return
                }

                if (!current.contains(".") && current.startsWith("0") && (key == "0" || key == "00")) {
                    return
                }

                if (key == "." && current.contains(".")) {
                    return
                }

                if (current.startsWith("0") && (key == "0" || key == "00") && !current.contains(".")){
                    return
                }
                displayView.text = current + key
                }
            }
    }

    /**
     * 将 Double 转换为合适格式的字符串
     * - 如果是整数，返回整数形式（如 "15"）
     * - 如果是小数，保留原始形式（如 "15.5"）
     *
     * @param value 要格式化的 Double 值
     * @return 格式化后的字符串
     */
    private fun formatDecimal(value: Double): String {
        return if (value % 1 == 0.0) {
            value.toInt().toString() // 将 Double 转换为 Int，并返回字符串
        } else {
            value.toString() // 保留原始小数形式
        }
    }

    /**
     * With no listener nothing happens; otherwise the display text is summed and truncated as in
     * the watcher.
     */
    private fun submitAmount() {
        listener ?: return

        display?.let { displayView ->
            val input = displayView.text.toString()
            val sum = evaluateSum(input)
            val number = BigDecimal(sum).setScale(2, RoundingMode.DOWN).toDouble()
            if (number > maxCash) {
                maxReached = true
                listener?.onMaxExceeded()
                return
            }
            val newText = formatDecimal(number)
            // 动态控制按钮状态
            confirmButton.isEnabled = number != 0.0
            if (!confirmButton.isEnabled) return
            listener?.onAmountConfirmed(DisplayUtils.formatPlainNumber(newText))
        }
    }

    /**
     * Returns the exact decimal sum of the "+" separated terms as a BigDecimal string; empty
     * terms, as from a trailing "+", are skipped, and a leading or trailing point gets a zero
     * added, so "1.5+.5+" sums 1.5 and 0.5 to "2.0".
     */
    private fun evaluateSum(input: String): String {
        var sum = BigDecimal(0)

        val array = input.split("+")
        // 判断是否为连加情况
        if (array.size > 1) {
            for (num in array) {
                if (num.isNotEmpty()) {
                    var formattedNum = if (num.startsWith(".")) {
                        "0$num"
                    } else {
                        num
                    }
                    formattedNum =
                        if (formattedNum.endsWith(".")) {
                            "${num}0"
                        } else {
                            formattedNum
                        }
                    sum = sum.add(BigDecimal(formattedNum))
                }

            }
        } else {
            // Without a "+", blank text gives "0" and "3." is read as "3.0".
            if (input.isBlank()) return "0"
            var newTxt = if (input.startsWith(".")) {
                "0$input"
            } else {
                input
            }
            newTxt = if (newTxt.endsWith(".")) {
                "${input}0"
            } else {
                newTxt
            }
            sum = BigDecimal(newTxt)
        }
        return sum.toString()
    }

    fun setOnCustomKeyClickListener(listener: KeyboardListener) {
        this.listener = listener
    }

    /**
     * onAmountChanged comes from the text watcher, onMaxExceeded from appendKey, the watcher and
     * submitAmount, and onAmountConfirmed only from submitAmount.
     */
    interface KeyboardListener {
        fun onAmountChanged(amount: String) // 动态输入变化

        fun onMaxExceeded()

        fun onAmountConfirmed(amount: String) // 明确输入完成
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun setMaxCash(maxCash: Double) {
        this.maxCash = maxCash
    }
}
