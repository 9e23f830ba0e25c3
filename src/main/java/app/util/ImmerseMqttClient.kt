/*
 * Keeps a single MQTT client that exchanges bill messages with a server for the current merchant
 * and optional store. connect() authenticates and, on success, subscribes to the app topic and
 * announces the client on the server topic. Each incoming message is parsed into a bill,
 * acknowledged on the server topic and posted on the event bus. Publish, subscribe and unsubscribe
 * wrap the asynchronous client calls with listeners that only log. Topics are rebuilt from the
 * stored user on every use, so they follow whatever user is saved at that moment.
 */
package app.util

import android.content.Context
import android.util.Log
import app.event.EventMessage

import com.jess.arms.utils.LogUtils
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import com.belrorio.dzb.app.base.UserEntity
import com.belrorio.dzb.app.utils.JsonUtils
import com.belrorio.dzb.mvp.model.entity.ImmerseBillBean
import com.belrorio.dzb.mvp.model.entity.ImmerseConnectPushBean
import com.belrorio.dzb.mvp.model.entity.ImmerseReceiveMessageBean
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

class ImmerseMqttClient private constructor(
    context: Context,
    clientId: String
) {
    private var userName: String
    private var password: String

    /**
     * The broker URI is read from shared preferences once, when the singleton is built; a value
     * saved later is not used by this instance.
     */
    private val serverUri = com.blankj.utilcode.util.SPUtils.getInstance("api_domain").getString("sp_mqtt_server", "tcp://203.0.113.10:1883")

    private val client: MqttAndroidClient

    init {
        client = MqttAndroidClient(context, serverUri, clientId)
        client.setCallback(object : MqttCallback {
            override fun connectionLost(e: Throwable?) {
                Log.d("AndroidMqttClient", "Connection lost ${e?.message}")
            }

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                Log.d("AndroidMqttClient", "Receive message: $message from topic: $topic")
                LogUtils.debugInfo("当前线程：${Thread.currentThread().name}")
                // The payload text is parsed as JSON. A missing or non-integer messageType makes
                // getInt throw, which lands in the catch below, so nothing is acknowledged or
                // posted.
                val messageStr = message.toString()
                try {
                    val jsonObject = JSONObject(messageStr)
                    val type = jsonObject.getInt("messageType")
                    var automaticPayModel = ImmerseBillBean()
                    // Type 2 messages carry only payDateTime and sn, so they are copied field by
                    // field; every other type is deserialized into the bill as a whole.
                    if (type == 2) {
                        automaticPayModel.messageType = 2
                        automaticPayModel.payDateTime = jsonObject.optString("payDateTime")
                        automaticPayModel.sn = jsonObject.optString("sn")
                    } else {
                        automaticPayModel = JsonUtils.fromJson(messageStr, ImmerseBillBean::class.java)
                    }
                    // 消息确认
                    val receiveMessageBean = ImmerseReceiveMessageBean()
                    // A saved store id of -1 means no store, so the acknowledgment sends null in
                    // its place.
                    receiveMessageBean.storeId =
                        if (UserEntity.getSaveStoreId() == -1) null else UserEntity.getSaveStoreId()
                    receiveMessageBean.merchantSn = UserEntity.getUser().merchantSn
                    receiveMessageBean.sn = automaticPayModel.sn
                    receiveMessageBean.messageType = 4
                    // Example: merchant M1 with store 5 yields AppTrade/server/M1/5; with store -1
                    // the suffix is dropped, giving AppTrade/server/M1.
                    val topic1 =
                        "AppTrade/server/" + UserEntity.getUser().merchantSn + if (UserEntity.getSaveStoreId() == -1) "" else "/" + UserEntity.getSaveStoreId()
                    // The acknowledgment, typed 4, is handed to the client before the bill is
                    // posted on the event bus.
                    publish(topic1, JsonUtils.toJson(receiveMessageBean))
                    EventBusUtils.postEvent(EventMessage<Any?>("tag_immerse_bill", automaticPayModel))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("AndroidMqttClient", "Receive message:error")
                }
            }

            override fun deliveryComplete(deliveryToken: IMqttDeliveryToken?) {
            }
        })

        // Both properties are non-null without initializers, so init must assign them before the
        // object is used.
        userName = "YOUR_MQTT_USERNAME"
        password = "YOUR_MQTT_PASSWORD"
    }

    fun connect() {
        val options = MqttConnectOptions()
        // Automatic reconnect with a persistent session (clean session off) lets the broker keep
        // the subscription and queued QoS 1 messages across drops. The timeout and keep-alive are
        // in seconds.
        options.setAutomaticReconnect(true)
        options.setConnectionTimeout(10)
        options.setKeepAliveInterval(10)
        options.setCleanSession(false)
        options.setUserName(userName)
        options.setPassword(password.toCharArray())
        try {
            // connect() returns at once and the listener reports the outcome later; only the
            // success path subscribes and announces the client.
            client.connect(options, null, object : IMqttActionListener {
                override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                    Log.d(
                        "AndroidMqttClient",
                        "Connection failure: ${exception?.message} asyncActionToken-${token?.exception}"
                    )
                }

                override fun onSuccess(token: IMqttToken?) {
                    Log.d("AndroidMqttClient", "Connection success")
                    // The client listens on the app topic and announces itself with messageType 3
                    // on the server topic, the same topic used for acknowledgments.
                    val topic = "AppTrade/app/" + UserEntity.getUser().merchantSn + if (UserEntity.getSaveStoreId() == -1) "" else "/" + UserEntity.getSaveStoreId()
                    val topic1 = "AppTrade/server/" + UserEntity.getUser().merchantSn + if (UserEntity.getSaveStoreId() == -1) "" else "/" + UserEntity.getSaveStoreId()
                    subscribe(topic)
                    val receiveMessageBean = ImmerseConnectPushBean()
                    receiveMessageBean.storeId = UserEntity.getSaveStoreId()
                    receiveMessageBean.merchantSn = UserEntity.getUser().merchantSn
                    receiveMessageBean.messageType = 3
                    publish(topic1, JsonUtils.toJson(receiveMessageBean))
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
            Log.d("AndroidMqttClient", "connect failure: ${e.message} ")
        }
    }

    fun disconnect() {
        if (client == null) return
        // Only a connected client is unsubscribed and disconnected; calling this while
        // disconnected does nothing.
        if (client.isConnected) {
            val topic = "AppTrade/app/" + UserEntity.getUser().merchantSn + if (UserEntity.getSaveStoreId() == -1) "" else "/" + UserEntity.getSaveStoreId()
            unsubscribe(topic)
            try {
                client.disconnect(null, DisconnectCallback())
            } catch (e: MqttException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With the defaults, messages go out at QoS 1 (at least once) without the retained flag. The
     * text is encoded as UTF-8.
     */
    fun publish(topic: String, msg: String, qos: Int = 1, retained: Boolean = false) {
        try {
            val message = MqttMessage()
            message.setPayload(msg.toByteArray())
            message.setQos(qos)
            message.setRetained(retained)
            client?.publish(topic, message, null, PublishCallback(msg, topic))
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    fun subscribe(topic: String, qos: Int = 1) {
        try {
            // Failures arrive asynchronously in SubscribeCallback; only synchronous MqttExceptions
            // reach the catch.
            client.subscribe(topic, qos, null, SubscribeCallback(topic))
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    private fun unsubscribe(topic: String) {
        try {
            client.unsubscribe(topic, null, UnsubscribeCallback(topic))
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * The four listeners below only log, so callers get no failure signal beyond the log.
     */
    class SubscribeCallback(private val topic: String?) : IMqttActionListener {
        override fun onFailure(token: IMqttToken?, exception: Throwable?) {
            Log.d("AndroidMqttClient", "Failed to subscribe $topic")
        }

        override fun onSuccess(token: IMqttToken?) {
            Log.d("AndroidMqttClient", "Subscribed to $topic")
        }
    }

    class UnsubscribeCallback(private val topic: String) : IMqttActionListener {
        override fun onFailure(token: IMqttToken?, exception: Throwable?) {
            Log.d("AndroidMqttClient", "Failed to unsubscribe $topic")
        }

        override fun onSuccess(token: IMqttToken?) {
            Log.d("AndroidMqttClient", "Unsubscribed to $topic")
        }

    }

    class PublishCallback(private val msg: String, private val topic: String) : IMqttActionListener {
        override fun onFailure(token: IMqttToken?, exception: Throwable?) {
            Log.d("AndroidMqttClient", "Failed to publish $msg to $topic")
        }

        override fun onSuccess(token: IMqttToken?) {
            Log.d("AndroidMqttClient", "$msg published to $topic")
        }
    }


    class DisconnectCallback : IMqttActionListener {
        override fun onFailure(token: IMqttToken?, exception: Throwable?) {
            Log.d("AndroidMqttClient", "Failed to disconnect")
        }

        override fun onSuccess(token: IMqttToken?) {
            Log.d("AndroidMqttClient", "Disconnected")
        }

    }

    companion object {
        private var instance: ImmerseMqttClient? = null

        /**
         * Builds the instance lazily. Later calls return the same instance and ignore their
         * context and deviceId; only the first call's deviceId becomes the client id.
         */
        fun getInstance(context: Context, deviceId: String): ImmerseMqttClient {
            if (instance == null) {
                instance = ImmerseMqttClient(context, deviceId)
            }
            return instance!!
        }
    }
}
