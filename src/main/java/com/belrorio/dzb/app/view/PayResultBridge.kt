/*
 * Exposes a signal method to page JavaScript that reads a JSON object with signal and data fields
 * and forwards pass, cancel or error to the supplied PayCallback.
 */
package com.belrorio.dzb.app.view

import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject

@Suppress("unused")
class PayResultBridge(private val callback: PayCallback) {

    // 定义 JS 传递的信号类型
    private val passSignal = "pass"
    private val cancelSignal = "cancel"
    private val errorSignal = "error"

    /**
     * JavaScript 交互回调触发
     * @param json 包含信号和数据的 JSON 字符串
     */
    @JavascriptInterface
    fun signal(json: String) {
        try {
            // 解析 JSON
            val jsonObject = JSONObject(json)
            // Both keys are read even for cancel and error, so a missing key throws JSONException,
            // which is only printed and no callback runs; a signal other than the three names is
            // ignored.
            val signal = jsonObject.getString("signal")
            val data = jsonObject.getString("data")

            // 根据信号执行不同操作
            if (passSignal == signal) {
                callback.onSuccess(data)
            } else if (cancelSignal == signal) {
                callback.onCancel()
            } else if (errorSignal == signal) {
                callback.onError()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 定义回调接口
    interface PayCallback {
        fun onSuccess(data: String)
        fun onCancel()
        fun onError()
    }
}
