/*
 * Callbacks that show a sound config bean and note that it was saved.
 */
package app.contract

import com.jess.arms.mvp.IView
import com.belrorio.dzb.mvp.model.entity.SoundConfigBean

interface SoundConfigView : IView {
    fun showSoundConfig(bean: SoundConfigBean)

    fun onSoundConfigSaved()
}
