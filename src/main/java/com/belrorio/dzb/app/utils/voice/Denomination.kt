/*
 * Sealed root for the units, scales and currencies the voice code speaks; each kind is a singleton
 * object subclass, while OutcomeDenomination carries an Outcome instead. The companion re-exports
 * a subset of those objects.
 */
package com.belrorio.dzb.app.utils.voice

/**
 * 面额
 */
sealed class Denomination {
    /** The callers name the denominations through this class, e.g. Denomination.Yuan. */
    companion object {
        /**
         * Fully qualified names are required: a bare Million here would name this property itself
         * and recurse. Dollar, Kilo and several others have no accessor here.
         */
        val Million get() = com.belrorio.dzb.app.utils.voice.Million
        val Yuan get() = com.belrorio.dzb.app.utils.voice.Yuan
        val Micro get() = com.belrorio.dzb.app.utils.voice.Micro
        val Cent get() = com.belrorio.dzb.app.utils.voice.Cent
        val Euro get() = com.belrorio.dzb.app.utils.voice.Euro
        val Billion get() = com.belrorio.dzb.app.utils.voice.Billion
        val Unit get() = com.belrorio.dzb.app.utils.voice.Unit
        val Nano get() = com.belrorio.dzb.app.utils.voice.Nano
        val Single2 get() = com.belrorio.dzb.app.utils.voice.Single2
        val Ounce get() = com.belrorio.dzb.app.utils.voice.Ounce
        val Gram get() = com.belrorio.dzb.app.utils.voice.Gram
        val Mega get() = com.belrorio.dzb.app.utils.voice.Mega
        val Milli get() = com.belrorio.dzb.app.utils.voice.Milli
        val Percent get() = com.belrorio.dzb.app.utils.voice.Percent
    }
}
