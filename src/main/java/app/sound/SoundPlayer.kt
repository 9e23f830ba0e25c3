/*
 * Wraps a SoundPool to play one tracked sound clip at a clamped volume. Create it through
 * newInstance, call loadSound before playSound, and release it when done. Each loadSound replaces
 * the tracked id, so only the latest clip plays.
 */
package app.sound

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import androidx.annotation.RawRes
import kotlin.math.max
import kotlin.math.min

/**
 * describ: 声音播放类
 */
class SoundPlayer private constructor(){
    private val soundPool: SoundPool
    /** 音量占比 */
    var volume = 0f
        set(value) {
            // Clamps to the range 0 to 1, so 1.5 becomes 1 and -0.2 becomes 0.
            field = min(1f, max(value, 0f))
        }

    /** 播放资源 */
    private var soundId = 0

    init {
        // On API 21 and later the Builder uses default attributes, while older devices get a pool
        // of one stream on the music channel.
        soundPool = if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder().build()
        } else {
            SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        }
    }

    companion object {
        fun newInstance(): SoundPlayer {
            return SoundPlayer()
        }
    }

    /** 加载声音 */
    fun loadSound(context: Context, @RawRes soundRawId: Int) {
        // 加载播放源
        soundId = soundPool.load(
            context,            // 上下文
            soundRawId,         // raw下的资源id
            1                   // 声音优先级
        )
    }

    /** 播放声音 */
    fun playSound() {
        // Zero is the starting id, so a playSound call before any loadSound does nothing.
        if (soundId != 0) {
            soundPool.play(
                soundId,            // 播放源
                volume,             // 左声道
                volume,             // 右声道
                1,                  // 播放优先级
                0,                  // 是否循环播放，-1为循环，0为不循环
                1f                  // 播放速度，范围为0.5-2.0之间，1为正常速度
            )
        }
    }

    /** 停止播放，请在页面生命周期结束调用 */
    fun release() {
        // After release the pool can no longer load or play sounds.
        soundPool.release()
    }

}
