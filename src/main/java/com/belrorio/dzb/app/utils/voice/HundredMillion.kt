package com.belrorio.dzb.app.utils.voice

/** 亿元或亿 */
object HundredMillion : Denomination()
