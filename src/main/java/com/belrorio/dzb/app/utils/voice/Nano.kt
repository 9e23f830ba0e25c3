package com.belrorio.dzb.app.utils.voice

/** 纳米 */
object Nano : Denomination()
