package com.belrorio.dzb.app.utils.voice

/** 微 */
object Micro : Denomination()
