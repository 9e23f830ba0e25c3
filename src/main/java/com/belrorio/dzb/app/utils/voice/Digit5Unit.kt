package com.belrorio.dzb.app.utils.voice

/**
 * 五
 */
internal object Digit5Unit : Denomination()
