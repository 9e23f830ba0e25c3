package com.belrorio.dzb.app.utils.voice

/** 无发音的面额 */
object Cel : Denomination()
