package com.belrorio.dzb.app.utils.voice

/** 百分之一 */
object Hundredth : Denomination()
