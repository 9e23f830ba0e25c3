package com.belrorio.dzb.app.utils.voice

/** 角 */
object Jiao : Denomination()
