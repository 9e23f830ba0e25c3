package com.belrorio.dzb.app.utils.voice

/** 兆 */
object Mega : Denomination()
