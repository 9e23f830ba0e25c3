package com.belrorio.dzb.app.utils.voice

/** 百万 */
object Million : Denomination()
