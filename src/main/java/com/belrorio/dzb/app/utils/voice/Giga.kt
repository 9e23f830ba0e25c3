package com.belrorio.dzb.app.utils.voice

/** 千兆 */
object Giga : Denomination()
