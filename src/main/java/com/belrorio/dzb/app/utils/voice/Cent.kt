package com.belrorio.dzb.app.utils.voice

/** 美分 */
object Cent : Denomination()
