package com.belrorio.dzb.app.utils.voice

/** 克 */
object Gram : Denomination()
