package com.belrorio.dzb.app.utils.voice

/** 千 */
object Kilo : Denomination()
