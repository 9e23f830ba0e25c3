/*
 * Contract for speaking lists of MoneyAmount values: speakAll wraps its varargs and forwards them
 * to speak, destroy releases resources, and the companion's create builds a
 * MoneyBroadcasterDelegate with an optional per-denomination converter.
 */
package com.belrorio.dzb.app.utils.voice

import android.content.Context

/**
 * 数字播报器
 */
interface MoneyBroadcaster {

    /**
     * 播报声音
     *
     * @param numbers 要播报的内容
     */
    fun speak(numbers: Iterable<MoneyAmount>)

    /**
     * 播报声音
     *
     * @param numbers 要播报的内容
     * @see speak
     */
    fun speakAll(vararg numbers: MoneyAmount) {
        speak(numbers.asIterable())
    }

    /**
     * 使用完毕后释放资源
     */
    fun destroy()

    companion object {
        /**
         * 创建播报器，可传入自定义的面额到对应结果的转换器
         */
        fun create(
            context: Context,
            converter: ((Denomination) -> Outcome)? = null
        ): MoneyBroadcaster {
            // The class-level lock only serializes construction; each call still returns a new
            // instance.
            synchronized(MoneyBroadcaster::class.java) {
                return MoneyBroadcasterDelegate(context, converter)
            }
        }
    }
}
