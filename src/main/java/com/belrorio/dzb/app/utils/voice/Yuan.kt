package com.belrorio.dzb.app.utils.voice

/** 元 */
object Yuan : Denomination()
