package com.belrorio.dzb.app.utils.voice

/**
 * 八
 */
internal object Digit8Unit : Denomination()
