package com.belrorio.dzb.app.utils.voice

/** 十分之一 */
object Tenth : Denomination()
