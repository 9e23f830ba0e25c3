/*
 * Maps each Denomination object to an Outcome that holds a raw audio resource id, so
 * MoneyBroadcasterDelegate can splice and play the clips. An OutcomeDenomination already carries
 * its own outcome and is passed through unchanged. Cel and any unmatched Denomination give
 * EmptyOutcome, which processInfo drops so nothing plays for it. Giga and Kilo share one clip.
 */
package com.belrorio.dzb.app.utils.voice

import com.belrorio.dzb.R

internal class DefaultVoiceProvider : Converter {

    override fun provide(what: Denomination): Outcome {
        return when (what) {
            is OutcomeDenomination -> {
                // Holds a ready outcome, such as the merged number WAV built by buildNumberFile.
                what.res
            }

            Billion -> IntOutcome(R.raw.dz_dzbsk)
            Micro -> IntOutcome(R.raw.dz_yuan)
            DecimalPointUnit -> IntOutcome(R.raw.dz_dian)
            Tenth -> IntOutcome(R.raw.dz_yi)
            Hundredth -> IntOutcome(R.raw.dz_wan)
            Dollar -> IntOutcome(R.raw.dz_qian)
            Thousand -> IntOutcome(R.raw.dz_bai)
            Dozen -> IntOutcome(R.raw.dz_10)
            TenThousand -> IntOutcome(R.raw.dz_9)
            Digit8Unit -> IntOutcome(R.raw.dz_8)
            Jiao -> IntOutcome(R.raw.dz_7)
            Fen -> IntOutcome(R.raw.dz_6)
            Digit5Unit -> IntOutcome(R.raw.dz_5)
            Hundred -> IntOutcome(R.raw.dz_4)
            Pound -> IntOutcome(R.raw.dz_3)
            // digitUnitMap maps '2' to Giga, so the digit uses this shared clip.
            Giga, Kilo -> IntOutcome(R.raw.dz_2)
            HundredMillion -> IntOutcome(R.raw.dz_1)
            Pair2 -> IntOutcome(R.raw.dz_0)
            Yuan -> IntOutcome(R.raw.dzbqx)
            Ounce -> IntOutcome(R.raw.dz_dzb_fbsk)
            Gram -> IntOutcome(R.raw.dz_dzb_fbcg)
            Mega -> IntOutcome(R.raw.dz_dzb_wxsk)
            Milli -> IntOutcome(R.raw.dz_dzb_wxcg)
            Single2 -> IntOutcome(R.raw.dz_dzb_yscg)
            Nano -> IntOutcome(R.raw.dz_dzb_yssk)
            // Yields no sound; processInfo filters EmptyOutcome out of the play list.
            Cel -> EmptyOutcome()
            Cent -> IntOutcome(R.raw.dz_tk)
            Euro -> IntOutcome(R.raw.dz_tkcg)
            Percent -> IntOutcome(R.raw.dzb_pay)
            Unit -> IntOutcome(R.raw.dz_dzbskcg)
            else -> EmptyOutcome()
        }
    }


}
