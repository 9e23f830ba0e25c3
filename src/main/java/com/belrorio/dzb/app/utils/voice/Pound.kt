package com.belrorio.dzb.app.utils.voice

/** 英镑 */
object Pound : Denomination()
