package com.belrorio.dzb.app.utils.voice

/** 单 */
object Single2 : Denomination()
