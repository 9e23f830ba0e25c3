package com.belrorio.dzb.app.utils.voice

/** 百元或百 */
object Hundred : Denomination()
