package com.belrorio.dzb.app.utils.voice

/** 毫 */
object Milli : Denomination()
