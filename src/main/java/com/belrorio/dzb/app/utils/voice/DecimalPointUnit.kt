package com.belrorio.dzb.app.utils.voice

/**
 * 小数点
 */
internal object DecimalPointUnit : Denomination()
