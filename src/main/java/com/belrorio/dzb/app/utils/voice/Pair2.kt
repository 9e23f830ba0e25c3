package com.belrorio.dzb.app.utils.voice

/** 对或双 */
object Pair2 : Denomination()
