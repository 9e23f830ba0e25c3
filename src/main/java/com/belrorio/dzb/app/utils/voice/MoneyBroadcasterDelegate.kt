/*
 * Queues money amounts and speaks them one at a time through a single shared MediaPlayer. speak
 * hands amounts to a producer thread that puts them into dataQueue. A consumer loop started in
 * init takes each amount and blocks on the one-slot readyQueue until the previous announcement
 * ends. It then turns the amount into a prefix clip, one merged WAV of the number and a unit clip,
 * and plays them in order through the prepared and completion callbacks. destroy stops the player,
 * shuts down both executors and clears the queues.
 */
package com.belrorio.dzb.app.utils.voice

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.WorkerThread
import com.belrorio.dzb.app.utils.MiniAppManager
import com.belrorio.dzb.app.utils.WavMerger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A non-null provider is asked first for each Denomination; a null result falls back to
 * defaultVoiceProvider.
 */
internal class MoneyBroadcasterDelegate(private val appContext: Context, private val provider: Converter?) :
    MoneyBroadcaster {

    /**
     * The lambda is wrapped in FunctionConverter; a null lambda leaves only the default voices.
     */
    constructor(context: Context, lambdaProvider: ((Denomination) -> Outcome)?) : this(
        context,
        lambdaProvider?.let { FunctionConverter(it) }
    )

    /**
     * Enqueueing runs here, so speak returns at once even when a full dataQueue makes put block.
     */
    private val producerService: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    private val consumerService: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    private val defaultVoiceProvider: DefaultVoiceProvider by lazy {
        DefaultVoiceProvider()
    }

    /**
     * One player serves every clip; it is reset after each clip and released when consumeLoop
     * exits or destroy runs.
     */
    private val player: MediaPlayer by lazy {
        MediaPlayer()
    }

    // 存储待播报信息的队列
    private val dataQueue: ArrayBlockingQueue<MoneyAmount> by lazy {
        // When all 10000 slots are used, put blocks the producer thread.
        ArrayBlockingQueue<MoneyAmount>(
            10000, // 容量
            true   // 公平模式，避免生产者或消费者饥饿
        )
    }

    // 存储正在播报信息的队列
    private val readyQueue: ArrayBlockingQueue<MoneyAmount> by lazy {
        // With capacity 1 this acts as a lock. put waits until onCompletion takes the slot after
        // the last clip, or processInfo polls it when nothing is playable.
        ArrayBlockingQueue<MoneyAmount>(
            1,    // 容量
            true // 公平模式，避免线程饥饿
        )
    }

    init {
        // The consumer starts at construction and runs until interrupted.
        consumerService.execute(::consumeLoop)
    }

    private fun consumeLoop() {
        try {
            while (!Thread.currentThread().isInterrupted) {
                val info = dataQueue.take()
                // 等待上一条播报结束
                readyQueue.put(info)
                // This only starts playback, because prepareAsync returns at once; the next pass
                // waits at readyQueue.put.
                processInfo(info)
            }
        } catch (e: InterruptedException) {
            // 重置中断状态
            Thread.currentThread().interrupt()
        } catch (e: Exception) {
            // Any other exception also ends the loop; finally releases the player in both cases.
            e.printStackTrace()
        } finally {
            //释放播放器资源
            player.release()
        }
    }

    private fun enqueueInfos(strings: Iterable<MoneyAmount>) {
        // The lock is the class object, so it is shared by every instance and by processInfo.
        synchronized(MoneyBroadcasterDelegate::class.java) {
            strings.forEach {
                dataQueue.put(it)
            }
        }
    }

    //<editor-fold desc="Denomination的部分逻辑">

    private fun MoneyAmount.toMoneyUnits(): List<Denomination> = buildList {
        // The prefix is always added, so zero or out-of-range amounts speak only the prefix.
        add(prefix)

        // For these amounts neither the number nor the unit is added.
        if (amount == 0.0 || amount > 999999999.9999) {
            return@buildList
        }

        // 格式化保留4位小数
        val formatted = DecimalFormat("0.####", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(amount)

        // Formatting keeps at most four decimals with a '.' separator: 12.50 becomes "12.5" and
        // 3.0 becomes "3".
        add(OutcomeDenomination(buildNumberFile(formatted)))

        add(unit)

    }

    /**
     * Writes each digit followed by its place character from unitChars, starting at the ones
     * digit, then strips zeros with regexes. For 105 it builds "1佰0拾5元", then "1佰05元", and finally
     * "1佰05".
     */
    private fun numberToChinese(number: Int): String {
        if (number == 0) return "0"
        // 10 becomes "拾" and 15 becomes "拾5", so the leading one is not spoken.
        if (number == 10) return "拾"
        if (number in 11..19) {
            return "拾" + number % 10
        }

        val result = StringBuffer()
        var num = number
        var i = 0
        while (num > 0) {
            // Amounts are capped below 1e9, so at most nine digits index the twelve unitChars.
            result.insert(0, unitChars[i])
            result.insert(0, num % 10)
            num /= 10
            i++
        }

        // 清理零值
        var resultStr = result.replace("0[拾佰仟]".toRegex(), "0") // 去除0后的单位
        resultStr = resultStr.replace("0+亿".toRegex(), "亿") // 去除连续0
        // For 100000: "1拾0万0仟0佰0拾0元" becomes "1拾0万000元", then "1拾万000元", then "1拾万元", and finally
        // "1拾万".
        resultStr = resultStr.replace("0+万".toRegex(), "万")
        // If the whole 万 group is zero, 亿 is followed directly by 万, and the 万 is dropped.
        resultStr = resultStr.replace("亿万", "亿") // 万组全为0时不读万
        resultStr = resultStr.replace("0+元".toRegex(), "元")
        resultStr = resultStr.replace("0+".toRegex(), "0") // 去除多余的零
        resultStr = resultStr.replace("元", "") // 去除尾部的元

        return resultStr
    }

    private fun digitsToUnits(numberStr: String): List<Denomination> = buildList {
        for (i in numberStr.indices) {
            val c = numberStr[i]
            // Characters without a map entry are skipped silently.
            digitUnitMap[c]?.let { add(it) }
        }
    }

    private fun buildNumberFile(formatted: String): Outcome {
        val units = if (formatted.contains(".")) {
            val parts = formatted.split('.')

            // 处理整数部分
            val intPart = parts[0].toInt()
            val intPartStr = numberToChinese(intPart)
            val intUnits = digitsToUnits(intPartStr)

            // 处理小数部分（数字逐位对应）
            val decPartStr = parts[1] // 小数部分数字原样转换
            val decUnits = digitsToUnits(decPartStr)

            // 组合结果：整数部分 + 小数点 + 小数位数字
            buildList {
                addAll(intUnits)
                add(DecimalPointUnit) // 添加小数点

                addAll(decUnits)
            }
        } else {
            val numberStr = numberToChinese(formatted.toInt())
            buildList {
                addAll(digitsToUnits(numberStr))
            }
        }
        val numList = arrayListOf<File>()
        // The output directory must exist before the clips are copied into it.
        File(MiniAppManager.getWgtDir(appContext)).mkdirs()
        units.forEachIndexed { _, moneyUnit ->
            val file = defaultVoiceProvider?.provide(moneyUnit)?.value
            val destFile = File(
                MiniAppManager.getWgtDir(appContext),
                "${defaultVoiceProvider?.provide(moneyUnit)?.value}.wav"
            )
            numList.add(
                copyRawResource(
                    appContext,
                    defaultVoiceProvider?.provide(moneyUnit)?.value as Int,
                    destFile.absolutePath
                ) as File
            )
        }
        // Concatenates the clips in spoken order into number.wav, which is overwritten on every
        // call.
        WavMerger.mergeWav(numList, File(MiniAppManager.getWgtDir(appContext), "number.wav"))
        return PathSource(MiniAppManager.getWgtDir(appContext) + "/number.wav")
    }

    /**
     * Returns null when the resource has no file descriptor; otherwise it copies the bytes and
     * closes all three handles.
     */
    private fun copyRawResource(context: Context, rawResourceId: Int, targetFilePath: String): File? {
        val assetFileDescriptor = context.resources.openRawResourceFd(rawResourceId) ?: return null
        val inputStream = assetFileDescriptor.createInputStream()
        val outputStream = FileOutputStream(File(targetFilePath))

        copyStream(inputStream, outputStream)

        inputStream.close()
        outputStream.close()
        assetFileDescriptor.close()
        return File(targetFilePath)
    }

    private fun copyStream(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(4096)
        var bytesRead: Int
        // Copies in 4096-byte chunks until read returns -1.
        while (input.read(buffer).also { bytesRead = it } != -1) {
            output.write(buffer, 0, bytesRead)
        }
    }

    @WorkerThread
    private fun processInfo(moneyInfo: MoneyAmount) {
        // Holds the same class lock as enqueueInfos.
        synchronized(MoneyBroadcasterDelegate::class.java) {
            //转化为语音包
            val srcList = moneyInfo.toMoneyUnits().mapNotNullTo(ArrayList<Outcome>()) {
                (provider?.provide(it) ?: defaultVoiceProvider.provide(it))
                    .takeIf { res -> res !is EmptyOutcome }
            }
            //播放
            if (srcList.isNotEmpty()) {
                // playSources plays the first entry; onCompletion removes it and plays the next.
                playSources(srcList)
            } else {
                // 无可播放内容，释放槽位
                readyQueue.poll()
            }
        }
    }

    private fun playSources(srcList: ArrayList<Outcome>) {
        synchronized(MoneyBroadcasterDelegate::class.java) {

            // Only the head of the list is loaded here; the rest follow one per completion
            // callback.
            srcList.first().apply {
                //加载音频
                // 设置数据源
                when (this) {
                    is AssetSource -> {
                        // 读取asset资源文件
                        val afd = appContext.resources.assets.openFd(this.value)
                        // Plays just the byte range of the asset inside the APK's file.
                        player.setDataSource(
                            afd.fileDescriptor, afd.startOffset, afd.length
                        )
                    }

                    is IntOutcome -> {
                        // 读取音频文件
                        val afd = appContext.resources.openRawResourceFd(this.value)
                        //替代为raw资源文件
                        player.setDataSource(
                            afd.fileDescriptor, afd.startOffset, afd.length
                        )
                    }

                    is PathSource -> player.setDataSource(
                        this.value
                    )

                    else -> throw RuntimeException()
                }



                // 准备播放
                player.prepareAsync()

                player.setOnPreparedListener { it: MediaPlayer ->
                    onPrepared(it)
                }

                // The callback captures this same srcList, which onCompletion shrinks.
                player.setOnCompletionListener { it: MediaPlayer ->
                    onCompletion(srcList, it)
                }
            }

        }
    }

    /**
     * The parameter is ignored; the shared player is started.
     */
    private fun onPrepared(it: MediaPlayer) {
        // 开始播放
        player.start()
    }

    private fun onCompletion(
        srcList: ArrayList<Outcome>,
        it: MediaPlayer
    ) {
        // 播放完成后重置播放器
        player.reset()
        // Removes the clip that just finished. When the list is empty, take frees the readyQueue
        // slot so consumeLoop's put can go on.
        srcList.removeAt(0)
        if (srcList.isNotEmpty()) {
            // 继续播放下一段
            playSources(srcList)
        } else {
            // 本条播报结束
            readyQueue.take()
        }
    }

    /**
     * Returns at once; queuing happens on the producer thread.
     */
    override fun speak(numbers: Iterable<MoneyAmount>) {
        producerService.execute {
            enqueueInfos(numbers)
        }
    }


    override fun destroy() {
        // Stops only if playing, because stop is not valid in every MediaPlayer state.
        synchronized(player) {
            if (player.isPlaying) {
                player.stop() // 停止播放
            }
            player.release() // 释放 MediaPlayer 资源
        }
        // 安全关闭线程池
        producerService.shutdownNow()
        // shutdownNow interrupts consumeLoop, whose finally block also calls release.
        consumerService.shutdownNow()

        // 等待任务终止
        try {
            // Waits up to one second for each executor and calls shutdownNow again if it has not
            // finished.
            if (!producerService.awaitTermination(1, TimeUnit.SECONDS)) {
                producerService.shutdownNow()
            }
            if (!consumerService.awaitTermination(1, TimeUnit.SECONDS)) {
                consumerService.shutdownNow()
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }

        // 清理队列
        dataQueue.clear()
        // Clears queued amounts and any held readyQueue slot.
        readyQueue.clear()
    }

    //</editor-fold>

    private class FunctionConverter(private val provider: (Denomination) -> Outcome) : Converter {
        /**
         * May return null; the delegate then falls back to the default voice.
         */
        override fun provide(what: Denomination): Outcome? {
            return provider.invoke(what)
        }
    }

    companion object {
        /**
         * Indexed by a digit's position from the right: 0 is 元, 4 is 万, 8 is 亿.
         */
        private val unitChars = charArrayOf(
            '元', '拾', '佰', '仟', '万', '拾', '佰', '仟', '亿', '拾', '佰', '仟'
        )

        /**
         * Maps each digit, '.' and each place character made by numberToChinese to the
         * Denomination whose clip is spliced in.
         */
        private val digitUnitMap = mapOf(
            '9' to TenThousand,
            '8' to Digit8Unit,
            '7' to Jiao,
            '6' to Fen,
            '5' to Digit5Unit,
            '4' to Hundred,
            '3' to Pound,
            '2' to Giga,
            '1' to HundredMillion,
            '0' to Pair2,
            '.' to DecimalPointUnit,
            '拾' to Dozen,
            '佰' to Thousand,
            '仟' to Dollar,
            '万' to Hundredth,
            '亿' to Tenth
        )
    }
}
