/*
 * Numeric keypad view that edits one bound EditText in place of the system keyboard and reports
 * its text to a KeyListener. bind must run first: it stores the field and the cap, hides the soft
 * keyboard and installs focus, text and touch listeners. Keys edit the text at the cursor and set
 * the edited flag. commitInput is run by the confirm key and by focus changes; it normalizes,
 * truncates to two decimals, caps at maxValue and calls onConfirm only for a non-zero result.
 */
package com.belrorio.dzb.app.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.belrorio.dzb.R
import java.math.RoundingMode

/**
 * description: 自定义键盘, 实现软键盘的部分功能
 */
class CustomKeyboardView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    interface KeyListener {
        fun onInput(inputText: String)
        fun onConfirm(inputText: String)
    }

    private var keyListener: KeyListener? = null
    private lateinit var confirmButton: TextView
    private var inputField: EditText? = null
    /**
     * True once a key, delete or clear2 changed the text; commitInput only normalizes while it is
     * set, and resets it after a non-zero commit.
     */
    private var edited = false
    /**
     * Upper cap applied at commit time; set by bind.
     */
    private var maxValue = 0.00

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_keyboard_view, this)
        findViewById<TextView>(R.id.custom_keyboard_1).setOnClickListener { appendKey("1") }
        findViewById<TextView>(R.id.custom_keyboard_2).setOnClickListener { appendKey("2") }
        findViewById<TextView>(R.id.custom_keyboard_3).setOnClickListener { appendKey("3") }
        findViewById<TextView>(R.id.custom_keyboard_4).setOnClickListener { appendKey("4") }
        findViewById<TextView>(R.id.custom_keyboard_5).setOnClickListener { appendKey("5") }
        findViewById<TextView>(R.id.custom_keyboard_6).setOnClickListener { appendKey("6") }
        findViewById<TextView>(R.id.custom_keyboard_7).setOnClickListener { appendKey("7") }
        findViewById<TextView>(R.id.custom_keyboard_8).setOnClickListener { appendKey("8") }
        findViewById<TextView>(R.id.custom_keyboard_9).setOnClickListener { appendKey("9") }
        findViewById<TextView>(R.id.custom_keyboard_0).setOnClickListener { appendKey("0") }
        findViewById<TextView>(R.id.custom_keyboard_dot).setOnClickListener { appendKey(".") }
        findViewById<TextView>(R.id.custom_keyboard_delete).setOnClickListener {
            inputField?.apply {
                val start = selectionStart
                val end = selectionEnd
                val hadDot = text.toString().contains('.')

                if (start == end) {
                    if (start > 0) {
                        text.delete(start - 1, start)
                    }
                } else {
                    text.delete(start, end)
                }
                // 如果删除操作是在 '.' 前将小数文本删除后小数将不再存在
                // 则判断后删除首位'0'来优化文本信息展示
                val s = text.toString()
                // E.g. "0.5" with the cursor after the dot: deleting gives "05", which had a dot
                // and now starts with 0, so it becomes "5".
                if (hadDot && !s.contains('.') && s.startsWith('0')) {
                    setText(s.trimStart('0'))
                }
                edited = true
            }
        }
        confirmButton = findViewById(R.id.custom_keyboard_confirm)
        confirmButton.setOnClickListener { commitInput(true) }
    }

    /**
     * 提交输入：规范化并校验[inputField]中的内容
     */
    private fun commitInput(isConfirm: Boolean) {
        // 未编辑过时直接回调当前文本
        if (!edited) {
            // With no edit pending, confirm passes the field text through unchanged, with no
            // rounding or cap.
            if (isConfirm) {
                keyListener?.onConfirm(inputField?.text.toString())
            }
            return
        }
        keyListener ?: return
        inputField ?: return
        // 去除多余的前后 0
        val ori = normalizeNumber(inputField?.text.toString())
        // 将文本最大精度控制为 2 位小数
        val ajust = ori.toBigDecimal().setScale(2, RoundingMode.DOWN).toDouble()
        // 将数值限制在最大值以内
        val result = if (ajust > maxValue) formatNumber(maxValue) else formatNumber(ajust)
        // E.g. "007.50" normalizes to "7.5" and is written back as "7.5"; with maxValue 5.0 it
        // becomes "5". setText also fires the TextWatcher from bind, so onInput sees this text.
        inputField?.setText(result)
        // 0 或 < 0.01 的情况都是不允许被提交的
        confirmButton.isEnabled = ajust != 0.0
        // This overrides the watcher's state: "0.00" commits as "0" with ajust 0.0, so confirm
        // stays disabled, nothing is reported and edited stays true.
        if (!confirmButton.isEnabled) {
            return
        }
        if (isConfirm) {
            keyListener?.onConfirm(result)
        }
        // clearFocus runs the focus listener from bind, which calls commitInput(false) again while
        // edited is still true; the already normalized text comes out the same.
        inputField?.apply {
            if (hasFocus()) {
                clearFocus()
            }
        }
        // 标记这个输入已经处理完毕
        edited = false
    }

    private fun appendKey(key: String) {
        keyListener ?: return
        inputField ?: return
        if (inputField?.isFocused != true) {
            return
        }
        inputField?.apply {
            // The guard below refuses typing into a full two-digit fraction: for "12.34" (length
            // 5), cursors 3 to 5 are refused, while cursor 2, before the dot, may still add
            // integer digits.
            var start = selectionStart
            val text = text.toString()
            // 保证小数点部分位数不超过两位
            if (start > text.length - 3 && text.isNotEmpty() && text.contains('.') && text.split('.')[1].length == 2) {
                return
            }
            // 光标在开头的 0 之后输入非 . 的字符时, 去掉前导 0
            if (start == 1 && (text == "0" || text.startsWith("0.")) && key != ".") {
                // E.g. "0" plus "5" gives "" then "5"; "0.5" plus "3" gives ".5" then "3.5". Later
                // checks read the live this.text, not the stale copy.
                setText(text.trimStart('0'))
                start = 0
            }
            // 空串时输入 . 补全为 0., 已有 . 时忽略
            var v = key
            if (key == ".") {
                // ".".1 => 0.1
                if (this.text.isEmpty()) {
                    // An empty field turns "." into "0."; a second dot anywhere is refused.
                    v = "0$v"
                    // 0.0.1 错误
                } else if (this.text.contains('.')){
                    return
                }
            }

            // Inserting at the cursor and marking edited makes the next commit normalize the text.
            this.text.insert(start, v)
            edited = true
        }
    }

    /** 处理数据末尾 .0 的特殊情况 */
    private fun formatNumber(ajust: Double): String {
        // Whole values drop the ".0" that Double.toString adds: 5.0 gives "5", 7.5 stays "7.5".
        return if (ajust % 1 == 0.0) {
            ajust.toInt().toString()
        } else {
            ajust.toString()
        }
    }

    /** 数值预处理 */
    private fun normalizeNumber(ori: String): String {
        // E.g. "007.500" gives "7.5", "00.00" gives "0", and "000" or an empty string gives "0".
        return if (ori.contains('.')) {
            val v = ori.split('.')
            // 去除整数部分的前导 0, 为空时补 0
            val left = v[0].trimStart('0').ifEmpty { "0" }
            val right = v[1].trimEnd('0')
            left + if (right.isEmpty()) "" else ".$right"
        } else {
            ori.trimStart('0').ifEmpty { "0" }
        }
    }

    /**
     * Empties the field and marks it edited so the next commit normalizes; confirm stays off until
     * a positive number is typed.
     */
    fun clear2() {
        inputField?.editableText?.clear()
        edited = true
        confirmButton.isEnabled = false
    }

    /** 设置键盘与输入框绑定关系 */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun bind(editText: EditText, activity: Activity, maxValue: Double) {
        inputField = editText
        this.maxValue = maxValue
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        editText.showSoftInputOnFocus = false // 防止输入框获取焦点时弹起软键盘
        editText.isLongClickable = false   // 不提供长按的上下文菜单
        // The listener ignores whether focus was gained or lost, so any focus change with
        // non-empty text commits without calling onConfirm.
        editText.onFocusChangeListener = OnFocusChangeListener { _, _ ->
            KeyboardUtils.hideSoftInput(activity)
            if (editText.text.isEmpty()) {
                confirmButton.isEnabled = false
            } else {
                commitInput(false)
            }
        }
        // 监听输入框文本变化
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Confirm is enabled only when the text parses to a positive number, so ".", "0."
                // and "0" leave it off.
                confirmButton.isEnabled = s?.isNotEmpty() == true && (s.toString().toDoubleOrNull() ?: 0.0) > 0.0
                keyListener?.onInput(s.toString())
            }
        })
        // 点击输入框时若文本以 . 开头则补全前导 0
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                // 获取相对 编辑框 内的位置
                val location = IntArray(2)
                editText.getLocationInWindow(location)
                val editX = x - location[0]
                val editY = y - location[1]
                val position = editText.getOffsetForPosition(editX.toFloat(), editY.toFloat())
                val text = editText.text.toString()
                // E.g. deleting the 0 from "0.5" leaves ".5"; a tap at an offset past 0 rewrites
                // it as "0.5".
                if (position > 0 && text.startsWith(".")) {
                    editText.setText("0$text")
                }
            }
            false // 不消费触摸事件
        }
    }

    /**
     * Must be set for keys and commits to take effect.
     */
    fun setOnCustomKeyClickListener(listener: KeyListener) {
        keyListener = listener
    }
}
