package com.belrorio.dzb.app.utils.voice

/** 打 */
object Dozen : Denomination()
